// Shim: kotlinx.serialization's KSerializer under another renamed name; a KSerializerArray.
package unnamed;

public interface ElementSerializer<T> extends KSerializerArray<T> {
}
