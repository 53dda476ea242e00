// Shim: kotlinx.serialization's SerialDescriptor under a renamed name.
package unnamed;

public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
