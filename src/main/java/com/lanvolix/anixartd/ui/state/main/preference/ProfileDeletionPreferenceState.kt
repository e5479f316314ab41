package com.lanvolix.anixartd.ui.state.main.preference

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The flags start false and both timestamps start at zero.
 */
class ProfileDeletionPreferenceState : BaseState() {
    @JvmField var isInitialized: Boolean = false
    @JvmField var isConfirmed: Boolean = false
    @JvmField var isDeleting: Boolean = false
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L
}
