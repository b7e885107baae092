// Stand-in for the Google Mobile Ads SDK's client singleton under a shrunk name: its flag reader.
package r6;

public class u_2 {
    public static u_2 d;
    public Flags c;

    public static class Flags {
        public Object zza(Object flag) {
            return null;
        }
    }
}
