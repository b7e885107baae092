/*
 * Handles a click on the panel. It does nothing until the panel has a slot with a link, or while
 * an icon popup is open. If there are icons and an activity, it shows the icon menu there;
 * otherwise it passes the link name and the panel's click extras to a static call.
 */
package ad.display;

import android.app.Activity;
import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final ConfirmDialogs owner;

    public PanelClickListener(ConfirmDialogs panel) {
        this.owner = panel;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogs panel = this.owner;
        AdSlot slot = panel.loaders;
        if (slot == null) return;
        SlotLink link = slot.link;
        if (link == null) return;
        IconMenu icons = panel.icons;
        // A popup is already open.
        if (icons != null && icons.popup != null) return;
        // If this yields null, the click falls through to the static call even when icons exist.
        Activity activity = (Activity) panel.activityStack.get();
        if (icons != null && activity != null) {
            icons.show(activity);
            return;
        }
        androidx.fragment.app.p_2.M(link.name, null, null, null, panel.clickExtras);
    }
}
