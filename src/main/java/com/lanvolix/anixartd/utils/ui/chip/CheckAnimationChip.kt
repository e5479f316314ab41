package com.lanvolix.anixartd.utils.ui.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import unnamed.CheckedChangeListener

/**
 * The chip is always checkable with its checked icon visible.
 */
class CheckAnimationChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : Chip(context, attrs, 0) {

    @JvmField var isAnimating = false
    @JvmField var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @JvmField var animationDuration = 200L

    val materialChipDrawable: ChipDrawable
    val checkedIconSize: Float

    init {
        isCheckable = true
        isCheckedIconVisible = true
        materialChipDrawable = chipDrawable as ChipDrawable
        checkedIconSize = materialChipDrawable.chipIconSize
        // The Chip's own change callback goes to this internal listener, while callers' listeners
        // land in checkedChangeListener through the override below.
        super.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
    }

    /**
     * Only stores the listener. The one installed in init stays attached to the Chip.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }
}
