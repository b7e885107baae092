// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a wrapped view.
package dynamic;

import android.view.View;

public class ViewWrapper {
    public View view;
}
