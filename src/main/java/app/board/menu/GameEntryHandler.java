/*
 * Callback object whose three untyped fields change meaning with the constructor and method used.
 * showComplaintDialog reads them as Context, BoardGame and OnlineGameActivity. onRenamed reads
 * them as SavedBoardGame, BoardGame and the entry Button. onScroll reads them as a visibility
 * EventQueue, a duration EventQueue and a WeakReference to the tracked View. onScroll moves due
 * events out of both queues according to how much of the view is visible and hands them to
 * EventReporter in one batch.
 */
package app.board.menu;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;

import actions.ComplaintCallback;
import ad.display.DurationEvent;
import ad.display.EventDispatcher;
import ad.display.EventQueue;
import ad.display.EventReporter;
import ad.display.ViewUtils;
import ad.display.VisibilityEvent;
import app.online.ComplaintClickListener;
import app.online.OnlineGameActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.SavedBoardGame;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import elmelio.checkers.R;

public final class GameEntryHandler implements RenameCallback, ComplaintCallback {
    public final Object publicType;
    public final Object state;
    public Object serializers;

    /**
     * The second queue argument goes to publicType and the first to state. serializers stays null,
     * so onScroll finds no view and only resets the duration timers.
     */
    public GameEntryHandler(EventQueue variantsModule, EventQueue module) {
        this.publicType = module;
        this.state = variantsModule;
    }
    public GameEntryHandler(Object state, Object publicType, Object serializers) {
        this.state = state;
        this.publicType = publicType;
        this.serializers = serializers;
    }
    @Override
    public boolean showComplaintDialog(int complaintId) {
        Context context = (Context) state;
        BoardGame boardGame = (BoardGame) publicType;
        OnlineGameActivity activity = (OnlineGameActivity) serializers;

        // The complaint is sent only if the user confirms. The listener gets the complaint id
        // along with the game, activity and context.
        ConfirmDialog.showConfirmDialog(context, R.string.term_button_complaint, new ComplaintClickListener(complaintId, boardGame, activity, context));

        // The return value is always true, whatever the user later chooses.
        return true;
    }

    @Override
    public void onRenamed(String title, String category) {
        SavedBoardGame game = (SavedBoardGame) state;
        BoardGame boardGame = (BoardGame) publicType;

        // The old category is read before GameTitle.setTitle receives the game and new title; it is needed to
        // drop the game from its former bucket.
        String previousCategory = com.google.android.gms.common.api.internal.GameTitle.categoryOf(game.Title);
        // Nothing is changed unless setTitle reports success.
        if (com.google.android.gms.common.api.internal.GameTitle.setTitle(game, category, title)) {
            boardGame.addCategory(category);
            HashMap<String, List<SavedBoardGame>> map = boardGame.gamesByCategory;

            // The game is removed from its old bucket only when the old category is non-empty and
            // still present in the map.
            if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(previousCategory)) {
                if (map.containsKey(previousCategory)) {
                    map.get(previousCategory).remove(game);
                }
            }

            // The game is removed from its old bucket before indexGame is called with the renamed
            // game.
            boardGame.indexGame(game);

            // The entry button's label is rebuilt from the new title before the games are saved.
            Spanned gameLabel = LoadGameDialog.gameLabel(boardGame, game);
            ((Button) serializers).setText(gameLabel);
            boardGame.saveGames();
        }
    }

    // Delivers pending visibility and duration events according to the tracked view's current state.
    public void onScroll(float updateTime, float padding) {
        // The view is held weakly. If it has been collected, viewHeight stays 0 and context stays
        // null.
        WeakReference<View> v = (WeakReference<View>) serializers;
        double viewHeight = 0;
        Context context = null;
        if (v != null) {
            View view = v.get();
            if (view != null) {
                viewHeight = ViewUtils.visibleHeight(view);

                context = view.getContext();
            }
        }
        ArrayList<DurationEvent> durationEntries = ((EventQueue) publicType).entries;
        EventQueue visibilityQueue = (EventQueue) state;
        ArrayList<VisibilityEvent> entries = visibilityQueue.entries;
        // Nothing is done when both queues are empty.
        if (!entries.isEmpty() || !durationEntries.isEmpty()) {
            if (context != null) {
                ArrayList<Object> toDeliver = new ArrayList<>();
                EventDispatcher eventDispatcher = visibilityQueue.dispatcher;
                while (!entries.isEmpty()) {
                    // The list is consumed from its tail and stops at the first entry for which
                    // Float.compare returns 1; that entry and all before it stay queued.
                    VisibilityEvent entry = entries.get(entries.size() - 1);
                    if (Float.compare(entry.time, updateTime) == 1)
                        break;
                    entries.remove(entries.size() - 1);
                    // A visibility event is delivered only when its whenVisible flag matches the
                    // current state. Threshold 50 with viewHeight 80 counts as visible, so a
                    // whenVisible=false entry is popped and dropped.
                    boolean visible = entry.threshold <= viewHeight;
                    boolean visibility = entry.whenVisible;
                    if (visible && visibility || !visible && !visibility)
                        toDeliver.add(entry);
                }

                {
                    // padding - updateTime is compared with each event's duration below. For
                    // padding 10 and updateTime 8 the value is 2.
                    float visibilityUpdate = padding - updateTime;

                    Iterator<DurationEvent> iterator = durationEntries.iterator();
                    while (iterator.hasNext()) {
                        DurationEvent durationEntry = iterator.next();
                        boolean isBeyondDestroy = viewHeight < durationEntry.threshold;
                        boolean fireOnElapsed = durationEntry.fireOnElapsed;
                        float duration = durationEntry.duration;
                        float startTime = durationEntry.startTime;

                        // When that value is below the duration and the view is hidden or the
                        // timer has not started, the entry is removed. It is delivered only if
                        // fireOnElapsed is false. With 2 < 5 and no start yet, the entry goes.
                        if (Float.compare(visibilityUpdate, duration) == -1 && (isBeyondDestroy || startTime < 0)) {
                            if (!fireOnElapsed)
                                toDeliver.add(durationEntry);
                            iterator.remove();

                            continue;
                        }
                        // Hiding the view resets the timer. The first visible update starts it,
                        // and the entry completes once updateTime - startTime reaches the
                        // duration, for example start 3, update 8, duration 5.
                        if (isBeyondDestroy) {
                            durationEntry.startTime = -1;
                        } else if (startTime < 0) {
                            durationEntry.startTime = updateTime;
                        } else {
                            float intervalDiff = updateTime - startTime;
                            if (Float.compare(intervalDiff, duration) != -1) {
                                if (fireOnElapsed) {
                                    toDeliver.add(durationEntry);
                                }

                                iterator.remove();
                            }
                        }
                    }
                }
                // Due events from both queues go out in a single report call.
                if (!toDeliver.isEmpty()) {
                    EventReporter.instance.report(toDeliver, null, eventDispatcher, 1, context);
                }
            } else {
                // Without a live view context no events are delivered. Every duration timer is
                // reset, and visibility events stay queued.
                for (DurationEvent item : durationEntries) {
                    item.startTime = -1;
                }
            }
        }
    }
}
