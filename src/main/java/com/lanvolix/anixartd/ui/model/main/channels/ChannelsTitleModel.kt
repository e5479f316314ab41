/*
 * Epoxy header row that shows a title resource, an optional subtitle resource, and a filter button
 * that appears only while a listener is set.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvolix.anixartd.databinding.ItemChannelsTitleBinding
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

/**
 * Common channels title and action button model
 */
abstract class ChannelsTitleModel(layoutId: Int) : ViewBindingModel<ItemChannelsTitleBinding>(layoutId) {
    override fun bind(view: ItemChannelsTitleBinding) {
        with(view) {
            title.setText(titleResId)

            // An actionTextResId of 0 means no subtitle: the view is hidden and setText is
            // skipped.
            subtitle.setVisible(actionTextResId != 0, false)
            if (actionTextResId != 0)
                subtitle.setText(actionTextResId)

            val listener = listener
            // Without a listener, the button is hidden and its old click listener is cleared, so a
            // recycled view cannot call an earlier model's listener.
            filterButton.setVisible(listener != null, false)
            if (listener == null) {
                filterButton.setOnClickListener(null)
                // Leaves only the with block, skipping the click setup below.
                return@with
            }

            // The listener is captured from the local copy taken at bind time, not read again at
            // tap time.
            setClickListener({
                listener.onFilterClicked()
            }, filterButton)
        }
    }

    override fun unbind(view: ItemChannelsTitleBinding) {
        view.filterButton.setOnClickListener(null)
    }

    @StringRes
    @JvmField
    var titleResId: Int = 0

    @StringRes
    @JvmField
    var actionTextResId: Int = 0

    @DrawableRes
    @JvmField
    var hintResId: Int = 0

    @JvmField
    var listener: OwnChannelsUiController.Listener? = null

    interface Listener {
        fun onFilterClicked()
    }
}
