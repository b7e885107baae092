// Stand-in for a myTarget SDK internal (renamed in this tree): the AdChoices menu view: a list of actions and a menu button.
package ad.display;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import menu.MenuAction;
import menu.MenuActionListener;

/**
 * Keeps the menu actions and weak references to the listener and dialog; dismiss closes the dialog
 * only while both the reference and its dialog exist, and the adapter builds a fresh TextView of
 * each action's title.
 */
public class AdChoicesMenuView extends LinearLayout {
    public final List<MenuAction> actions;
    public final WeakReference<MenuActionListener> actionListener;
    public MenuAction defaultAction;
    public ImageButton menuButton;
    public final ListView listView;
    public WeakReference<Dialog> dialogRef;

    public AdChoicesMenuView(Context context, ArrayList<MenuAction> actions, WeakReference<MenuActionListener> listener) {
        super(context);
        this.actions = actions;
        this.actionListener = listener;
        this.listView = new ListView(context);
    }

    public void dismiss() {
        if (dialogRef != null && dialogRef.get() != null) dialogRef.get().dismiss();
    }

    public static final class MenuAdapter extends BaseAdapter {
        public final List<MenuAction> actions;
        public final WeakReference<MenuActionListener> listener;

        public MenuAdapter(List<MenuAction> actions, WeakReference<MenuActionListener> listener) {
            this.actions = actions;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return actions.size();
        }

        @Override
        public Object getItem(int position) {
            return actions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setText(actions.get(position).title);
            return view;
        }
    }
}
