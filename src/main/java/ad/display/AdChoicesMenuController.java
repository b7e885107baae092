/*
 * Builds a dialog listing an ad's choice options and handles clicks on its entries. showMenu turns
 * each AdChoices.Item into a type-0 MenuAction, records the item in optionsByAction, appends one
 * type-1 close action and shows an AdChoicesMenuView inside an AdChoicesDialog. onActionClick maps
 * a clicked action back to its item, reports the item's subtitle, copies or opens its url,
 * notifies actionHandler for active items, then closes the menu. showMenu must run before
 * onActionClick, because the context and the map it reads are set there; dismissMenu clears the
 * menu state and the map but keeps the context reference.
 */
package ad.display;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.widget.ImageButton;

import androidx.fragment.app.p_2;
import config.AdConfig;
import menu.MenuAction;
import menu.MenuActionListener;
import tasks.EventTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AdChoicesMenuController implements MenuActionListener {

    /**
     * Held weakly so an open menu does not keep the context alive; set by showMenu and read on
     * each action click.
     */
    public WeakReference<Context> contextRef_;

    /**
     * Null when no menu is open, which makes dismissMenu return at once.
     */
    public MenuState menuState_;

    public final List<AdChoices.Item> adOptions;
    /**
     * Keyed by the MenuAction objects created in showMenu, so a click resolves only to options
     * from a menu that has not yet been dismissed.
     */
    public HashMap<MenuAction, AdChoices.Item> optionsByAction;

    public AttachListener actionHandler;


    public AdChoicesMenuController(List<AdChoices.Item> adOptions, AdConfig config) {
        this.adOptions = adOptions;
    }

    @Override
    public void onActionClick(MenuAction menuAction) {
        // Type 1 is the close action appended in showMenu; clicking it only closes the menu, with
        // no reporting or url handling.
        if (menuAction.type == 1) {
            dismissMenu();
            return;
        }

        Context startContext = null;

        if (contextRef_ != null) {
            startContext = contextRef_.get();
        }

        Context launchContext = startContext;

        if (launchContext == null) {
            p_2.O(null, "AdChoicesOptionsController: there is no context, can't process action click");
            return;
        }
        if (optionsByAction == null) {
            p_2.O(null, "AdChoicesOptionsController: there are no associatedOptions, can't process action click");
            return;
        }
        AdChoices.Item opt = optionsByAction.get(menuAction);
        if (opt == null) {
            p_2.O(null, "AdChoicesOptionsController: can't obtain option by menu action.");
            return;
        }

        // A non-empty subtitle is reported as an event of type 3 on the task runner, built with
        // the application context rather than the menu's context.
        String event = opt.subtitle;
        if (!TextUtils.isEmpty(event)) {
            if (!TextUtils.isEmpty(event)) {
                Runnable reportingTask = new EventTask(
                        3, event, launchContext.getApplicationContext()
                );
                TaskRunner.submit(reportingTask);
            }
        }

        // The option titled "copy" puts its imageUrl on the clipboard and closes the menu without
        // handling a url or notifying actionHandler.
        if (opt.title.equals("copy")) {
            if (opt.imageUrl != null) {
                copy(launchContext, opt.imageUrl);
            }
            dismissMenu();
            return;
        }

        // For other options a non-empty url is passed on with the launch context, active options
        // also notify actionHandler, and the menu closes in every case.
        String clickUrl = opt.url;

        if (!TextUtils.isEmpty(clickUrl)) {
            p_2.M(clickUrl, null, null, null, launchContext);
        }

        if (opt.active) {
            if (actionHandler != null) {
                actionHandler.onAttach(launchContext);
            }
        }

        dismissMenu();
    }

    /**
     * Replaces the current primary clip with the id as plain text labelled "copied id".
     */
    private static void copy(Context ctx, String id) {
        ClipboardManager clipboard = (ClipboardManager)
                ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("copied id", id);
        clipboard.setPrimaryClip(clip);
    }


    public void showMenu(Context context) {

        // With no options nothing is shown and no state or context is stored.
        if (adOptions.size() == 0) {
            return;
        }

        // Each call builds a new MenuState and overwrites menuState_, so a later dismissMenu
        // reaches only the most recent menu.
        MenuState ms = new MenuState();
        ArrayList<MenuAction> items = (ArrayList<MenuAction>) ms.actions;
        menuState_ = ms;
        contextRef_ = new WeakReference<>(context);
        // An existing map is reused, so entries from earlier calls remain until dismissMenu sets
        // it to null.
        if (optionsByAction == null) {
            optionsByAction = new HashMap<>();
        }

        for (AdChoices.Item option : adOptions) {
            MenuAction menuAction = new MenuAction(option.key, 0);
            items.add(menuAction);
            optionsByAction.put(menuAction, option);
        }
        // For example, two options give the actions [option0, option1, close] with types 0, 0, 1.
        items.add(new MenuAction("", 1));

        ms.listener = new WeakReference<>(this);

        if (items.isEmpty()) {
            p_2.O(null, "AdChoicesOptionMenu: there are no actions, can't present.");
            return;
        }
        if (ms.listener == null) {
            p_2.O(null, "AdChoicesOptionMenu: there is no listener, can't present");
            return;
        }

        AdChoicesMenuView mv = new AdChoicesMenuView(context, items, ms.listener);
        ms.view = new WeakReference<>(mv);

        List<MenuAction> actions = mv.actions;
        if (actions.size() == 0 ||
                (actions.size() == 1 && actions.get(0).type == 1)) {
            p_2.O(null, "AdChoicesOptionsView: there are no actions. Can't open dialog");
            return;
        }
        // The loop stops at the first action whose type is not 0, which is the close action; it
        // becomes the view's defaultAction and appears as a drawn button instead of a list row.
        for (MenuAction action : actions) {
            if (action.type == 0) {
                continue;
            }
            mv.defaultAction = action;
            MenuItemClickListener clickListener = new MenuItemClickListener(mv, action);
            Context buttonContext = mv.getContext();
            ImageButton menuButton = new ImageButton(buttonContext);
            // The icon is 20 dp square with a 2 dp stroke, and the chevron runs through (1,7),
            // (10,14), (19,7) in dp; at 3 px per dp that is a 60 px bitmap with its tip at
            // (30,42).
            int dp = ViewUtils.dpToPx(1, buttonContext);
            int iconSize = dp * 20;
            Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setStrokeWidth(dp * 2);
            paint.setAntiAlias(true);
            paint.setColor(-5131855);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            // downward chevron icon for the button
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            float chevronTop = dp * 7;
            path.moveTo(dp, chevronTop);
            path.lineTo(dp * 10, dp * 14);
            path.lineTo(dp * 19, chevronTop);
            canvas.drawPath(path, paint);
            menuButton.setImageBitmap(bitmap);
            ViewUtils.setStateBackground(menuButton, -1, -3158065);
            menuButton.setOnClickListener(clickListener);
            mv.menuButton = menuButton;
            mv.addView(menuButton);
            mv.setOnClickListener(clickListener);
            break;
        }

        // Taking the default action out of the list keeps the close entry out of the adapter, so
        // only option rows are listed.
        MenuAction defaultAction = mv.defaultAction;
        if (defaultAction != null) {
            actions.remove(defaultAction);
        }

        AdChoicesMenuView.MenuAdapter adapter =
                new AdChoicesMenuView.MenuAdapter(actions, mv.actionListener);
        mv.listView.setAdapter(adapter);


        // A failure while building or showing the dialog is caught and followed by mv.dismiss(),
        // so showMenu does not throw from this step.
        try {
            Context ctx = mv.getContext();
            Dialog dialog = new AdChoicesDialog(mv, ctx);
            mv.dialogRef = new WeakReference<>(dialog);
            dialog.show();

        } catch (Throwable e) {
            e.printStackTrace();
            p_2.Q(null, "AdChoicesOptionsController: Unable to start adchoices dialog");
            mv.dismiss();
        }
    }

    public void dismissMenu() {
        MenuState state = menuState_;
        if (state == null) {
            return;
        }

        // Each step guards against a missing or collected view or dialog, and the state below is
        // cleared whether or not a dialog was found.
        WeakReference<AdChoicesMenuView> viewencer = state.view;
        if (viewencer == null) {
            p_2.O(null, "AdChoicesOptionMenu: can't dismiss not existing view");
        } else {
            AdChoicesMenuView view = viewencer.get();
            if (view == null) {
                p_2.O(null, "AdChoicesOptionMenu: can't dismiss not existing or " +
                        "garbage-collected view");
            } else {
                WeakReference<Dialog> diaencer = view.dialogRef;
                if (diaencer != null) {
                    AdChoicesDialog dialog = (AdChoicesDialog) diaencer.get();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        }
        menuState_ = null;

        // Clearing the map makes any later click from a stale view stop at the null check in
        // onActionClick.
        optionsByAction = null;
    }
}
