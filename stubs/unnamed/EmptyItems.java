// Shim: another renamed name of Kotlin's EmptyList; an EmptyLists.
package unnamed;

public final class EmptyItems extends EmptyLists {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }
}
