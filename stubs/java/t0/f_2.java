// Stand-in for an androidx.credentials GetCredentialException subclass under a shrunk name.
package t0;

public class f_2 extends h {
    public f_2(CharSequence message) {
        super("", message);
    }
}
