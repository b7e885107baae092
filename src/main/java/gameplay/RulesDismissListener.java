/*
 * Click handler that holds one rules dialog and dismisses it on any click of the view it is
 * attached to.
 */
package gameplay;

import android.view.View;

/**
 * OK button of the rules help: closes it.
 */
public final class RulesDismissListener implements View.OnClickListener {
    public final RulesDialog dialog;

    public RulesDismissListener(RulesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
