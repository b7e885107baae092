/*
 * Receives a matchmaking result and either sets up the message channel and starts a game, or tears
 * a session down. startGame stores the receive or send path on the shared OnlineGameController,
 * depending on whether the matched pid is the challenge's own. It records the opponent on the
 * AchievementSync presenter. Only after the host and id checks does it send the side and setup
 * messages and begin the game. leaveGame unsubscribes, clears all three paths and tells the player
 * the game ended.
 */
package app.auth;

import android.widget.Toast;

import app.board.menu.WaitingDialog;
import app.checkers.game.AchievementSync;
import app.model.PieceColor;
import app.online.ChatPlayer;
import app.online.OnlineGameActivity;
import app.ui.BaseDialog;

import database.ListenerAdapter;
import events.ListenerContext;

import elmelio.checkers.R;
import elmelio.games.services.firebase.Challenge;

public final class ChallengeStarter {
	public final OnlineGameController controller;
	public final Challenge challenge;

	public ChallengeStarter(final OnlineGameController controller, final Challenge challenge) {
		this.controller = controller;
		this.challenge = challenge;
	}

	/** Initialize new game session */
	public final void startGame(final java.lang.String pid, final java.lang.String name,
			final java.lang.String playerPathSuffix) {
		// True when the match record carries this challenge's own player id; that side subscribes
		// to incoming messages, and the other side only gets a send path.
		final boolean playerIsLocal = pid.equals(challenge.pid);
		final OnlineGameController gameState = controller;

		if (playerIsLocal) {
			// The ms child of receivePath is where the peer's messages arrive, under the same key
			// scheme that sendBytes builds on the peer's sendPath.
			gameState.receivePath = gameState.gamePath + "/" + playerPathSuffix;
			final ya.k_2 messagesNode = ya.f_2.b().c().c(gameState.receivePath).c("ms");

			final OnlineGameController.MessageListener msgHandler = gameState.new MessageListener();
			gameState.messageHandler = msgHandler;

			msgHandler.subscription = messagesNode;
			// The handler keeps the node in subscription so that leaveGame can unsubscribe it
			// later; the adapter ties the listener to the node's repo, path and params.
			messagesNode.addEventRegistration(new ListenerAdapter(messagesNode.repo, msgHandler, new ListenerContext(messagesNode.path, messagesNode.params)));
		} else {
			gameState.sendPath = gameState.gamePath + "/" + playerPathSuffix;
		}

		final AchievementSync presenter = gameState.presenter;
		final OnlineGameController sessionController = presenter.gameState;
		final boolean nameTaken = pid.equals(presenter.getLocalPlayer().id);
		if (!nameTaken) {
			final ChatPlayer newOpp = new ChatPlayer(pid, name);
			presenter.pendingOpponent = newOpp;
			presenter.opponent = newOpp;
		}

		// For host: ignore all challenges from the current user with the same ID as
		// host
		// For NON host: ignore all challenges from any other user.
		final boolean isHost = sessionController.isHost;
		// Example: on the host, a pid equal to the local id makes nameTaken true and validID
		// false, so the call returns before any game starts.
		final boolean validID = (isHost && !nameTaken) || (!isHost && nameTaken);
		if (!validID) {
			return;
		}

		final elmelio.checkers.RChAppActivity c = presenter.activity;
		if (presenter.opponent == null) {
			Toast.makeText(
					c,
					"The opponent ID is not found or you use THE SAME user name in different devices. If the problem persist contact game Game publisher.",
					Toast.LENGTH_LONG).show();
		}
		WaitingDialog.dismissCurrent();
		if (presenter.isPlaying()) {
			return;
		}

		ChatPlayer white;
		ChatPlayer black;

		if (sessionController.isHost) {
			white = presenter.getLocalPlayer();
		} else {
			white = presenter.opponent;
		}
		black = presenter.getLocalPlayer();
		// Either side is null when no opponent was recorded, and the session is then abandoned
		// through leaveGame(false).
		if (white == null || black == null) {
			presenter.leaveGame(false);
			return;
		}

		// The game continues only when both ids match; for the host both colors hold the local
		// player, so the check passes.
		if (!white.id.equals(black.id)) {
			return;
		}

		// The local side is picked at random, and its name is sent to the peer as WHITE or BLACK
		// text after the code from b_2.c(4).
		final PieceColor localColor = OnlineGameActivity.chooseRandomSide();

		presenter.resetState();

		final String whiteOrBlack = localColor == PieceColor.WHITE ? "WHITE" : "BLACK";
		// Both setup messages are dropped by sendBytes unless sendPath was set above.
		presenter.sendBytes((androidx.activity.b_2.c(4) + whiteOrBlack).getBytes());
		presenter.sendBytes(("" + androidx.activity.b_2.c(12)).getBytes());
		presenter.sendPlayerInfo();

		presenter.beginGame(localColor);
		androidx.emoji2.text.EndgameProbe.playerColor = localColor;

	}


	/** Closes the current game session. */
	public final void leaveGame() {
		// Close game session
		if (controller.messageHandler != null) {
			// Unsubscribes before the paths are cleared; the null sendPath then stops sendBytes.
			controller.messageHandler.unsubscribe();
		}
		controller.gamePath = null;
		controller.receivePath = null;
		controller.sendPath = null;

		final AchievementSync presenter = controller.presenter;
		presenter.opponent = null;
		// The dialogs appear only while a game object exists; isPlaying picks the message that
		// says the player wins.
		if (presenter.isInGame()) {
			presenter.game = null;
			presenter.gameTimer.stop();
			if (presenter.isPlaying()) {
					BaseDialog.showTextMessage(
							presenter.activity,
							presenter.settings.context.getString(R.string.term_notification_header),
							presenter.settings.context.getString(R.string.term_message_left_game_you_win),
							presenter.settings.context.getString(R.string.term_button_ok));
			} else {
				BaseDialog.showTextMessage(
						presenter.activity,
						presenter.settings.context.getString(R.string.term_notification_header),
						presenter.settings.context.getString(R.string.term_message_left_game),
						presenter.settings.context.getString(R.string.term_button_ok));
			}
		}
		// This is checked apart from the dialog block, so endGame also runs when no game object
		// was set.
		if (presenter.isPlaying()) {
			presenter.endGame(2, false, true);
		}
		// The menu is refreshed on every path out of this method.
		presenter.activity.refreshMenu();

	}
}
