// Shim: R8 outlines under this name: a string built as prefix, value, suffix; h is Compose's LazyGridScope.item$default.
package unnamed;

public class H10 {
    /** Intrinsics.checkNotNullParameter(value, name), returning the value. */
    public static String s(String value, String name, String same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static String q(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** item(key, span, contentType, content) with the mask's defaults: the span is not laid out, bit 4 drops the content type. */
    public static void h(w10 scope, Object key, Object span, Object content, int mask) {
        scope.item(key, null, content);
    }
}
