/*
 * Sets the OTP item count and spacing, using the wider spacing for more than four items. It then
 * shrinks the square items so they fit the parent's width. Sizing runs at once if the parent is
 * laid out with no layout pending; otherwise it waits for the parent's next layout change through
 * a one-shot listener.
 */
package com.lanvolix.anixartd.utils.ui

import android.view.View
import com.mukesh.OtpView
import com.lanvolix.anixartd.R

fun OtpView.setCodeLength(count: Int) {
    val preferredSize = resources.getDimensionPixelSize(R.dimen.auth_code_item_size)
    val spacingRes = if (count > 4) R.dimen.auth_code_item_spacing_long else R.dimen.auth_code_item_spacing
    val resolvedSpacing = resources.getDimensionPixelSize(spacingRes)

    setItemCount(count)
    setItemSpacing(resolvedSpacing)

    // Without a View parent, sizing is skipped, but the count and spacing are already applied.
    val container = this.parent as? View ?: return

    val applySizing = label@ { containerWidth: Int ->
        val availablePaddingTotal =
            container.paddingStart + container.paddingEnd + this.paddingStart + this.paddingEnd
        val usableWidth = containerWidth - availablePaddingTotal
        val spacingTotal = resolvedSpacing * (count - 1)
        // Example: a 320 px container with 32 px of total padding, 8 px spacing and 6 items gives
        // usable 288, spacing 40, item 41; with a preferred size of 48, 41 is used.
        val computedItemSize = (usableWidth - spacingTotal) / count

        val targetSize = Math.min(preferredSize, computedItemSize)
        // A width too narrow for any item leaves the current item size unchanged.
        if (targetSize <= 0) return@label

        if (targetSize != itemWidth || targetSize != itemHeight) {
            setItemWidth(targetSize)
            setItemHeight(targetSize)
        }
    }

    if (container.isLaidOut && !container.isLayoutRequested) {
        applySizing(container.width)
    } else {
        container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, l: Int, top: Int, r: Int, b: Int, oldL: Int, oldTop: Int, oldR: Int, oldB: Int
            ) {
                // Removed first so the sizing runs only on the first layout change.
                v?.removeOnLayoutChangeListener(this)
                applySizing(container.width)
            }
        })
    }
}
