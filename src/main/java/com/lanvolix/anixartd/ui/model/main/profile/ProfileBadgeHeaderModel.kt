/*
 * Abstract list-header model that shows a Long count in an item_list_count row, putting count into
 * the donors_count format string each time the row is bound.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemListCountBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class ProfileBadgeHeaderModel(layoutRes: Int) : ViewBindingModel<ItemListCountBinding>(layoutRes) {
    /**
     * Read only inside bind, so set it before the row is bound.
     */
    var count: Long = 0

    override fun getDefaultLayout(): Int = R.layout.item_list_count

    override fun bind(binding: ItemListCountBinding) {
        val format = binding.root.context.getString(R.string.donors_count)
        binding.root.findViewById<android.widget.TextView>(R.id.count).text = String.format(format, count)
    }
}
