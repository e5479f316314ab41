/*
 * Holds state for a release's streaming-platform screen: the release id and loaded release, the
 * platform list, a last-update time and a loading flag, with no behaviour of its own.
 */
package com.lanvolix.anixartd.ui.logic.main.streaming

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

import java.util.ArrayList

class ReleaseStreamingPlatformUiLogic(): BaseUiLogic() {
    var releaseId: Long = 0
    var release: Release? = null

    var platforms: ArrayList<*>? = null

    var lastUpdated: Long = 0
    var isLoading: Boolean = false
}
