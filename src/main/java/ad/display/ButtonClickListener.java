/*
 * Click handler for one AdHost that acts on the host's video slot. It ignores a click when the
 * host has no slot or no video slot, or when the menu controller already holds a menu state.
 * Otherwise it shows the menu through the controller.
 */
package ad.display;

import android.content.Context;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final AdHost owner;

    public ButtonClickListener(AdHost adHost) {
        this.owner = adHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdHost adHost = this.owner;
        AdSlot adSlot = adHost.adSlot;
        if (adSlot == null || adSlot.videoSlot == null) {
            return;
        }
        AdChoicesMenuController adChoicesMenuController = adHost.menuController;
        if (adChoicesMenuController != null && adChoicesMenuController.menuState_ != null) {
            return;
        }
        Context context = adHost.view.getContext();
        // Without a menu controller, the video slot's name and the view's context go straight to a
        // static helper.
        if (adChoicesMenuController == null) {
            androidx.fragment.app.p_2.M(adSlot.videoSlot.name, null, null, null, context);
            return;
        }
        adChoicesMenuController.showMenu(context);
    }
}
