/*
 * Runs VK ID login and hands its result to an activity's callbacks, holding the result until a
 * consumer is attached. authorize registers the consumer, then starts VKID with authScopeOwner and
 * authCallback. The callback posts its result to the main thread, stores it in pendingResult and
 * calls deliverResult. deliverResult fires only when both pendingConsumer and pendingResult are
 * set, and it clears the result first, so each result is delivered once. A result that arrives
 * after the activity is destroyed waits for the next attach.
 */
package com.lanvolix.anixartd.utils.network

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

import moxy.MvpAppCompatActivity

/**
 * Helper to deliver VK ID auth results to the attached activity.
 */
@Suppress("unused")
object VkAuthHelper {
    /**
     * All result storage and delivery posted by this object run on the main looper.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val scopes = setOf("email")

    sealed class AuthResult {
        object Fail : AuthResult()

        class Success(val userData: HashMap<String, String?>) : AuthResult()
    }

    class Consumer(
        val activity: MvpAppCompatActivity,
        val onSuccess: ((HashMap<String, String?>) -> Unit),
        val onFail: () -> Unit
    )

    var pendingConsumer: Consumer? = null
    var pendingResult: AuthResult? = null

    /**
     * Attach consumer to activity: post delivery of the pending result if any; on DESTROY clear consumer.
     */
    fun attach(
        activity: MvpAppCompatActivity,
        onSuccess: (HashMap<String, String?>) -> Unit,
        onFail: () -> Unit
    ) {
        pendingConsumer = Consumer(activity, onSuccess, onFail)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Clears the consumer only if it still belongs to this activity, so a consumer
                // attached later by another activity survives.
                if (pendingConsumer?.activity === owner) pendingConsumer = null
            }
        })
        // Posted rather than called directly, so a result left from an earlier login reaches the
        // new consumer after attach returns.
        mainHandler.post { deliverResult() }
    }

    fun deliverResult() {
        val consumer = pendingConsumer ?: return
        val result = pendingResult ?: return
        pendingResult = null
            when (result) {
                is AuthResult.Success -> consumer.onSuccess(result.userData)
                is AuthResult.Fail -> consumer.onFail()
            }
    }

    fun authorize(
        activity: MvpAppCompatActivity,
        onSuccess: (HashMap<String, String?>) -> Unit,
        onFail: () -> Unit
    ) {
        attach(activity, onSuccess, onFail)

        VKID.instance.authorize(
            authScopeOwner, authCallback,
            VKIDAuthParams {
                this.scopes = VkAuthHelper.scopes
            }
        )
    }

    /**
     * Lifecycle owner for the auth call that is not tied to any Activity and always stays RESUMED.
     */
    val authScopeOwner: LifecycleOwner = object : LifecycleOwner {
        // Never leaves RESUMED, so the lifecycle passed to VKID does not follow the requesting
        // activity when it stops or is destroyed.
        override val lifecycle: LifecycleRegistry = LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.RESUMED
        }
    }

    /**
     * Called when VK authorization completes; posts the result to the main thread for delivery.
     * A canceled authorization delivers nothing.
     */
    val authCallback = object : VKIDAuthCallback {
        override fun onAuth(token: AccessToken) {
            val userData = hashMapOf(
                "accessToken" to token.token,
                "email" to token.userData.email.takeIf { !it.isNullOrBlank() }
            )
            val result = AuthResult.Success(userData)
            mainHandler.post {
                pendingResult = result
                deliverResult()
            }
        }

        override fun onFail(fail: VKIDAuthFail) {
            // Cancellation returns before posting, leaving any pending result and the consumer
            // untouched.
            if (fail is VKIDAuthFail.Canceled) {
                Log.d("VkAuthHelper", "authorization canceled: ${fail.description}")
                return
            } else {
                Log.w("VkAuthHelper", "${fail.javaClass.simpleName}: ${fail.description}")
            }
            mainHandler.post {
                pendingResult = AuthResult.Fail
                deliverResult()
            }
        }
    }

}
