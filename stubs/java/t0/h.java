// Stand-in for androidx.credentials' GetCredentialException under a shrunk name.
package t0;

public class h extends Exception {
    public final String type;

    public h(String type, CharSequence message) {
        super(message == null ? null : message.toString());
        this.type = type;
    }
}
