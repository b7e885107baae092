/*
 * Adds the online session actions to the game activity. These are sending byte messages and avatar
 * chunks to the database, filing complaints, wiping top-level nodes, joining a challenge and
 * uploading the avatar. All game traffic goes through sendBytes, which depends on
 * gameState.sendPath; ChallengeStarter fills that in once a match is found. Until then, messages
 * are dropped silently and isConnected reports false. joinChallenge cancels any pending request,
 * opens a waiting dialog, stores a new MatchSession on gameState and hands it to a MatchmakingTask
 * on a new thread.
 */
package app.auth;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.board.menu.WaitingDialog;
import app.board.menu.WaitingDialogDismissListener;
import app.board.menu.WaitingDialogOkClickListener;
import app.config.GameConfig;
import common.AppState;
import app.core.IDialogCallback;
import app.model.PlayerInfo;
import app.online.ChatPlayer;
import app.online.OnlineGameActivity;
import app.online.OnlineUser;
import clock.AppClock;
import database.Path;
import database.Repo;
import app.ui.BaseDialog;

import com.google.firebase.storage.d0_2;

import java.io.ByteArrayOutputStream;

import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.games.services.firebase.Challenge;
import elmelio.ui.games.AvatarStore;

public abstract class GameSessionFragment extends OnlineGameActivity {

    /**
     * Shared session state: the send and receive paths, the host flag, the phase counter, the
     * player id and the current MatchSession.
     */
    public OnlineGameController gameState;

