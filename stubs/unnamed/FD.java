// Shim: another renamed name of Kotlin's EmptyList; an EmptyLists.
package unnamed;

public final class FD extends EmptyLists {
    public static final FD b = new FD();

    private FD() {
    }
}
