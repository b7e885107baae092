/*
 * Performs one deferred call on a single untyped value, with kind choosing the cast and the
 * action. ExecutorSubmitAction queues kind 0 to report a selector launch failure to a
 * create-password controller's callback. Kind 1 forwards a back press on a component activity, and
 * kind 4 hands a retry to a worker. Kind 5, built by the secondary constructor, delivers a player
 * message to its target and marks it processed.
 */
package app.credentials.tasks

import androidx.activity.ComponentActivity
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import ads.AdPayload
import auth.AuthFailure
import callbacks.CredentialCallback
import player.PlayerException
import player.PlayerMessage
import player.PlayerTarget
import retry.RetryAction
import retry.RetryHolder
import util.Logger
import yads.if_
import yads.q62
import yads.s62
import yads.vg_2
import yads.wg_2

// Runs the action selected by [kind] on [value].
class MessageTask(val value: Any?, val kind: Int) :
    Runnable {
    /**
     * Builds a kind 5 task that keeps only message; run() then delivers it to message.target.
     */
    constructor(target: PlayerTarget?, message: PlayerMessage?) :
        this(message, 5)

    override fun run() {
        when (kind) {
            0 -> {
                // The failure is reported through onError as an AuthFailure carrying a fixed hint
                // text.
                val payload0 = (value as CredentialProviderCreatePasswordController).callback
                val failure0 = AuthFailure("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                (payload0 as CredentialCallback).onError(failure0)
                return
            }

            1 -> {
                val activity1 = value as ComponentActivity
                try {
                    // Only these two exceptions with exactly these messages are ignored; because
                    // the messages are compared with !=, any other wording or a null message is
                    // rethrown.
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity1)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
                return
            }

            2 -> {
                (value as com.google.android.material.timepicker.e_2).n()
                return
            }

            3 -> {
                com.my.tracker.obfuscated.e_2.a(value as com.my.tracker.obfuscated.e_2?)
                return
            }

            4 -> {
                val retryHolder = value as RetryHolder
                // The retry is not run here but submitted to the holder's worker as a RetryAction
                // of kind 0, and run() ends after the when.
                retryHolder.worker.submit(RetryAction(retryHolder, 0))
            }

            5 -> {
                val message5 = value as PlayerMessage
                try {
                    // The empty synchronized block acquires and at once releases the message's
                    // monitor, so delivery waits until no other thread holds that lock.
                    synchronized(message5) {}
                    try {
                        message5.target.handleMessage(message5.type, message5.payload)
                        return
                    } finally {
                        // Marking happens in finally, so the message is marked processed whether
                        // handleMessage returns or throws.
                        message5.markAsProcessed(true)
                    }
                } catch (e: PlayerException) {
                    // A PlayerException is logged and rethrown wrapped in RuntimeException so it
                    // escapes run(); other exceptions pass through unchanged after the message is
                    // marked.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            6 -> {
                (value as io.appmetrica.analytics.impl.e_2).a()
                return
            }

            7 -> {
                if_.a(value as AdPayload?)
                return
            }

            8 -> {
                q62.a(value as s62?)
                return
            }

            else -> {
                wg_2.a(value as vg_2?)
                return
            }
        }
    }
}
