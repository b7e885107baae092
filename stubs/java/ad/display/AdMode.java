// Stand-in for a myTarget SDK internal (renamed in this tree): a slot mode.
package ad.display;

public final class AdMode {
    public static final AdMode DEFAULT = new AdMode();
}
