/*
 * After a one-second delay, marks the last-episode update text as selected, if the fragment is
 * still attached and has a view.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import kotlinx.coroutines.delay

class ReleaseLabelSelector(private val fragment: ReleaseFragment) {
    suspend fun selectLabel() {
        delay(1000L)
        if (!fragment.isAdded || fragment.view == null) return
        fragment.binding.lastEpisodeUpdateInfoText.isSelected = true
    }
}
