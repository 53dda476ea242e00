// Shim: another renamed name of Kotlin's EmptyList; an EmptyItems.
package unnamed;

public final class EmptyListHolder extends EmptyItems {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();

    private EmptyListHolder() {
    }
}
