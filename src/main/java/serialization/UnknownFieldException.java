package serialization;

/**
 * Puts the unmatched field index into the ProtoException message.
 */
public final class UnknownFieldException extends ProtoException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
