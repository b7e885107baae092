// Stand-in for an SDK event type under a shrunk name (ya.o_2.b).
package f0;

public class f_2 {
}
