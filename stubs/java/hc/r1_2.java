// Stand-in for an SDK item type under a shrunk name (hc.u2_2.a).
package hc;

public class r1_2 {
}
