// Stand-in for a myTarget SDK internal (renamed in this tree): a row view of an ad.
package ad.display;

import android.view.View;

public class AdRowView {
    public View contentView;
}
