package com.lanvolix.anixartd.utils.network

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * Telegram sign-in through the browser: [startLogin] opens the login page with the client id,
 * the redirect address, the scopes and a one-time code challenge; the page sends the browser back
 * to [redirectUrl] with an id token, which [handleRedirect] hands on.
 */
object TelegramAuthHelper {
    private const val AUTH_URL = "https://oauth.telegram.org/auth"

    var clientId = ""

    var redirectUrl = ""

    var scopes: List<String> = emptyList()

    /** The challenge's secret; a redirect that does not echo the login's state is refused. */
    private var state: String? = null

    @Throws(NoSuchAlgorithmException::class)
    fun startLogin(activity: Activity) {
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val verifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val challenge = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        state = verifier
        val uri = Uri.parse(AUTH_URL).buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("redirect_uri", redirectUrl)
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("scope", scopes.joinToString(" "))
            .appendQueryParameter("state", verifier)
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Reads the id token from the redirect's query or fragment. */
    fun handleRedirect(activity: Activity, data: Uri, onSuccess: (String) -> Unit, onFail: () -> Unit) {
        val params = data.encodedFragment?.let { Uri.parse("?$it") } ?: data
        val idToken = data.getQueryParameter("id_token") ?: params.getQueryParameter("id_token")
        val returnedState = data.getQueryParameter("state") ?: params.getQueryParameter("state")
        if (idToken.isNullOrEmpty() || returnedState != state) {
            onFail()
            return
        }
        state = null
        onSuccess(idToken)
    }
}
