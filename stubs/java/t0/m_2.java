// Stand-in for an androidx.credentials GetCredentialException subclass under a shrunk name.
package t0;

public class m_2 extends h {
    public m_2(CharSequence message) {
        super("", message);
    }
}
