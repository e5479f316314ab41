package com.lanvolix.anixartd.ui.view.spoiler

/**
 * A view that can cover its content with the spoiler effect and uncover it from a touch point.
 */
interface Spoiler {
    /**
     * Called with the touch point, in the view's own coordinates, while the spoiler is shown.
     */
    var onSpoilerClick: ((x: Float, y: Float) -> Any?)?

    fun revealFrom(x: Float, y: Float, radius: Float)

    fun isSpoilerShown(): Boolean
}
