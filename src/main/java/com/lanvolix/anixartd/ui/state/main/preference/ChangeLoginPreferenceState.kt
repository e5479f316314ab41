/*
 * Holds a login-change screen's entered login, the outcome of its availability check, and flags
 * for loading, saving and retries. applyLoginCheck records a check result in one step.
 */
package com.lanvolix.anixartd.ui.state.main.preference

import com.lanvolix.anixartd.ui.state.BaseState

class ChangeLoginPreferenceState : BaseState() {
    enum class LoginCheckStatus {
        IDLE, CHECKING, AVAILABLE, TAKEN, TOO_SHORT, TOO_LONG, INVALID
    }

    var login: String? = null
    var history: ArrayList<Any>? = null
    var isInitialized: Boolean = false
    var isLoading: Boolean = false
    var isChecked: Boolean = false
    var checkStatus: LoginCheckStatus? = null
    /**
     * Delegates to checkStatus through a property reference, so both names read and write the same
     * value.
     */
    var loginCheckStatus by ::checkStatus

    /** The profiles that the last check found holding the login. */
    var profiles: List<Any> = emptyList()
    var isEnabled: Boolean = false
    var warnings: List<Any>? = null
    var pendingLogin: String? = null
    var retryCount: Int = 0
    var lastChangeTime: Long = 0

    companion object {
        /**
         * Sets login and status together, replaces warnings with an empty list and marks the state
         * as checked.
         */
        @JvmStatic
        fun applyLoginCheck(
            state: ChangeLoginPreferenceState,
            login: String,
            status: LoginCheckStatus
        ) {
            state.login = login
            state.checkStatus = status
            state.warnings = emptyList()
            state.isChecked = true
        }
    }

    var isSaved: Boolean = false
    var isDirty: Boolean = false
    /** Set by the screen before its first load. */
    var isStarted: Boolean = false
}
