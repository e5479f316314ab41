/*
 * Shows the pinned-badge popup menu anchored to a view. It sets up a PopupMenuBuilder with padded
 * icons, start gravity, haptic feedback and the given click callback, then calls show.
 */
package com.lanvolix.anixartd.utils.ui.menu

import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View

import com.lanvolix.anixartd.R

import unnamed.MenuCallbackLambda

fun View.showPinnedBadgeMenu(
    onItemClicked: () -> Unit,
) {
    PopupMenuBuilder(context, this)
        .apply {
            menuRes = R.menu.profile_badge_pinned_actions
            styleRes = R.style.CustomPopupMenuStyle
            applyIconInset()
            gravity = Gravity.START
            applyAnchorOffset()
            hapticFeedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY
            this.onMenuItemClick = MenuCallbackLambda(1, onItemClicked)
        }
        .show()
}
