// Stand-in for androidx.credentials' GetPublicKeyCredentialDomException under a shrunk name: its factory.
package v0;

public class b_2 extends t0.h {
    public b_2(String type, CharSequence message) {
        super(type, message);
    }

    public static final class a_2 {
        public static t0.h a(String type, String message) throws w0.a_2 {
            return new b_2(type, message);
        }
    }
}
