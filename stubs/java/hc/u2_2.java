// Stand-in for an SDK callback interface under a shrunk name that AdUtils implements.
package hc;

public interface u2_2 {
    void a(r1_2 item, int code, int extra, int flags, String message);

    void e(k4_2 item, int code, int extra, String message);
}
