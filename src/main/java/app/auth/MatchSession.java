/*
 * Pairs two players through a shared list of open challenges, then connects them through a shared
 * game node. A Matcher transaction scans gamesNode for a compatible challenge and deletes it. On
 * success this side joins as guest through startMatch(false). Otherwise a ChallengePublisher
 * reserves a game node, posts its own challenge under gamesNode, and calls startMatch(true) once
 * that challenge disappears. The guest writes both players and an opened flag under the game path,
 * and the host's PlayerListener reads them. Each side's OpenedListener leaves the game when the
 * flag is deleted, and OnlineGameController reads and clears the session fields the inner classes
 * share.
 */
package app.auth;

import android.util.Log;

import realtime.SnapshotHolder;
import app.board.menu.WaitingDialog;

import app.checkers.game.AchievementSync;

import app.tables.Subscription;

import app.values.EmptyNode;
import app.values.SnapshotEvent;
import app.values.ViewCache;

import caching.EventCache;

import com.google.android.gms.common.api.internal.StringUtils;

import config.AdConfig;

import constants.AppConstants;

import database.ChildRemove;
import database.ListenerAdapter;
import database.Path;
import database.ValueEventRegistration;

import events.ChangeEvent;

import listeners.ListenerContext;

import mapping.Serializer;

import realtime.DatabaseError;
import realtime.DatabaseNode;
import realtime.DatabaseReference;
import realtime.FirebaseProvider;
import realtime.MutableData;
import realtime.TransactionHandler;
import realtime.TransactionResult;
import realtime.ValueListener;

import java.util.concurrent.ConcurrentHashMap;

import elmelio.games.services.firebase.Challenge;
import elmelio.games.services.firebase.GamePlayer;

public final class MatchSession {
   /**
    * True on the side that published a challenge and waited; false on the side whose Matcher found
    * one.
    */
   public boolean isHostSide;
   public Challenge challenge;

   public PlayerListener playerListener;
   public ChallengePublisher publisher;
   public CancelRequest matcher;

   public DatabaseNode gamesNode;
   public ChallengeStarter callbacks;

   public OpenedListener openedListener;
   /**
    * Path "/games/<key>" of the shared game node. It is set by ChallengePublisher or Matcher, read
    * when writing players and the opened flag, and nulled by OnlineGameController.release so a
    * second release skips the deletion.
    */
   public String gamePath;

   public String opponentId;
   public String opponentName;

   /**
    * Copies path and role into the controller and sets its phase to 1. The presenter's local id
    * falls back to "ID" when the game state has no player id.
    */
   public final void startMatch(boolean hostSide) {
      this.isHostSide = hostSide;
      OnlineGameController session = this.callbacks.controller;

      session.gamePath = this.gamePath;
      session.isHost = this.isHostSide;
      session.phase = 1;

      AchievementSync presenter = session.presenter;
      String roomName = presenter.gameState.playerId;
      if (StringUtils.isEmpty(roomName)) {
         presenter.localId = "ID";
      } else {
         presenter.localId = roomName;
      }

      WaitingDialog.dismissCurrent();
      // Only the guest writes the player entries; the host receives them through PlayerListener on
      // the same game node.
      if (!this.isHostSide) {
         String opponentId = this.opponentId;
         String opponentName = this.opponentName;
         Challenge ownChallenge = this.challenge;
         String playerId = ownChallenge.pid;
         String playerName = ownChallenge.pn;
         if (this.gamePath != null) {
            DatabaseNode root = FirebaseProvider.getInstance().rootNode();
            // The guest stores the host under "/o" and itself under "/a", and calls startGame for
            // each with the key of the node it just wrote.
            DatabaseNode opponentNode = root.child(this.gamePath + "/o");
            opponentNode.setValue(new GamePlayer(opponentId, opponentName));
            this.callbacks.startGame(opponentId, opponentName, opponentNode.key());
            if (this.gamePath != null) {
               DatabaseNode playerNode = root.child(this.gamePath + "/a");
               playerNode.setValue(new GamePlayer(playerId, playerName));
               this.callbacks.startGame(playerId, playerName, playerNode.key());
               if (this.gamePath != null) {
                  // The opened flag is written after both players because the host's
                  // PlayerListener stops listening as soon as it sees this Boolean.
                  DatabaseNode openedNode = root.child(this.gamePath + "/opened");
                  openedNode.setValue(Boolean.TRUE);
                  // Watching the flag lets this side leave when the other side's release deletes
                  // the whole game node.
                  OpenedListener listener = new OpenedListener();
                  this.openedListener = listener;
                  listener.openedNode = openedNode;
                  ListenerContext context = new ListenerContext(openedNode.path, openedNode.spec);
                  openedNode.addListener(new ValueEventRegistration(openedNode.repo, listener, context));
               }
            }
         }
      }

   }

