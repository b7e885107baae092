/*
 * Handles choices in the rename dialog's category spinner and records the chosen category in
 * RenameDialog's static selectedCategory, which the OK button later reads. Position 0 clears the
 * category. Position 1 opens a text input dialog, whose OK result goes through NewCategoryCallback
 * to add a new entry. Higher positions take the name from the shared categories list.
 */
package app.board.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import elmelio.checkers.R;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
	
	public final Context context;
	public final ColoredArrayAdapter adapter;
	public final app.util.StringCallback callback;
	public final Spinner spinner;
	public final ArrayList categories;

    public CategorySpinnerListener(Context context, ColoredArrayAdapter adapter, Spinner spinner, app.util.StringCallback callback, ArrayList categories) {
        this.context = context;
        this.adapter = adapter;
        this.spinner = spinner;
        this.callback = callback;
        this.categories = categories;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // ignoreSelectionCount is set to 0 just before this listener is attached, so the first
        // call sees 0, bumps it to 1 and returns; every later call sees a nonzero count and goes
        // on.
        if (RenameDialog.ignoreSelectionCount++ == 0)
            return;

        // Position 0 is the no-category entry, so a null category is recorded.
        if (position == 0)
            RenameDialog.selectedCategory = null;
        if (position == 1) {
            app.util.StringCallback newCategory = new NewCategoryCallback(adapter, spinner, callback);

            TextInputDialog dialog = new TextInputDialog(context);
            TextView header = (TextView)dialog.findViewById(R.id.header);
            header.setText(R.string.term_menu_new_category);
            dialog.setButton(R.id.dialogButtonA, R.string.term_button_ok, newCategory);
            // A null callback makes TextInputDialog wire this button to only close the dialog.
            dialog.setButton(R.id.dialogButtonB, R.string.term_button_cancel, null);
            EditText editText = (EditText)dialog.findViewById(R.id.message);
            editText.setText(null);
            dialog.show();
            return;
        }

        // The size check keeps get() in range; e.g. with three saved categories the list holds
        // five items, so positions 2 to 4 are read.
        if (position > 1 && categories.size() > position) {
            RenameDialog.selectedCategory = (String)categories.get(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }
}