    /**
     * Action - send arbitrary bytes
     * 
     * @param data
     */
    @Override
    public final void sendBytes(final byte[] data) {
        // Nothing is sent until sendPath holds the game path that ChallengeStarter sets.
        if (gameState.sendPath == null) {
            return;
        }			
        final ya.d_2 folder = ya.f_2.b().c();
        // The bytes are Base64-encoded so that each message can be stored as a string value.
        final String serialized = android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT);
        if (gameState.isHost) {
            // phase increases once per message; the hex is zero-padded so the keys sort in sending order.
            folder.c(gameState.sendPath + "/ms/m"+ String.format("%08x", gameState.phase++)).g(serialized);

        } else {
            folder.c(gameState.sendPath + "/ms/m"+ String.format("%08x", gameState.phase++)).g(serialized);
        }
    }


    /** Stores a complaint about the current opponent. */
	@Override
	public final void sendMessage(final java.lang.String msg) {
        // Both the signed-in user and the pending opponent are needed; if either is null, nothing
        // is written.
        final OnlineUser me = activity.getCurrentUser();
        final ChatPlayer opp = pendingOpponent;
        if (me != null && opp != null) {
            final String senderId = me.id;
            final String opponentId = opp.id;
            // The key is complaints/complaint/<opponentId>/<time>-<senderId>. Spaces, dots, colons
            // and both kinds of slash in the time text become dashes, so for example 12:30 turns
            // into 12-30 and the time stays one key.
            ya.f_2.b().c()
                    .c(new StringBuilder("complaints/complaint/").append(opponentId).append("/")
                            .append(AppClock.now().toString().replace(' ', '-').replace('.', '-').replace(':', '-')
                                    .replace('/', '-').replace('\\', '-'))
                            .append("-").append(senderId).toString())
                    .g(msg);
        }
    }

    /**
     * Reset database
   */
    public final void resetData() {
        // Each listed top-level node is given null, and /reset then receives the current time
        // text.
        final ya.d_2 root = ya.f_2.b().c();
        root.c("/error").g(null);
        root.c("/chat").g(null);
        root.c("/games").g(null);
        root.c("/complaints").g(null);
        root.c("/endgameV3").g(null);
        root.c("/pr").g(null);
        root.c("/reset").g(AppClock.now().toString());
    }
    
    /**
     * Sends the own avatar picture (the stored JPEG) to the opponent in chunks of up to 1000 bytes:
     * [code 16, index, bytes...]; index 127 marks the last chunk, so at most 127 chunks are sent.
     */
    public final void sendAvatar() {
        // This reads the JPEG that uploadAvatar stored Base64-encoded; an empty value means there
        // is no custom avatar, and nothing is sent.
        final String encoded = settings.prefs.getString("myCustomAvatarKey2", "");
        if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(encoded)) {
            return;
        }
        final byte[] image = android.util.Base64.decode(encoded, android.util.Base64.DEFAULT);
        // This is ceiling division: a 2500-byte image gives (2500+999)/1000 = 3 chunks of 1000,
        // 1000 and 500 bytes.
        final int count = (image.length + 999) / 1000;
        // Index 127 is reserved as the end marker, so an image needing more than 127 chunks is not
        // sent at all.
        if (count > 127) {
            return;
        }
        for (int i = 0; i < count; i++) {
            final int length = Math.min(1000, image.length - i * 1000);
            final byte[] frame = new byte[length + 2];
            frame[0] = (byte) androidx.activity.b_2.c(16);
            // With 3 chunks, the indexes sent are 0, 1 and 127, and the receiver knows the last
            // one by 127.
            frame[1] = (byte) (i == count - 1 ? 127 : i);
            System.arraycopy(image, i * 1000, frame, 2, length);
            sendBytes(frame);
        }
    }

    /** True once ChallengeStarter has set the path to the peer's messages. */
    @Override
    public final boolean isConnected() {
        return gameState != null && gameState.sendPath != null;
    }

    public ChatPlayer pendingOpponent;
    public ChatPlayer localPlayer;
    public ChatPlayer opponent;

	/**
	 * Built from the stored player on first call and cached in localPlayer afterwards.
	 */
	public final ChatPlayer getLocalPlayer() {
		if (localPlayer ==null) {
			final PlayerInfo player = settings.getPlayer();
			localPlayer = new ChatPlayer(player.id, player.name);
		}
		return localPlayer;
	}
	
	
	/**
	 * Join challenge
	 */
	public final void joinChallenge(final java.lang.String challengePlay, final boolean rating) {
		OnlineGameController state = gameState;
		// Without network, only an error dialog is shown and no session state is touched.
		if(!settings.isNetworkAvailable()) {
			BaseDialog.showMessage(activity,
					R.string.term_message_header_game_over,
					R.string.term_message_connection_failed,
					R.string.term_button_ok);
			return;
		}

		// The previous session is released and the main controller reset before a new request
		// starts.
		state.release();
		mainController.reset();
		
		final RChAppActivity activity = this.activity;
		// This is shared by the cancel button and the dismiss listener. It issues a CancelRequest
		// only for a published challenge, and it stores that request in matcher, so a second call
		// finds matcher set and does not cancel twice.
		final IDialogCallback matchingCallback = new IDialogCallback() {

			@Override
			public final void onResult(final java.lang.Object nullCall) {
				final MatchSession matchSession;
				matchSession = gameState.session;
				if (matchSession != null) {
					final MatchSession.ChallengePublisher publisher = matchSession.publisher;
					if (publisher != null && matchSession.matcher == null) {
						final MatchSession.CancelRequest cancelRequest =
								matchSession.matcher = matchSession.new CancelRequest(publisher);
						matchSession.gamesNode.f(cancelRequest);
					}
				}
			}

        };


		final WaitingDialog dialog=new WaitingDialog(activity);
		final Button cancelButton=(Button) dialog.findViewById(R.id.dialogBtnCancel);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new WaitingDialogOkClickListener(matchingCallback, dialog));
		dialog.setOnDismissListener(new WaitingDialogDismissListener(matchingCallback,dialog));
		BaseDialog.show(activity, dialog);
		// An AnimationDrawable background does not run by itself, so the progress animation is
		// started here.
		final ImageView loadImageView = (ImageView) dialog.findViewById(R.id.customProgress);
        loadImageView.setBackgroundResource(R.drawable.progress);
        final AnimationDrawable background = (AnimationDrawable)loadImageView.getBackground();
        background.start();
        // Only one waiting dialog is tracked; any earlier one is dismissed before this one is
        // recorded.
        if (WaitingDialog.current != null) {
            WaitingDialog.current.dismiss();
        }
        WaitingDialog.current = dialog;


        final PlayerInfo player = settings.getPlayer();
        final String id = player.id;
		final String name = player.name;
		final Challenge challenge = new Challenge(id, name);
		// The rating is attached only for rated play, truncated to an int.
		if (rating) {
			challenge.el = (int) player.rating;
		}
		
		String challPlay = challengePlay;
		// A non-empty play suffix gets a leading dash, so abc becomes -abc.
		if(!com.google.android.gms.common.api.internal.StringUtils.isEmpty(challPlay)){
			challPlay="-"+challPlay;
		}

		final String pid = state.playerId;
		{
			final MatchSession existingSession = state.session;
			if (existingSession != null) // cancel previous request
			{
				final MatchSession.ChallengePublisher publisher = existingSession.publisher;
				if (publisher != null && existingSession.matcher == null) {
					final MatchSession.CancelRequest cancelRequest =
							existingSession.matcher = existingSession.new CancelRequest(publisher);
					existingSession.gamesNode.f(cancelRequest);
				}
			}
		}

		// With no suffix the path is the bare playerId. With suffix -abc it is <pid>-abc, or
		// pr/<pid>-abc when GameConfig.usePrefixedPath is set.
		String pidRef = pid;
		// the challenge suffix extends the games path
		if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(challPlay)) {
			if (GameConfig.usePrefixedPath) {
				pidRef = "pr/" + pid + challPlay;
			}
			else {
				pidRef = pid + challPlay;
			}
		}

		final ChallengeStarter callback = new ChallengeStarter(state,challenge);
		final ya.f_2 database = ya.f_2.b();
		database.a();
		// pidRef can be null only when playerId is null and no suffix was given.
		if (pidRef == null) {
			throw new NullPointerException("Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
		}
		gb.m_2.b(pidRef);
		final Path path = new Path(pidRef);
		final Repo repo = database.repo;
		final ya.d_2 gamesNode = new ya.d_2(repo, path);
		// The session is stored on gameState before the thread starts, so cancellation and
		// ChallengeStarter (reachable via matchSession.callbacks) can find it.
		final MatchSession matchSession=new MatchSession();
		matchSession.gamesNode = gamesNode;
		matchSession.callbacks = callback;
		state.session = matchSession;
		matchSession.challenge=challenge;

		// Matchmaking runs off the calling thread, on a new Thread each time joinChallenge gets
		// this far.
		final Thread matchThread = new Thread(new MatchmakingTask(matchSession,challenge));

		matchThread.start();

	}



	/** Stores the avatar locally and uploads it to the storage bucket. */
	public final void uploadAvatar(final Bitmap bitmap) {


		final AppState state = settings;
		{

			// The bitmap is stored as a quality-80 JPEG, Base64-encoded in prefs for sendAvatar,
			// and the show-custom-avatar flag is set.
			if (bitmap != null) {
				AvatarStore.customAvatar = bitmap;
				final ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayStream);
				final byte[] compressedBitmap = byteArrayStream.toByteArray();
				final String encodedBitmap = android.util.Base64.encodeToString(compressedBitmap, android.util.Base64.DEFAULT);
				state.prefs.edit().putString("myCustomAvatarKey2", encodedBitmap).commit();


				prefs.PrefsWriter.putBoolean(state.prefs,"ShowCustomAvatarKey",true);
			}
		}



        final PlayerInfo player = settings.getPlayer();
        final LogUploader uploader = new LogUploader();
		final String playerId = player.id;
		// This runs after a successful upload: it marks this player's avatar as uploaded and
		// resets the censored flag to 0.
		final IDialogCallback uploadDoneCallback = new IDialogCallback() {
			@Override
			public final void onResult(final Object status) {
                settings.prefs.edit().putBoolean("IsAvatarUploadKey"+player.id,true).commit();
				settings.prefs.edit().putInt("IsAvatarCensoredKey",0).commit();
                player.avatarUploaded=true;
			}
		};
		// Without a picture there is nothing to upload either.
		if (bitmap == null || com.google.android.gms.common.api.internal.StringUtils.isEmpty(playerId)) {
			return;
		}
		// The object goes to avatars/<playerId>.jpg; the bitmap is compressed again with the same
		// settings instead of reusing the stored bytes.
		final String avatarPath = "avatars/" + playerId + ".jpg";
		final com.google.firebase.storage.j_2 avatarRef = uploader.storage.b(avatarPath);
		final ByteArrayOutputStream uploadStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, uploadStream);
		final byte[] bytes = uploadStream.toByteArray();
		com.google.android.gms.common.internal.m_2.a("bytes cannot be null", bytes != null);
		final d0_2 uploadTask = new d0_2(avatarRef, bytes);
		if (uploadTask.j(2)) {
			uploadTask.n();
		}
		// Only success is observed, so a failed upload leaves the uploaded flags unchanged.
		final CallbackSuccessListener doneListener = new CallbackSuccessListener(uploadDoneCallback);
		uploadTask.b.a(null, null, doneListener);
	}

}
