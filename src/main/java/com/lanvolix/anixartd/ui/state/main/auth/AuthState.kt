package com.lanvolix.anixartd.ui.state.main.auth

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The in-app update settings that the toggles response gives the sign-in host.
 */
class AuthState : BaseState() {
    /** 1: immediate updates, 0: flexible. */
    @JvmField
    var inAppUpdatesMode = 0

    /** How long a flexible update check waits before the next one, in ms. */
    @JvmField
    var inAppUpdatesFlexibleDelay = 0L
}
