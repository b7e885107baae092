/*
 * Exercises the online extras end to end with two activities in one process. Both sign in through
 * OnlineGameTest.signedIn and share Repo, the in-memory database, plus the storage map
 * com.google.firebase.storage.c_2.objects. The single test runs in a fixed order: sign-in log,
 * avatar upload from a picked picture, a private room both players enter, the opponent profile and
 * a chat complaint, then a surrender that adds a history entry and a leaderboard submission. setUp
 * clears the statics that keep lobby, waiting dialog and network mode between tests, and tearDown
 * removes the player property that signedIn sets.
 */
package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.games_v2.zzcv;
import com.google.android.gms.internal.games_v2.zzdq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.board.menu.TextInputDialog;
import database.Path;
import database.Repo;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import menu.MenuDialog;

/**
 * The sign-in log, an avatar picture, a private room, the opponent's profile, history and
 * leaderboard after a game, and a complaint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnlineExtrasTest {

    @Before
    public void setUp() {
        // Repo and the static dialog references outlive a test, so they are reset before each one;
        // zzdq.submitted is cleared so the leaderboard assertion only sees this test's entry.
        Repo.reset();
        core.GameBase.isBluetooth = false;
        common.AppState.networkGame = false;
        app.board.menu.WaitingDialog.current = null;
        NewOnlineGameDialog.currentDialog = null;
        zzdq.submitted.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(zzcv.PLAYER_SETTING);
    }

    /**
     * Opens the private-room prompt from the current lobby, types the room name and confirms it.
     * waitingElsewhere then drops the static waiting dialog, so a second screen in this process
     * does not close it.
     */
    static void enterRoom(String room) {
        ((Button) NewOnlineGameDialog.currentDialog.findViewById(R.id.dialogButtonPrivateRoom)).performClick();
        TextInputDialog input = (TextInputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.message)).setText(room);
        input.findViewById(R.id.dialogButtonA).performClick();
        OnlineGameTest.settle();
        OnlineGameTest.waitingElsewhere();
    }

    @Test
    public void signInLogPrivateRoomProfileHistoryLeaderboardAndComplaint() {
        RChAppActivity alice = OnlineGameTest.signedIn("alice|Alice|alice@gmail.com");
        // The log object's name carries the two-digit year and the month; Calendar.MONTH counts
        // from zero, hence the +1.
        String log = new String(com.google.firebase.storage.c_2.objects.get(
                String.format("logs/sign-in-v5%02dM%d.txt", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) % 100,
                        java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1)));
        // The month's log must end with a line closing in the player's name and the text shown.
        assertTrue(log.trim().endsWith(";Alice;alice@@"));

        // Lobby "Avatar" with no picture yet asks the system for one, and uploads what comes back.
        NewOnlineGameDialog.currentDialog.findViewById(R.id.btnAvatar).performClick();
        // With no avatar yet, the button fires an ACTION_GET_CONTENT request; the test answers it
        // with an 8x8 PNG registered under a content URI.
        Intent pick = shadowOf(alice).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://gallery/avatar.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(alice.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(alice).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        OnlineGameTest.settle();
        // The upload is stored under the player id with a .jpg name, whatever format was picked.
        assertTrue(com.google.firebase.storage.c_2.objects.containsKey("avatars/alice.jpg"));

        enterRoom("green-room");
        // The room node's name carries a prefix and drops the hyphen from "green-room"; it must
        // exist as a map once Alice waits there.
        assertTrue(Repo.get(new Path("shashki-v5-greenroom")) instanceof Map);
        RChAppActivity bob = OnlineGameTest.signedIn("bob|Bob");
        enterRoom("green-room");

        assertEquals("bob", alice.session.opponent.id);
        assertEquals("alice", bob.session.opponent.id);
        // Among all dialogs shown in the process, the one whose name field reads Bob is Alice's
        // view of her opponent.
        PlayerProfileDialog profile = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PlayerProfileDialog && "Bob".equals(
                    ((TextView) dialog.findViewById(R.id.profileName)).getText().toString())) {
                profile = (PlayerProfileDialog) dialog;
            }
        }
        // Alice's "about the opponent" shows Bob.
        assertSame(alice, ((android.content.ContextWrapper) profile.getContext()).getBaseContext());

        // From the opponent's profile: the complaint kinds, "Chat", confirmed.
        profile.findViewById(R.id.profileName).performClick();
        MenuDialog kinds = (MenuDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the complaint kinds is Chat, which the following confirmation sends.
        kinds.items.get(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        OnlineGameTest.settle();
        // Exactly one complaint is expected under Bob's id, keyed with a name ending in "-alice"
        // and valued with the kind; Bob's prefs must also get the chat censor flag set to 1.
        Map<?, ?> complaints = (Map<?, ?>) Repo.get(new Path("complaints/complaint/bob"));
        assertEquals(1, complaints.size());
        assertEquals("Chat", complaints.values().iterator().next());
        assertTrue(((String) complaints.keySet().iterator().next()).endsWith("-alice"));
        assertEquals(1, bob.settings.prefs.getInt("IsChatCensoredKey", 0));

        // Bob's confirmed surrender must add exactly one entry naming Bob to Alice's history, and
        // submit her win count to the wins leaderboard as "id=count".
        int historyBefore = alice.settings.getGameHistory().size();
        bob.session.surrender();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        OnlineGameTest.settle();
        assertEquals(historyBefore + 1, alice.settings.getGameHistory().size());
        assertEquals("Bob", alice.settings.getGameHistory().get(historyBefore).PlayerName);
        assertTrue(zzdq.submitted.contains(alice.getString(R.string.leaderboard_wins) + "="
                + alice.settings.getPlayerInfo().wins));
    }
}
