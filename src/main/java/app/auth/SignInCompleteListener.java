/*
 * Handles the first sign-in attempt. If that attempt succeeded and reports authenticated, a new
 * games client is built and asked for server-side access with the helper's clientId, which
 * continues in ServerAuthListener. Otherwise it calls signIn() on gamesClient and hands the
 * original task to SignInFailureListener. That listener either takes the same server-access path
 * or reports why the first attempt failed.
 */
package app.auth;

import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzcv;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import login.LoginResult;

public final class SignInCompleteListener implements OnCompleteListener<LoginResult> {
   public final GameActionListener signInHelper;
   public final zzcv gamesClient;

   public SignInCompleteListener(GameActionListener signInHelper, zzcv gamesClient) {
      this.signInHelper = signInHelper;
      this.gamesClient = gamesClient;
   }

   @Override
   public final void onComplete(Task<LoginResult> loginTask) {
      GameActionListener signInHelper = this.signInHelper;
      if (loginTask.isSuccessful() && ((LoginResult)loginTask.getResult()).authenticated) {
         String clientId = signInHelper.clientId;
         zzbw.zzb();
         zzcv client = new zzcv(zzay.zza(zzbw.zzc()), zzaq.zza(zzbw.zzc()));
         client.requestServerSideAccess(clientId, false).addOnCompleteListener(new ServerAuthListener(signInHelper));
      } else {
         this.gamesClient.signIn().addOnCompleteListener(new SignInFailureListener(signInHelper, loginTask));
      }
   }
}
