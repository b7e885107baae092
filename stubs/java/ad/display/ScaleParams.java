// Stand-in for a myTarget SDK internal (renamed in this tree): scale parameters of a slot.
package ad.display;

public final class ScaleParams {
    public float scale;
    public float pivot;
    public float offset;
}
