package com.lanvolix.anixartd.ui.activity.swiftplayer

/**
 * A quality choice that waits for the enhancement info dialog to close: the player applies it
 * then (VideoEnhancementInfoDialogFragment.onDismiss).
 */
class PlayerControls(
    val activity: SwiftPlayerActivity,
    val selectedIndex: Int,
    val selectedOption: Boolean,
    val selectedValue: Boolean,
    val selectedTitle: String
)
