/*
 * Binds one channel block row: a reason text with its layout, a formatted expiry date and the
 * visibility of the date layout. bind sets all three; bindChanges compares each field with the
 * saved model and collects code 0 for title, 1 for timestamp and 2 for showDivider, then
 * bindPayloads redraws only the parts whose code is present.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemChannelBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibleOrGone

abstract class ChannelBlockModel(layoutRes: Int) : ViewBindingModel<ItemChannelBlockBinding>(layoutRes) {
    @JvmField
    var title: String? = null
    @JvmField
    var timestamp: Long? = null
    @JvmField
    var showDivider: Boolean = false

    override fun bind(binding: ItemChannelBlockBinding) {
        title?.let {
            binding.reason.text = it
        }
        // The layout's visibility follows title != null, but the text is only replaced when a
        // title exists, so a null title leaves the previous text in the view.
        binding.reasonLayout.setVisible(title != null)

        // A null timestamp clears the date text.
        binding.expireDate.text = timestamp?.let { Time.formatDate(it) }
        binding.expireDateLayout.setVisibleOrGone(showDivider)
    }

    override fun bindChanges(binding: ItemChannelBlockBinding, saved: EpoxyModel<*>) {
        val changes = mutableListOf<Int>()

        // A saved model of another type yields no codes, so nothing is redrawn.
        if (saved is ChannelBlockModel) {
            if (title != saved.title) {
                changes.add(0)
            }
            if (timestamp != saved.timestamp) {
                changes.add(1)
            }
            if (showDivider != saved.showDivider) {
                changes.add(2)
            }

            if (changes.isNotEmpty()) {
                bindPayloads(binding, changes)
            }
        }
    }

    override fun bindPayloads(binding: ItemChannelBlockBinding, changes: List<Any>) {
        if (changes.contains(0)) {
            title?.let {
                binding.reason.text = it
            }
            binding.reasonLayout.setVisible(title != null)
        }
        if (changes.contains(1)) {
            binding.expireDate.text = timestamp?.let { Time.formatDate(it) }
        }
        if (changes.contains(2)) {
            binding.expireDateLayout.setVisibleOrGone(showDivider)
        }
    }
}