   /**
    * Watches a game's "/opened" flag and calls leaveGame once its value reads null, which happens
    * when the game node is deleted. release detaches this side's listener before deleting, so only
    * the opponent's listener reacts.
    */
   public final class OpenedListener implements ValueListener {
      public DatabaseNode openedNode = null;

      @Override
      public final void deliver(ChangeEvent event) {
         if (((SnapshotEvent)event.data).node.getValue() == null) {
            DatabaseReference node = this.openedNode;
            if (node != null) {
               node.removeListener(new ValueEventRegistration(node.repo, this, new ListenerContext(node.path, node.spec)));
               // Nulling openedNode tells release there is nothing left to detach.
               this.openedNode = null;
            }
            MatchSession.this.callbacks.leaveGame();
         }
      }

      @Override
      public final void onCancelled(DatabaseError error) {
      }
   }

   /**
    * Transaction that withdraws this side's posted challenge. It stops PlayerListener, detaches
    * the publisher from its challenge node and deletes the matching challenge child from the
    * transaction's data. onComplete then drops the publisher's challenge reference and clears the
    * game node it pushed.
    */
   public final class CancelRequest implements TransactionHandler {
      public final ChallengePublisher publisher;

      public CancelRequest(ChallengePublisher publisher) {
         Log.d("MatchMaker.Cancel", "Opened cancel request");
         this.publisher = publisher;
      }

      @Override
      public final TransactionResult runTransaction(MutableData data) {
         Subscription playerListener = MatchSession.this.playerListener;
         if (playerListener != null) {
            playerListener.unsubscribe();
         }

         // The publisher must stop listening before its child is removed, or its deliver would
         // read the deletion as a taken challenge and start a match as host.
         ChallengePublisher publisher = this.publisher;
         DatabaseReference matchNode = publisher.matchNode;
         ListenerContext context = new ListenerContext(matchNode.path, matchNode.spec);
         matchNode.removeListener(new ValueEventRegistration(matchNode.repo, publisher, context));
         String matchKey = publisher.matchNode.key();

         for (MutableData child : data.children()) {
            Path childPath = child.path;
            // Compares each child's key with the posted challenge's key, so only that one child is
            // removed.
            if ((childPath.lastSegment() != null ? childPath.lastSegment().key : null).contentEquals(matchKey)) {
               Path removedPath = child.path;
               (new ChildRemove(removedPath)).apply(null);
               ConcurrentHashMap cache = Serializer.cache;
               EventCache.clear(null);
               SnapshotHolder childHolder = child.holder;
               ViewCache emptyValue = AdConfig.create(null, EmptyNode.INSTANCE);
               childHolder.eventCacheInner = ((ViewCache)childHolder.eventCacheInner).updateChild(removedPath, emptyValue);
            }
         }

         // Returning success with the edited view commits the deletion.
         SnapshotHolder holder = data.holder;
         Path path = data.path;
         return new TransactionResult(true, ((ViewCache)holder.eventCacheInner).getChild(path));
      }

      @Override
      public final void onComplete() {
         this.publisher.matchNode = null;
         DatabaseNode publishNode = this.publisher.publishNode;
         if (publishNode != null) {
            publishNode.setValue(null);
         }

      }
   }

   /**
    * Transaction over the open challenges that claims the first compatible one in iteration order,
    * not the one with the closest rating. A challenge is compatible when its player name is not
    * blocked, its pid differs from ours and the clamped ratings differ by at most 350.
    */
   public final class Matcher implements TransactionHandler {
      public Challenge match = null;

      public final MatchmakingTask owner;

      public Matcher(MatchmakingTask owner) {
         this.owner = owner;
      }

