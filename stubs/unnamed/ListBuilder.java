// Shim: another renamed name of Kotlin's ListBuilder; an ItemList.
package unnamed;

public final class ListBuilder<E> extends ItemList<E> {
}
