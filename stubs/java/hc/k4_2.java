// Stand-in for an SDK item type under a shrunk name (hc.u2_2.e).
package hc;

public class k4_2 {
}
