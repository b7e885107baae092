/*
 * Fragment with no members of its own; passing 0 to super means no content layout is inflated by
 * default.
 */
package credentials2;

import androidx.fragment.app.Fragment;

public final class CredentialCreatorFragment extends Fragment {
    public CredentialCreatorFragment() {
        super(0);
    }
}
