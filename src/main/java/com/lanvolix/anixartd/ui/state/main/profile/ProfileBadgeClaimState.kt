/*
 * Holds a badge-claim flow: the entered code, the loading flag, the previewed badge and its title,
 * the server message, and either success or a typed error.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileBadgeClaimState : BaseState() {
    @JvmField var claimCode: String? = null
    @JvmField var isLoading: Boolean = false
    @JvmField var isInitialized: Boolean = false
    @JvmField var error: Error? = null
    @JvmField var previewTitle: String? = null
    @JvmField var badge: Badge? = null
    @JvmField var message: String? = null
    @JvmField var isSuccess: Boolean? = null
    /** False once the server says the code's badge can no longer be claimed. */
    @JvmField var isAvailable: Boolean = true
    /**
     * code and achievementName are aliases for claimCode and previewTitle, so the Kotlin names and
     * the Java fields share the same storage.
     */
    var code: String? get() = claimCode; set(value) { claimCode = value }
    var achievementName: String? get() = previewTitle; set(value) { previewTitle = value }

    enum class Error {
        INVALID_CODE,
        PREVIEW_FAILED,
        CLAIM_FAILED,
        AUTH_REQUIRED,
        LIMIT_REACHED,
        BADGE_CHANGED,
    }
}
