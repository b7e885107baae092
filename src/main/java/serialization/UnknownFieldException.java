package serialization;

import text.StatusMessages;

/**
 * Puts the unmatched field index into the ProtoException message.
 */
public final class UnknownFieldException extends ProtoException {
    public UnknownFieldException(int index) {
        super(StatusMessages.concat(index, "An unknown field for index "));
    }
}
