/*
 * Builds and shows the dialog for renaming a saved game and choosing its category. The category
 * choice lives in the static selectedCategory. It is seeded here with the current category,
 * changed by CategorySpinnerListener and read by RenameOkClickListener when OK is pressed. The
 * spinner lists the given categories behind two fixed entries, for no category and for a new
 * category. Because these fields are static, two open rename dialogs would share them.
 */
package app.board.menu;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.util.StringCallback;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;

public final class RenameDialog extends app.ui.BaseDialog {

    /**
     * Null means no category; set for each dialog and read when OK is clicked.
     */
    public static String selectedCategory;
    /**
     * Counts spinner selection events; set to 0 before the listener is attached so the first event
     * can be skipped.
     */
    public static int ignoreSelectionCount;

    public RenameDialog(Context context, int renameDialog, int message_box) {
        super(context, renameDialog, message_box);
    }

    public static void showRenameDialog(RChAppActivity activity, String gameName, String categoryName, List listCategories, RenameCallback renameCallback,
                                        StringCallback newCategoryCallback) {

        RenameDialog dialog = new RenameDialog(activity, R.layout.rename_dialog, R.drawable.message_box);

        TextView header = (TextView) dialog.findViewById(R.id.header);
        header.setText(R.string.term_message_set_title);

        Button buttonOK = (Button) dialog.findViewById(R.id.dialogButtonA);
        buttonOK.setText(R.string.term_button_ok);
        buttonOK.setOnClickListener(new RenameOkClickListener(dialog, renameCallback));

        Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonB);
        buttonCancel.setText(R.string.term_button_cancel);
        buttonCancel.setOnClickListener(new CancelRenameClickListener(dialog));

        EditText editText = (EditText) dialog.findViewById(R.id.message);
        editText.setText(gameName);

        Spinner spinnerCategory = (Spinner) dialog.findViewById(R.id.spinnerCategory);

        // Copies the list so that inserting the two fixed entries leaves the caller's list
        // unchanged.
        ArrayList categories = new ArrayList(listCategories);
        categories.add(0, activity.getString(R.string.term_menu_no_category));
        // After these inserts, the category at index i of listCategories sits at spinner position
        // i + 2.
        categories.add(1, activity.getString(R.string.term_menu_new_category));

        ColoredArrayAdapter adapter = new ColoredArrayAdapter(activity, android.R.layout.simple_spinner_item, categories);
        adapter.textColor = Color.parseColor("#BB330000");
        adapter.backgroundColor = Color.parseColor("#99ABAAAA");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(adapter);

        // Seeded before any selection, so pressing OK without touching the spinner returns the
        // category passed in, even one that is not in the list.
        selectedCategory = categoryName;

        // Position 0 is the no-category entry, the default when categoryName is empty or not
        // found.
        spinnerCategory.setSelection(0);

        if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(categoryName)) {
            int position = categories.indexOf(categoryName);

            // indexOf returns -1 when the name is absent; position > 0 also skips a match on the
            // no-category label itself.
            if (position > 0)
                spinnerCategory.setSelection(position);
        }

        // The first selection event after setup is skipped by the listener
        ignoreSelectionCount = 0;
        // Attached only after the setSelection calls above, so those calls reach no listener.
        spinnerCategory.setOnItemSelectedListener(new CategorySpinnerListener(activity, adapter, spinnerCategory, newCategoryCallback, categories));

        dialog.show();
    }
}
