// Stand-in for an androidx.credentials GetCredentialException subclass under a shrunk name.
package t0;

public class k_2 extends h {
    public k_2(CharSequence message) {
        super("", message);
    }
}
