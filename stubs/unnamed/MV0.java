// Shim: R8's name for Kotlin's StringsKt (JVM part); each letter hands on to StringOps.
package unnamed;

public final class MV0 extends StringOps {
    private MV0() {
    }

    public static boolean i(String a, String b) {
        return equal(a, b);
    }

    public static boolean p(String s, String prefix, boolean ignoreCase) {
        return startsWith(s, prefix, ignoreCase);
    }

    public static Integer s(String s) {
        return toIntOrNull(s);
    }
}
