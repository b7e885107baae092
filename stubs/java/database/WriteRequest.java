// Stand-in for Firebase Realtime Database's user write record: its write id and path.
package database;

public class WriteRequest {
    public long writeId;
    public Path path;
}
