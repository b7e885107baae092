/*
 * Performs one deferred call as a Runnable whose kind decides how the untyped receiver and
 * argument are cast and used. ExecutorLaunchAction submits kinds 0 and 1 to a credential
 * controller's executor, so that controller's callback gets a fragment through onResult or an
 * AuthResult through onError on the executor's thread. The last branch prepares the current thread
 * from ThreadSettings before running a wrapped task.
 */
package app.credentials.tasks

import android.os.StrictMode
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import auth.AuthResult
import callbacks.CredentialCallback
import com.my.tracker.obfuscated.e0_2
import credentials2.CredentialSelectorFragment
import player.PlayerEvent
import playback.EventHandler
import threads.ThreadSettings
import yads.g9_2
import yads.ok0
import yads.pk0
import yads.ps

// Runs the action selected by [kind] with [receiver] and [argument].
class DeferredTask(val kind: Int, val receiver: Any?, val argument: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val controller0 = receiver as CredentialProviderCreatePasswordController
                val fragment0 = argument as CredentialSelectorFragment
                // Kind 0 is the success path and calls onResult, while kind 1 reports through
                // onError.
                val payload0 = controller0.callback
                (payload0 as CredentialCallback).onResult(fragment0)
            }

            1 -> {
                val controller1 = receiver as CredentialProviderCreatePublicKeyCredentialController
                val result1 = argument as AuthResult
                (controller1.callback as CredentialCallback).onError(result1)
            }

            2 -> {
                e0_2.v(receiver as e0_2?, argument as List<Nothing>?)
            }

            3 -> {
                val handler = receiver as EventHandler
                val event = argument as PlayerEvent
                // The event goes to the eventDispatcher held by the object that the listener's
                // `this$0` field refers to, on whichever thread runs this task.
                handler.listener.`this$0`.eventDispatcher.dispatch(event)
            }

            4 -> {
                (receiver as ok0).c(argument as pk0?)
            }

            5 -> {
                ps.b(receiver as ps?, argument as g9_2?)
            }

            else -> {
                val settings = receiver as ThreadSettings
                val runnable = argument as Runnable
                // Priority and policy are set on the thread running this task before the wrapped
                // runnable, so the runnable executes under them, and they stay in effect on this
                // thread after run returns.
                android.os.Process.setThreadPriority(settings.priority)
                val policy = settings.threadPolicy
                // A null threadPolicy leaves the thread's current StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
        }
    }
}
