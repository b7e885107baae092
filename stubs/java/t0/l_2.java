// Stand-in for an androidx.credentials GetCredentialException subclass under a shrunk name.
package t0;

public class l_2 extends h {
    public l_2(CharSequence message) {
        super("", message);
    }
}
