package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The profile preference screen's values, as ProfilePreferencePresenter hands them to the view.
 */
class ProfilePreferenceState : BaseState() {
    @JvmField var nickname: String = ""
    @JvmField var status: String = ""
    @JvmField var enabled: Boolean = false
    @JvmField var text: String? = null
    @JvmField var host: String? = null
    @JvmField var counter: Int = 0
    @JvmField var flagThree: Boolean = false
    @JvmField var flagTwo: Boolean = false
    @JvmField var maxBytes: Long = 0
    @JvmField var email: String? = null
    @JvmField var address: String? = null
}
