package com.lanvolix.anixartd.ui.state.main.preference

import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseTypeNotificationPreferenceState : BaseState() {
    var isEnabled: Boolean = false
    var isChanged: Boolean = false
    var isAllEnabled: Boolean = false

    var selectedPosition: Int = 0
    var lastSyncTime: Long = 0L
    var selectedTypes: Array<String>? = null

    var releaseTypeNames: Array<String>? = null
    var releaseTypeIds: LongArray? = null
    var items: ArrayList<Any>? = null
    /**
     * LinkedHashMap iterates the settings in the order they were put in.
     */
    var settings: LinkedHashMap<Any, Any>? = null
}
