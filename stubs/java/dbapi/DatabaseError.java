// Stand-in for Firebase Realtime Database's DatabaseError.
package dbapi;

public class DatabaseError {
    public String message;

    // For the RTDB pieces in database/: an error from a server code and message.
    public static DatabaseError fromCode(String code, String message) {
        DatabaseError error = new DatabaseError();
        error.message = message;
        return error;
    }
}
