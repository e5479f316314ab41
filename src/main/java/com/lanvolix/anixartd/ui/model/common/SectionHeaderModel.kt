/*
 * Renders a section header row with a title, an optional badge and an optional action button
 * through a view binding. bind fills every view from the fields. bindChanges compares the same
 * fields with another SectionHeaderModel, collects one payload code per difference and hands them
 * to bindPayloads, which redraws only those views. The title, size, badge and click logic is
 * written out in both bind and bindPayloads, so a change to one must be mirrored in the other.
 */
package com.lanvolix.anixartd.ui.model.common

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCommonSectionHeaderBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class SectionHeaderModel(layoutId: Int) : ViewBindingModel<ItemCommonSectionHeaderBinding>(layoutId) {

    /**
     * Title text, used only while titleResId is 0.
     */
    var text: String? = null
    /**
     * String resource for the title; any nonzero value wins over text.
     */
    @JvmField
    var titleResId: Int = 0
    /**
     * Badge text; an empty string hides the badge.
     */
    @JvmField
    var subtitle: String = ""
    @JvmField
    var actionVisible = false
    /**
     * Title size; the badge is set 2 smaller, so 16 gives a 14 badge.
     */
    @JvmField
    var textSize = 0f
    /**
     * Passed unchanged to the listener when the button is clicked, null included.
     */
    @JvmField var count: Int? = null

    @JvmField
    var listener: Listener? = null

    final override fun bind(binding: ItemCommonSectionHeaderBinding) {
        with(binding) {
            val tvBadge = tvBadge
            val btn = btn
            val tvTitle = tvTitle
            val context = binding.rootLayout.context
            // Example: titleResId 0 and text "New" shows "New"; with both unset the title is set
            // to null.
            tvTitle.text = if (titleResId != 0) context.getString(titleResId) else text
            tvBadge.text = subtitle
            tvBadge.setVisible(subtitle.isNotEmpty(), false)

            tvTitle.textSize = textSize
            tvBadge.textSize = textSize - 2
            btn.setVisible(actionVisible, false)
            // The lambda reads listener and count at click time, so with no listener the click
            // does nothing.
            btn.bindClick { listener?.onSelected(count) }
        }
    }

    final override fun bindChanges(binding: ItemCommonSectionHeaderBinding, model: EpoxyModel<*>) {
        with(binding) {
            val payloads = mutableListOf<Any>()
            // A model of any other type leaves the views untouched, and nothing is redrawn.
            if (model !is SectionHeaderModel) return
            if (titleResId != model.titleResId) payloads.add(PAYLOAD_TITLE)
            if (text != model.text) payloads.add(PAYLOAD_TEXT)
            if (subtitle != model.subtitle) payloads.add(PAYLOAD_SUBTITLE)
            if (textSize != model.textSize) payloads.add(PAYLOAD_TEXT_SIZE)
            if (actionVisible != model.actionVisible) payloads.add(PAYLOAD_ACTION_VISIBLE)
            // The click listener is rebound when the count or the listener instance changes
            if (count != model.count || (listener != null).xor(model.listener != null) || listener != null && listener !== model.listener) payloads.add(PAYLOAD_LISTENER)
            // The listener check fires when the count differs, when only one side has a listener,
            // or when both have listeners that are different instances; two null listeners with
            // equal counts add nothing. When no field differs, nothing is redrawn.
            if (payloads.isNotEmpty()) bindPayloads(binding, payloads)
        }
    }

    final override fun bindPayloads(
        binding: ItemCommonSectionHeaderBinding,
        payloads: List<Any>,
    ) {
        with(binding) {
            val tvBadge = tvBadge
            val btn = btn
            val tvTitle = tvTitle
            val context = binding.rootLayout.context
            // Either title payload recomputes from both fields, since a change of resource id can
            // switch the title to or from text.
            if (payloads.contains(PAYLOAD_TITLE) || payloads.contains(PAYLOAD_TEXT)) {
                tvTitle.text = if (titleResId != 0) context.getString(titleResId) else text
            }
            if (payloads.contains(PAYLOAD_TEXT_SIZE)) {
                tvTitle.textSize = textSize
                tvBadge.textSize = textSize - 2
            }
            if (payloads.contains(PAYLOAD_SUBTITLE)) {
                tvBadge.text = subtitle
                tvBadge.setVisible(subtitle.isNotEmpty(), false)
            }
            if (payloads.contains(PAYLOAD_ACTION_VISIBLE)) btn.setVisible(actionVisible, false)
            if (payloads.contains(PAYLOAD_LISTENER)) btn.bindClick { listener?.onSelected(count) }
        }
    }

    /**
     * Receives the count of the header whose action button was clicked.
     */
    fun interface Listener {
        fun onSelected(section: Int?)
    }

    /**
     * The codes are boxed into the payload list and found with contains, so they only need to be
     * distinct within this class.
     */
    private companion object {
        const val PAYLOAD_TITLE = 0
        const val PAYLOAD_TEXT = 1
        const val PAYLOAD_SUBTITLE = 2
        const val PAYLOAD_TEXT_SIZE = 3
        const val PAYLOAD_ACTION_VISIBLE = 4
        const val PAYLOAD_LISTENER = 5
    }

    final override fun getDefaultLayout(): Int {
        return R.layout.item_common_section_header
    }
}
