/*
 * Holds the release-type notification screen's enabled flags, release type names and ids, loaded
 * releases and paging position.
 */
package com.lanvolix.anixartd.ui.state.main.preference

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseTypeNotificationPreferenceState : BaseState() {
    var isEnabled: Boolean = false
    var isChanged: Boolean = false
    var isAllEnabled: Boolean = false

    var selectedPosition: Int = 0
    @JvmField
    var lastSyncTime: Long = 0L
    var selectedTypes: Array<String>? = null

    var releaseTypeNames: Array<String>? = null
    var releaseTypeIds: LongArray? = null
    @JvmField
    var items: ArrayList<Release> = ArrayList()
    /**
     * Maps each Long key to a mutable list of Longs, and as a LinkedHashMap iterates in insertion
     * order.
     */
    @JvmField
    var settings: LinkedHashMap<Long, MutableList<Long>> = LinkedHashMap()

    var isInitialized: Boolean = false
    var isPageLoaded: Boolean = false
    var isLastPage: Boolean = false
    var page: Int = 0
}
