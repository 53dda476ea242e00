// Shim: R8's outlined string and hash-code snippets (Kotlin string templates, data-class hashCode steps).
package unnamed;

import java.util.List;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static StringBuilder withPrefix(long value, String prefix) {
        return new StringBuilder(prefix).append(value);
    }

    public static int addHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addListHash(int hash, int factor, List list) {
        return (hash + list.hashCode()) * factor;
    }
}
