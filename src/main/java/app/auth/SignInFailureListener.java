/*
 * Handles the result of the second, explicit sign-in. An authenticated result takes the same
 * server-access path as SignInCompleteListener. Otherwise an error message is built from the first
 * attempt's task, not the task just completed, and shown on the helper's fragment.
 */
package app.auth;

import androidx.emoji2.text.EndgameProbe;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzcv;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import login.LoginResult;

import status.StatusMessages;

public final class SignInFailureListener implements OnCompleteListener<LoginResult> {
   public final GameActionListener signInHelper;
   public final Task<LoginResult> loginTask;

   public SignInFailureListener(GameActionListener signInHelper, Task<LoginResult> loginTask) {
      this.signInHelper = signInHelper;
      this.loginTask = loginTask;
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
         SignInFragment fragment = signInHelper.fragment;
         StringBuilder msg = new StringBuilder();
         // this.loginTask is the earlier attempt; the parameter of the same name holds the signIn
         // result.
         Task<LoginResult> signInTask = this.loginTask;
         msg.append("Failed to Play Games login ( ");
         Throwable signInException = signInTask.getException();
         String exceptionDetail = "Undefined exception";
         // The detail is chosen in order. An ApiException gives StatusMessages.describe of its
         // status code, and any other exception gives its class name and message. A successful
         // task without an exception gives its authenticated state, and anything else gives
         // "Undefined exception".
         if (signInException instanceof ApiException) {
            ApiException apiEx = (ApiException) signInException;
            exceptionDetail = StatusMessages.describe(apiEx.getStatusCode(), "");
         } else if (signInException != null) {
            exceptionDetail = signInException.getClass().getSimpleName() + " - " + signInException.getMessage();
         } else if (signInTask.isSuccessful()) {
            LoginResult lr = signInTask.getResult();
            // Example: a first attempt that succeeded but was not authenticated yields "Failed to
            // Play Games login ( Not Authenticated).".
            exceptionDetail = lr.authenticated ? "Authenticated" : "Not Authenticated";
         }

         msg.append(exceptionDetail);

         msg.append(").");
         EndgameProbe.showError(fragment, msg.toString());
      }
   }
}
