/*
 * Tracks the profile-deletion screen's setup, confirmation and running deletion, with start and
 * end times.
 */
package com.lanvolix.anixartd.ui.state.main.preference

import com.lanvolix.anixartd.ui.state.BaseState

class ProfileDeletionPreferenceState : BaseState() {
    @JvmField var isInitialized: Boolean = false
    var isConfirmed: Boolean = false
    var isDeleting: Boolean = false
    var startTime: Long = 0L
    var endTime: Long = 0L
}
