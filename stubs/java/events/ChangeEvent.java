// Stand-in for Firebase Realtime Database's DataSnapshot as handed to listeners: data = the
// snapshot (value), ref = the reference it was read at.
package events;

public class ChangeEvent {
    public Object data;
    public Object ref;
}
