// Stand-in for kotlinx.serialization's SerializationException.
package serialization;

public class ProtoException extends IllegalArgumentException {
    public ProtoException(String message) {
        super(message);
    }
}
