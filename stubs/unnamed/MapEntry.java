// Shim: Kotlin's Map.Entry under its renamed name.
package unnamed;

public interface MapEntry<K, V> extends java.util.Map.Entry<K, V> {
}