      @Override
      public final TransactionResult runTransaction(MutableData node) {
         Path path = node.path;
         SnapshotHolder holder = node.holder;
         // A retried run starts over, so a match from an earlier run is not kept.
         this.match = null;

         // iterate all children on the snapshot
         for (MutableData childNode : node.children()) {
            SnapshotHolder childHolder = childNode.holder;
            Path childPath = childNode.path;

            // parse the child's value into a Challenge model
            Challenge remoteChallenge = Serializer.convert(
                    ((ViewCache) childHolder.eventCacheInner).getChild(childPath).getValue(),
                    Challenge.class
            );

            MatchSession session = MatchSession.this;

            OnlineGameController controller = session.callbacks.controller;
            Challenge myChallenge = session.challenge;

            AchievementSync presenter = controller.presenter;

            // -1 means rejected; any value of 0 or more means the challenge can be taken.
            int distance = -1;

            String playerName = remoteChallenge.pn;

            // skip blocked players
            if (playerName != null && presenter.settings.isBlocked(playerName, true)) {
               distance = -1;
            } else {
               String otherId = remoteChallenge.pid;
               String myId = myChallenge.pid;

               // skip self-matching
               if (otherId != null && myId != null && otherId.equals(myId)) {
                  distance = -1;
               } else {
                  // resolve ELO rating (default 1287 if missing/zero)
                  Integer otherElo = remoteChallenge.el;
                  Integer myElo    = myChallenge.el;
                  int otherRating  = (otherElo != null && otherElo != 0) ? otherElo : 1287;
                  int myRating     = (myElo    != null && myElo    != 0) ? myElo    : 1287;
                  int baseRating = AppConstants.baseRating;

                  // clamp to [1487, 3000]
                  otherRating = Math.min(Math.max(otherRating, 1487), 3000);
                  myRating    = Math.min(Math.max(myRating,    1487), 3000);

                  // Example: remote 1600 against ours missing gives ours 1287, which the clamp
                  // lifts to 1487; the diff is 113, so it matches. Remote 1900 against ours 1500
                  // gives a diff of 400 and is rejected.
                  int diff = Math.abs(otherRating - myRating);
                  distance = (diff > 350) ? -1 : diff;
               }
            }

            // Deleting the taken child is what signals its publisher: that side's listener on the
            // child reads null and calls startMatch(true).
            if (distance >= 0) {
               this.match = remoteChallenge;
               (new ChildRemove(childPath)).apply(null);
               EventCache.clear(null);
               SnapshotHolder removedHolder = childNode.holder;
               ViewCache emptyValue = AdConfig.create(null, EmptyNode.INSTANCE);
               removedHolder.eventCacheInner = ((ViewCache) removedHolder.eventCacheInner).updateChild(childPath, emptyValue);
               return new TransactionResult(true, ((ViewCache) holder.eventCacheInner).getChild(path));
            }
         }
         // no match found on this side
         Log.d("MatchMaker.Matcher", "Didn't find any matching challenge");

         // With no match the data is returned unchanged, and onComplete falls back to publishing a
         // challenge of our own.
         return new TransactionResult(true, ((ViewCache) holder.eventCacheInner).getChild(path));
      }

      @Override
      public final void onComplete() {
         Challenge matchChallenge = this.match;
         if (matchChallenge == null) {
            MatchmakingTask owner = this.owner;
            MatchSession session   = owner.session;

            ChallengePublisher publisher = session.new ChallengePublisher(owner.challenge);
            session.publisher = publisher;
            session.gamesNode.runTransaction(publisher);
         } else {
            MatchSession session = MatchSession.this;
            session.opponentId   = matchChallenge.pid;
            session.opponentName = matchChallenge.pn;
            // The path comes from the ref the publisher stored in its challenge, so both sides
            // address the same game node.
            session.gamePath     = "/games/" + this.match.ref;
            Log.d("MatchMaker.Matcher", "Found match, onComplete");
            session.startMatch(false);
         }

      }
   }

   /**
    * Host-side subscription on the game node reserved by the publisher. A Boolean value is the
    * opened flag written by the guest, so it swaps to an OpenedListener on "/opened". Any other
    * value is read as a GamePlayer: an empty pid leaves the game, otherwise startGame gets that
    * player and the node key.
    */
   public final class PlayerListener extends Subscription {
      public String myPlayerId;

