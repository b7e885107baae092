// Stand-in for an unidentified sorted int-key table: its keys g and entries f.
package sh;

public class v_2 {
    public int[] g = new int[0];
    public Object[] f = new Object[0];
}
