// Shim: Kotlin's AbstractCollection under its renamed name.
package unnamed;

public abstract class OwnerCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
