package ad.display;

/**
 * Fragment subclass whose only member is a constructor passing 0 upward.
 */
public final class PlaceholderFragment extends androidx.fragment.app.p_2 {
    public PlaceholderFragment() {
        super(0);
    }
}
