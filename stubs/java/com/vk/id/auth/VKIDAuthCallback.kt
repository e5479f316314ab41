// Stand-in for the VK ID SDK (not served by the registry): not the library.
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

interface VKIDAuthCallback {
    fun onAuth(accessToken: AccessToken)

    fun onFail(fail: VKIDAuthFail)
}
