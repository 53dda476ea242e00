// Shim: R8's name for Kotlin's ListBuilder (buildList's builder); an ItemList.
package unnamed;

public class I40<E> extends ItemList<E> {
}
