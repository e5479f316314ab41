// Stand-in for the VK ID SDK (not served by the registry): not the library.
package com.vk.id.auth

class VKIDAuthParams private constructor(val scopes: Set<String>) {
    class Builder {
        var scopes: Set<String> = emptySet()
    }

    companion object {
        operator fun invoke(init: Builder.() -> Unit): VKIDAuthParams =
            VKIDAuthParams(Builder().apply(init).scopes)
    }
}
