package serialization;

import kotlinx.serialization.SerializationException;
import text.StatusMessages;

/**
 * Puts the unmatched field index into the SerializationException message.
 */
public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(StatusMessages.concat(index, "An unknown field for index "));
    }
}
