// Stand-in for media3's ParsableByteArray under a shrunk name: the reads AdUtils.parseAdTimestamp makes.
package z1;

public interface q_2 {
    void F(int position);

    int a();

    int g();

    int t();

    void e(int offset, byte[] buffer, int length);
}
