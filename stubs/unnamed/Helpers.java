// Shim: R8's outlined string helpers (string concatenation).
package unnamed;

public final class Helpers {
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    // Compose outlines under the same name: LazyListScope.items$default / item$default, remembered mutableIntStateOf.
    public static void items(B20 scope, int count, Object key, Object content, int defaults) {
        scope.e(count, key, null, content);
    }

    public static void item(B20 scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }

    public static IntState rememberIntState(int value, Ap composer) {
        return MiscUtils.newIntState(value, composer);
    }
}
