// Shim: kotlinx.serialization's SerializationException under a renamed name.
package unnamed;

import kotlinx.serialization.SerializationException;

public class DescriptorException extends SerializationException {
    public DescriptorException(String message) {
        super(message);
    }
}
