/*
 * Runs matchmaking and the message channel of an online game against the in-memory database that
 * Repo and FirebaseProvider share, with Robolectric supplying preferences and Base64. newSide
 * wires an AchievementSync presenter to an OnlineGameController without a screen. match attaches a
 * MatchSession to that controller and runs MatchmakingTask on the test thread, so the stored nodes
 * can be read through Repo as soon as match returns.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkers.game.AchievementSync;
import app.checkers.game.CheckersSettings;
import app.online.GameTimer;
import app.values.SnapshotEvent;
import app.values.ViewCache;
import database.Path;
import database.Repo;
import elmelio.games.services.firebase.Challenge;
import events.ChangeEvent;
import realtime.FirebaseProvider;

/**
 * Matchmaking and the message channel of an online game, on the in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSessionTest {
    AchievementSync session;
    OnlineGameController controller;

    @Before
    public void setUp() {
        // Stored data and preferences are cleared before each test. Otherwise queued challenges
        // from one test would reach the next, and the complaint counter would not start at 0.
        Repo.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().clear().commit();
        controller = newSide();
        session = controller.presenter;
    }

    /** One player's online session, without a screen. */
    static OnlineGameController newSide() {
        AchievementSync session = new AchievementSync();
        session.settings = new CheckersSettings();
        session.settings.context = RuntimeEnvironment.getApplication();
        session.settings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        session.gameTimer = new GameTimer();
        session.connection = new ad.display.ImageAssembler();
        session.pendingMoveHandlers = new java.util.ArrayList();
        OnlineGameController controller = new OnlineGameController();
        controller.presenter = session;
        controller.playerId = "queue";
        // The presenter and the controller each hold the other, and both must be set before
        // matching or messaging.
        session.gameState = controller;
        return controller;
    }

    static Challenge challenge(String pid, String name, int rating) {
        Challenge c = new Challenge(pid, name);
        c.el = rating;
        // The ref becomes the game node's key, so "near" leads to /games/ref-near.
        c.ref = "ref-" + pid;
        return c;
    }

    static MatchSession match(OnlineGameController side, Challenge mine) {
        MatchSession matchSession = new MatchSession();
        // Challenges are read from the same "queue" node the tests push to.
        matchSession.gamesNode = FirebaseProvider.getInstance().rootNode().child("queue");
        matchSession.callbacks = new ChallengeStarter(side, mine);
        matchSession.challenge = mine;
        side.session = matchSession;
        side.presenter.localPlayer = new app.online.ChatPlayer(mine.pid, mine.pn);
        new MatchmakingTask(matchSession, mine).run();
        return matchSession;
    }

    @Test
    public void claimsTheFirstChallengeWithinRangeSkippingItsOwnIdAndFarRatings() {
        // The first entry has this player's own pid under a different name, so it is skipped by
        // pid, not by name.
        FirebaseProvider.getInstance().rootNode().child("queue").push().setValue(challenge("me", "Another name", 1500));
        // The second entry is 400 rating points away and the third is 300 away. The test holds
        // only if the accepted gap lies between those two.
        FirebaseProvider.getInstance().rootNode().child("queue").push().setValue(challenge("far", "Far", 1900));
        FirebaseProvider.getInstance().rootNode().child("queue").push().setValue(challenge("near", "Me", 1800));

        MatchSession matchSession = match(controller, challenge("me", "Me", 1500));

        assertEquals("near", matchSession.opponentId);
        // The side that claims a waiting challenge is not the host.
        assertFalse(matchSession.isHostSide);
        assertEquals("/games/ref-near", matchSession.gamePath);
        Map<?, ?> queue = (Map<?, ?>) Repo.get(new Path("queue"));
        // The queue falls from three entries to two because the claimed challenge is taken out of
        // it.
        assertEquals(2, queue.size());
        // Under the game node, o holds the opponent's pid, a holds the claimant's pid, and opened
        // is set to true.
        assertEquals("near", ((Map<?, ?>) Repo.get(new Path("/games/ref-near/o"))).get("pid"));
        assertEquals("me", ((Map<?, ?>) Repo.get(new Path("/games/ref-near/a"))).get("pid"));
        assertEquals(Boolean.TRUE, Repo.get(new Path("/games/ref-near/opened")));
    }

    static String decode(Object frame) {
        // Frames are stored as Base64 strings and are decoded back to the text that was sent.
        return new String(Base64.decode((String) frame, Base64.DEFAULT));
    }

    @Test
    public void messagesKeepTheirSendingOrderBeyondNine() {
        controller.sendPath = "/games/g/a";
        List<String> sent = new ArrayList<>();
        // Eighteen frames, C0 to C17, plus the rematch frame go past single-digit counts, where
        // ordering by text and ordering by number differ.
        for (int i = 0; i < 18; i++) {
            sent.add("C" + i);
            session.sendBytes(("C" + i).getBytes());
        }
        // The rematch frame is sent after the chat frames, so "O" is expected last.
        session.beginRematch();
        sent.add("O");

        List<String> stored = new ArrayList<>();
        for (Object frame : ((Map<?, ?>) Repo.get(new Path("/games/g/a/ms"))).values()) {
            stored.add(decode(frame));
        }
        // Comparing whole lists checks the order as well as the contents.
        assertEquals(sent, stored);
    }

    @Test
    public void aComplaintIsCountedOnce() {
        ChangeEvent event = new ChangeEvent();
        event.data = new SnapshotEvent(new ViewCache(Base64.encodeToString("XChat".getBytes(), Base64.DEFAULT)));
        // One delivery of the frame must raise the stored counter from 0 to exactly 1.
        controller.new MessageListener().deliver(event);
        assertEquals(1, session.settings.prefs.getInt("IsChatCensoredKey", 0));
    }
}
