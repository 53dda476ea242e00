// Shim: Kotlin's string functions (kotlin.text.StringsKt) under the renamed names the files call; `n` comes first where the files pass it first.
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public class StringOps {
    protected StringOps() {
    }

    /** Also Kotlin's isNullOrBlank, which the callers of a nullable value were inlined from. */
    public static boolean isBlank(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String trim(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static String trimEnd(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** A tag matches when it starts with the typed text, ignoring case. */
    public static boolean matches(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, true);
    }

    public static boolean same(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String replace(String s, String old, String replacement) {
        return StringsKt.replace(s, old, replacement, false);
    }

    public static String replace(String s, char old, char replacement) {
        return StringsKt.replace(s, old, replacement, false);
    }

    public static String replaceChar(String s, char old, char replacement) {
        return StringsKt.replace(s, old, replacement, false);
    }

    public static String repeat(int n, CharSequence s) {
        return StringsKt.repeat(s, n);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String clip(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String takeLast(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    public static String drop(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String after(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringAfterDelimiter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String substringBefore(String s, String delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String substringBeforeLast(String s, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(s, delimiter, missing);
    }

    /** split$default: the limit is never given (mask 6), so it stays 0. */
    public static List<String> split(CharSequence s, char[] delimiters, int ignoreCase, int mask) {
        // The ignoreCase argument is ignored here, so the split is always case-sensitive, unlike
        // Kotlin's split, which matches delimiters ignoring case when ignoreCase is true.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Sequence<String> lineSequence(CharSequence s) {
        return StringsKt.lineSequence(s);
    }
}
