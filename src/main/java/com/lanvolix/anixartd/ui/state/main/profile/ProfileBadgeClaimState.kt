package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileBadgeClaimState : BaseState() {
    var claimCode: String? = null
    var isLoading: Boolean = false
    /**
     * Null until an error is set.
     */
    var error: Error? = null
    var previewTitle: String? = null
    var badge: Badge? = null
    var message: String? = null
    /**
     * Nullable, so it has three values: unset (null), true and false.
     */
    var isSuccess: Boolean? = null

    enum class Error {
        INVALID_CODE,
        PREVIEW_FAILED,
        CLAIM_FAILED,
        AUTH_REQUIRED,
        LIMIT_REACHED,
        BADGE_CHANGED,
    }
}
