/*
 * Takes the Play Games server auth code, wraps it in a PlayGamesAuthCredential and signs in to
 * Firebase Auth, handing the result to FirebaseSignInListener. If no code was obtained, it reports
 * an error through the helper instead.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.PlayGamesAuthCredential;

public final class ServerAuthListener implements OnCompleteListener<String> {
   public final GameActionListener signInHelper;

   public ServerAuthListener(GameActionListener signInHelper) {
      this.signInHelper = signInHelper;
   }

   @Override
   public final void onComplete(Task<String> task) {
      if (task.isSuccessful()) {
         String authCode = (String)task.getResult();
         PlayGamesAuthCredential credential = new PlayGamesAuthCredential(authCode);
         this.signInHelper.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new FirebaseSignInListener(this.signInHelper));
      } else {
         this.signInHelper.showError("Server auth code not is not available.");
      }
   }
}
