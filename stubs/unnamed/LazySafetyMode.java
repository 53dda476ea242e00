// Shim: Kotlin's LazyThreadSafetyMode constants under another renamed name.
package unnamed;

public final class LazySafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private LazySafetyMode() {
    }
}
