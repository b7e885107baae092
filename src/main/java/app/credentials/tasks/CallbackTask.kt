/*
 * Performs one deferred call as a Runnable: the integer kind decides which types the untyped
 * receiver and argument are cast to and which single method run() calls. ResultForwarder posts
 * kinds 0 and 1 to a credential controller's executor, so that controller's callback receives an
 * AuthResult through onError.
 */
package app.credentials.tasks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import auth.AuthResult
import callbacks.CredentialCallback
import com.my.tracker.obfuscated.a1_2
import com.my.tracker.obfuscated.e0_2
import com.my.tracker.obfuscated.n0_2
import yads.cl
import yads.ok0
import yads.pk0

// Runs the action selected by [kind] with [receiver] and [argument].
class CallbackTask(val kind: Int, val receiver: Any?, val argument: Any?) : Runnable {
    override fun run() {
        // Every kind outside 0 to 5, negatives included, takes the else branch, and a receiver or
        // argument of the wrong runtime type throws ClassCastException here.
        when (kind) {
            0 -> {
                val controller0 = receiver as CredentialProviderCreatePasswordController
                val result0 = argument as AuthResult
                (controller0.callback as CredentialCallback).onError(result0)
            }

            1 -> {
                val controller1 = receiver as CredentialProviderCreatePublicKeyCredentialController
                val result1 = argument as AuthResult
                (controller1.callback as CredentialCallback).onError(result1)
            }

            // Kinds 2 to 4 use nullable casts, so a null receiver or argument is passed on as null
            // instead of failing the cast.
            2 -> {
                a1_2.a(receiver as a1_2?, argument as String?)
            }

            3 -> {
                e0_2.K(receiver as e0_2?, argument as Boolean?)
            }

            4 -> {
                n0_2.b(receiver as n0_2?, argument as List<Nothing>?)
            }

            5 -> {
                (receiver as cl).d(argument as Exception?)
            }

            else -> {
                (receiver as ok0).a(argument as pk0?)
            }
        }
    }
}
