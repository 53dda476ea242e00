// Shim: kotlinx.serialization's UnknownFieldException (final) as a peer with its message.
package unnamed;

public final class UnknownFieldIndexException extends kotlinx.serialization.SerializationException {
    public UnknownFieldIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
