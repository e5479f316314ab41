package com.lanvolix.anixartd.ui.view.spoiler

import android.view.View
import unnamed.SpoilerRevealFunction
import unnamed.ViewActionFunction0

/**
 * Single spoiler [Spoiler.onSpoilerClick] handler for all members of [spoilers].
 */
class SpoilerRevealGroup(
    vararg @JvmField val spoilers: Spoiler,
) {

    @JvmField var listener: ViewActionFunction0? = null
    @JvmField val location = IntArray(2)

    init {
        spoilers.forEach { spoiler ->
            require(spoiler is View)
            spoiler.onSpoilerClick = SpoilerRevealFunction(0, this, spoiler)
        }
    }
}
