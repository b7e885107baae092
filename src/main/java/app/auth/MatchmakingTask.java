/*
 * Runnable that starts matchmaking by running a Matcher transaction over the session's open
 * challenges. The Matcher keeps this task to reach its challenge and session if it must publish
 * instead.
 */
package app.auth;

import elmelio.games.services.firebase.Challenge;

public final class MatchmakingTask implements Runnable {
   public final Challenge challenge;
   public final MatchSession session;

   public MatchmakingTask(MatchSession session, Challenge challenge) {
      this.session = session;
      this.challenge = challenge;
   }

   @Override
   public final void run() {
      MatchSession.Matcher matcher = this.session.new Matcher(this);
      this.session.gamesNode.runTransaction(matcher);
   }
}
