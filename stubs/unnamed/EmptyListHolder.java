// Shim: another renamed name of Kotlin's EmptyList; an EmptyLists.
package unnamed;

public final class EmptyListHolder extends EmptyLists {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();

    private EmptyListHolder() {
    }
}
