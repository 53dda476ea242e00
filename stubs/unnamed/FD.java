// Shim: another renamed name of Kotlin's EmptyList; an EmptyItems.
package unnamed;

public final class FD extends EmptyItems {
    public static final FD b = new FD();

    private FD() {
    }
}
