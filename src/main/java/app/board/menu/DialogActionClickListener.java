/*
 * One click handler serving two targets, chosen by kind. Kind 0 closes a LoadGameDialog. Any other
 * value treats the target as a q_2, calls its J().Q0() and each r_2's a() from k0, and then calls
 * H(false, false).
 */
package app.board.menu;

import android.view.View;

import java.util.Iterator;

public final class DialogActionClickListener implements View.OnClickListener {
	
	public final int kind;
	/**
	 * Must be a LoadGameDialog when kind is 0 and a q_2 otherwise, or the cast in onClick throws
	 * ClassCastException.
	 */
	public final View.OnCreateContextMenuListener target;

    public DialogActionClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                LoadGameDialog popup = (LoadGameDialog) target;
                popup.dismiss();
                break;
            default:
                com.google.android.material.datepicker.q_2 picker = (com.google.android.material.datepicker.q_2) target;
                // J().Q0() runs once per listener, just before that listener's a(); neither runs
                // when k0 is empty.
                Iterator listIterator = picker.k0.iterator();
                while (listIterator.hasNext()) {
                    com.google.android.material.datepicker.r_2 listener = (com.google.android.material.datepicker.r_2) listIterator.next();
                    picker.J().Q0();
                    listener.a();
                }
                // Reached after the loop, even when there are no listeners.
                picker.H(false, false);
                break;
        }
    }
}
