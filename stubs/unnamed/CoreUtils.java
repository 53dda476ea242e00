// Shim: another renamed name of Kotlin's CollectionsKt; every member is ListOps'.
package unnamed;

public final class CoreUtils extends ListOps {
    private CoreUtils() {
    }

    /** R8's outline of a two-piece string template. */
    public static String concat(String a, String b) {
        return a + b;
    }
}