      @Override
      public final void deliver(ChangeEvent event) {
         MatchSession session = MatchSession.this;
         ChallengeStarter callbacks = session.callbacks;
         SnapshotEvent snapshot = (SnapshotEvent)event.data;
         Object rawVal = snapshot.node.getValue();
         DatabaseNode ref = (DatabaseNode)event.ref;

         if (rawVal instanceof Boolean) {
            this.unsubscribe();
            DatabaseNode root = FirebaseProvider.getInstance().rootNode();
            OpenedListener listener = session.new OpenedListener();
            session.openedListener = listener;

            DatabaseNode openedNode = root.child(session.gamePath + "/opened");
            listener.openedNode = openedNode;

            ListenerContext context = new ListenerContext(openedNode.path, openedNode.spec);
            openedNode.addListener(new ValueEventRegistration(openedNode.repo, listener, context));
            return;
         }

         GamePlayer player = Serializer.convert(snapshot.node.getValue(), GamePlayer.class);

         if (StringUtils.isEmpty(player.pid)) {
            this.unsubscribe();
            callbacks.leaveGame();
         } else if (player.pid.equals(this.myPlayerId)) {
            callbacks.startGame(player.pid, player.name, ref.key());
         } else {
            callbacks.startGame(player.pid, player.name, ref.key());
         }
      }

      @Override
      public final void onCleared() {
         this.unsubscribe();
         MatchSession.this.callbacks.leaveGame();
      }
   }

   /**
    * Publishes this side's challenge and waits as host. Its transaction body reserves a game key,
    * subscribes PlayerListener to that game node, pushes the challenge under gamesNode and listens
    * to it. When the challenge's value turns null, as Matcher's deletion causes, it detaches and
    * starts as host.
    */
   public final class ChallengePublisher implements TransactionHandler, ValueListener {
      public final Challenge challenge;
      /**
       * Game node reserved under "/games"; CancelRequest.onComplete writes null to it.
       */
      public DatabaseNode publishNode;
      /**
       * The posted challenge node; set to null once matched or cancelled.
       */
      public DatabaseNode matchNode;

      public ChallengePublisher(Challenge challenge) {
         this.challenge = challenge;
      }

      @Override
      public final void deliver(ChangeEvent event) {
         Object rawValue = ((SnapshotEvent)event.data).node.getValue();

         if (rawValue == null) {
            DatabaseReference matchNode = this.matchNode;
            matchNode.removeListener(new ValueEventRegistration(matchNode.repo, this, new ListenerContext(matchNode.path, matchNode.spec)));
            this.matchNode = null;
            this.publishNode = null;
            MatchSession.this.publisher = null;
            MatchSession.this.startMatch(true);
         }
      }

      @Override
      public final void onCancelled(DatabaseError error) {
         Log.d("MatchMaker", "Cancelled: " + error.message);
      }

      @Override
      public final void onComplete() {
         Log.d("MatchMaker", "Published player challenge");
      }

      @Override
      public final TransactionResult runTransaction(MutableData data) {
         DatabaseNode gamesRef = FirebaseProvider.getInstance().rootNode().child("/games").push();
         this.publishNode = gamesRef;

         // The new key becomes challenge.ref, which a matching guest turns into the same game
         // path.
         String newGameKey = gamesRef.key();
         this.challenge.ref = newGameKey;

         String gamePath = "/games/" + this.challenge.ref;
         MatchSession.this.gamePath = gamePath;

         PlayerListener playerListener = MatchSession.this.new PlayerListener();
         MatchSession.this.playerListener = playerListener;
         playerListener.myPlayerId = this.challenge.pid;

         DatabaseReference publishNodeRef = this.publishNode;
         if (publishNodeRef != null) {
            playerListener.subscription = publishNodeRef;
            publishNodeRef.addListener(new ListenerAdapter(publishNodeRef.repo, playerListener, new ListenerContext(publishNodeRef.path, publishNodeRef.spec)));
         }

         // ref is assigned before the challenge is written so the guest can read it from the
         // posted value.
         DatabaseNode matchNodeRef = MatchSession.this.gamesNode.push();
         this.matchNode = matchNodeRef;

         matchNodeRef.setValue(this.challenge);

         DatabaseReference matchRef = this.matchNode;
         ValueEventRegistration matchReg = new ValueEventRegistration(
                 matchRef.repo,
                 this,
                 new ListenerContext(matchRef.path, matchRef.spec)
         );
         matchRef.addListener(matchReg);

         // The transaction returns the data unchanged; all writes go through separate nodes.
         SnapshotHolder holder = data.holder;
         ViewCache child = ((ViewCache) holder.eventCacheInner).getChild(data.path);
         return new TransactionResult(true, child);
      }
   }
}
