/*
 * Restores the parts of an ItemNotificationBinding that notification rows change.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationBinding
import com.lanvolix.anixartd.utils.ui.resetView
import com.lanvolix.anixartd.utils.ui.resolveColorAttr

/**
 * Sets the message to the theme's primary text color, makes it visible, and passes the spoiler
 * toggle to resetView.
 */
fun bindNotification(binding: ItemNotificationBinding) {
    binding.message.apply {
        setTextColor(binding.root.resolveColorAttr(R.attr.primaryTextColor))
        visibility = View.VISIBLE
    }

    resetView(binding.spoilerHideShow)
}
