// Stand-in for an SDK callback interface under a shrunk name that AdUtils implements.
package ya;

public interface o_2 {
    void b(f0.f_2 event);

    void d(a_2 error);
}
