// Shim: another renamed name of Kotlin's CollectionsKt; every member is ListOps'.
package unnamed;

public final class IterableHelpers extends ListOps {
    private IterableHelpers() {
    }
}
