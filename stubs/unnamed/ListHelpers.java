// Shim: another renamed name of Kotlin's CollectionsKt; every member is ListOps'.
package unnamed;

public final class ListHelpers extends ListOps {
    private ListHelpers() {
    }
}
