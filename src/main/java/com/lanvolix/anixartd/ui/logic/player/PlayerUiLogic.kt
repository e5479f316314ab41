/*
 * Keeps player state: the release being played, its playlist, the current position in it and a
 * navigation mode. canNavigate checks whether one step in that mode's direction stays inside the
 * playlist.
 */
package com.lanvolix.anixartd.ui.logic.player

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

import java.util.ArrayList

class PlayerUiLogic(): BaseUiLogic() {
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var release: Release
    var playlist: ArrayList<*> = ArrayList<Any>()
    var currentIndex: Int = 0

    /**
     * Only 1 and 2 mean anything to canNavigate; the default 0 and any other value make it return
     * false.
     */
    var navigationMode: Int = 0

    // Mode 1 checks for a following item, mode 2 for a preceding one
    fun canNavigate(): Boolean {
        return when(navigationMode) {
            // With 3 items, index 1 can move forward (2 < 3) but index 2 cannot (3 < 3 is false).
            1 -> currentIndex+1 < playlist.size
            2 -> currentIndex > 0
            else -> false
        }
    }
}
