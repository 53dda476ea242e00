// Stand-in: Compose's LazyListScope.item$default and items$default (also on Helpers).
package unnamed;

public final class LazyScopeExt {
    public static void item(B20 scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }

    public static void items(B20 scope, int count, Object key, Object content, int defaults) {
        scope.e(count, key, null, content);
    }
}
