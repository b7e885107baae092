// Stand-in for Firebase Realtime Database's DatabaseError (second name).
package realtime;

public class DatabaseError extends dbapi.DatabaseError {
}
