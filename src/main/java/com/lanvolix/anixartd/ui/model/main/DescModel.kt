/*
 * Shows a description string from a resource id with an optional clear-history button. When
 * clickable is true, the button is shown and a tap calls listener.onClick. Otherwise its click
 * listener is removed. unbind also removes it, so a recycled view never fires a callback from an
 * earlier row.
 */
package com.lanvolix.anixartd.ui.model.main

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemDescBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class DescModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemDescBinding>(layoutRes) {

    interface Listener {
        fun onClick()
    }

    @JvmField @EpoxyAttribute var textResId = 0
    @JvmField @EpoxyAttribute var clickable = false

    @JvmField @EpoxyAttribute var listener: Listener? = null

    override fun bind(binding: ItemDescBinding) {
        val context = binding.rootLayout.context

        // textResId defaults to 0, which getString cannot resolve (it throws
        // Resources.NotFoundException), so it has to be set before binding.
        binding.desc.text = context.getString(textResId)
        binding.clearHistory.setVisible(clickable, true)

        if (clickable) {
            setClickAction({ _, _ ->
                listener?.onClick()
            }, binding.clearHistory)
        } else {
            // This reset is needed because the view may be recycled from a clickable row whose
            // listener would otherwise stay attached.
            binding.clearHistory.setOnClickListener(null)
        }
    }

    override fun unbind(binding: ItemDescBinding) {
        binding.clearHistory.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_desc
    }
}
