/*
 * Turns a Serializable object into Base64 text and back; fromString does the same as parse.
 */
package serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

/**
 * The app's one object-to-text codec for prefs values: Java serialization written as Base64 text.
 * Saved games, history, puzzle lists and the composed game all go through it.
 */
public final class JsonHelper {
    public static String serialize(Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        // Closing flushes the object stream into the byte buffer before the buffer is read.
        out.close();
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static Object parse(String text) throws IOException, ClassNotFoundException {
        // Text that is not valid Base64 throws IllegalArgumentException. A stored class that
        // cannot be loaded throws ClassNotFoundException.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)));
        try {
            return in.readObject();
        } finally {
            // The stream is closed even when reading fails.
            in.close();
        }
    }

    public static Object fromString(String text) throws IOException, ClassNotFoundException {
        return parse(text);
    }
}
