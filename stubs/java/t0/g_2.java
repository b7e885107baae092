// Stand-in for androidx.credentials' GetCredentialCustomException under a shrunk name.
package t0;

public class g_2 extends h {
    public g_2(CharSequence message, String type) {
        super(type, message);
    }
}
