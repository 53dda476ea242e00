// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps'. The hub also reads its texts here (get, ENTRIES: StringResources').
package unnamed;

public final class Strings extends StringOps {
    public static final java.util.List<String> ENTRIES = StringResources.ENTRIES;

    private Strings() {
    }

    public static String get(String language, String key) {
        return StringResources.get(language, key);
    }
}
