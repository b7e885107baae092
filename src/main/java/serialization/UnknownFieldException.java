package serialization;

import kotlinx.serialization.SerializationException;

/**
 * Puts the unmatched field index into the SerializationException message.
 */
public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
