// Stand-in for an SDK error type under a shrunk name (ya.o_2.d).
package ya;

public class a_2 {
}
