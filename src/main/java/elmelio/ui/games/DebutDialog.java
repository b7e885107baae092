package elmelio.ui.games;

import android.content.Context;

import app.ui.BaseDialog;
import model.Debut;

/**
 * The openings list; selectedDebut is the opening the user picked.
 */
public final class DebutDialog extends BaseDialog {
    public Debut selectedDebut;

    public DebutDialog(Context context, int layoutId, int backgroundId) {
        super(context, layoutId, backgroundId);
    }
}
