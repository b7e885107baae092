/*
 * A dialog that builds its menu at run time, one styled button per entry, added in order to the
 * menu panel. Every entry goes through addEntry, which appends the button to items and its action
 * to actions at the same index. The click handler looks the action up by that index after
 * dismissing the dialog. listener is read when a button is clicked, so open sets it before any
 * click counts.
 */
package menu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.BaseDialog;
import elmelio.checkers.R;
import widgets.DisplayUtils;

/**
 * A list of menu entries, one button each. A click closes the dialog and reports the entry.
 */
public class MenuDialog extends BaseDialog {

    /**
     * Kept parallel to items: entry i's action is actions.get(i).
     */
    public final ArrayList<Integer> actions = new ArrayList<>();
    public final ArrayList<Button> items = new ArrayList<>();
    public MenuItemListener listener;

    public MenuDialog(Context context) {
        super(context, R.layout.menu_dialog, R.drawable.message_box);
    }

    @Override
    public void setTitle(int titleId) {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(titleId);
        title.setVisibility(View.VISIBLE);
    }

    /**
     * An emphasised entry is shown in bold; a disabled one cannot be picked.
     */
    public void addItem(int textId, boolean emphasised, boolean disabled) {
        // The string resource id doubles as the action reported on click.
        addEntry(getContext().getString(textId), textId, emphasised, disabled);
    }

    /** Shows a text line above the entries (in the title place). */
    public void setMessage(String text) {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    /** An entry whose action is its position, like addItem(String, boolean). */
    public void setHeader(String text, boolean emphasised) {
        // Adds a clickable entry like any other, not a separate header row.
        addItem(text, emphasised);
    }

    public void addItem(String text, boolean emphasised) {
        // The action is the entry's position, read before the button is added; the third entry
        // reports action 2.
        addEntry(text, items.size(), emphasised, false);
    }

    public void addTextItem(String text, boolean emphasised) {
        addEntry(text, items.size(), emphasised, false);
    }

    private void addEntry(CharSequence text, int action, boolean emphasised, boolean disabled) {
        LinearLayout panel = (LinearLayout) findViewById(R.id.menuPanel);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 4, 4, 2);
        Button button = new Button(getContext());
        button.setLayoutParams(params);
        button.setTextColor(0xFF481313);
        button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        button.setBackgroundResource(R.drawable.menu_dialog_button);
        // 6 dp is converted to pixels, so the padding keeps its size across screen densities.
        int padding = (int) DisplayUtils.dpToPx(getContext(), 6);
        button.setPadding(padding, padding, padding, padding);
        button.setAllCaps(false);
        button.setText(text);
        if (emphasised)
            button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setEnabled(!disabled);
        // Read before items grows, so it equals this button's position in items and actions.
        final int index = items.size();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first and then the listener is told; with no listener the
                // click only closes it.
                dismiss();
                if (listener != null)
                    listener.onMenuItemClick(index, actions.get(index));
            }
        });
        panel.addView(button);
        items.add(button);
        actions.add(action);
    }

    public void open(MenuItemListener listener) {
        this.listener = listener;
        showDialog(getContext(), this);
    }

    public void show(MenuItemListener listener) {
        open(listener);
    }
}
