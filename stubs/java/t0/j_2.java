// Stand-in for an androidx.credentials GetCredentialException subclass under a shrunk name.
package t0;

public class j_2 extends h {
    public j_2(CharSequence message) {
        super("", message);
    }
}
