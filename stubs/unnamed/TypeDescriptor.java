// Shim: kotlinx.serialization's SerialDescriptor under a renamed name; an mN0.
package unnamed;

public interface TypeDescriptor extends mN0 {
}
