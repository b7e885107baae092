// Stand-in for an androidx.credentials GetCredentialException subclass under a shrunk name.
package t0;

public class i_2 extends h {
    public i_2(CharSequence message) {
        super("", message);
    }
}
