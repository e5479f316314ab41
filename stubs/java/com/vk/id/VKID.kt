// Stand-in for the VK ID SDK (not served by the registry): not the library. There is no VK here:
// authorize answers at once with an access token made from the request (never a real credential),
// which the app then sends to its own (stand-in) server. The device has one VK account: its token is the
// same on each sign-in, so the server knows a returning user.
package com.vk.id

import androidx.lifecycle.LifecycleOwner
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

class VKID private constructor() {
    fun authorize(lifecycleOwner: LifecycleOwner, callback: VKIDAuthCallback, params: VKIDAuthParams) {
        val scopes = params.scopes.sorted().joinToString(",")
        val token = "vkid-token-$scopes"
        // No VK account stands behind the token, so no e-mail comes with it.
        callback.onAuth(AccessToken(token, VKIDUser(email = null)))
    }

    companion object {
        @JvmStatic
        val instance: VKID by lazy { VKID() }
    }
}

class AccessToken(val token: String, val userData: VKIDUser)

class VKIDUser(val email: String?)

sealed class VKIDAuthFail(val description: String) {
    class Canceled(description: String) : VKIDAuthFail(description)
}
