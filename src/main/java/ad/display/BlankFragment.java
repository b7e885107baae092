/*
 * Fragment subclass with no members beyond a constructor passing 0 upward.
 */
package ad.display;

public final class BlankFragment extends androidx.fragment.app.p_2 {
    public BlankFragment() {
        super(0);
    }
}
