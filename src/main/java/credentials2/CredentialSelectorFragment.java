/*
 * Fragment with no members of its own; super(0) supplies no content layout, so nothing is inflated
 * by default.
 */
package credentials2;

import androidx.fragment.app.Fragment;

public final class CredentialSelectorFragment extends Fragment {
    public CredentialSelectorFragment() {
        super(0);
    }
}
