// Shim: Kotlin's AbstractMap under its renamed name.
package unnamed;

public abstract class SelfRefMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
