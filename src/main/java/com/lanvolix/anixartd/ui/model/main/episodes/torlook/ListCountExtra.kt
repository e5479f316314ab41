/*
 * Shows a list total and an optional "from" price in the torlook count row, filling both texts
 * from the model's two fields on each bind.
 */
package com.lanvolix.anixartd.ui.model.main.episodes.torlook

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemListCountTorlookBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class ListCountExtra(
	defaultLayout: Int
) : ViewBindingModel<ItemListCountTorlookBinding>(defaultLayout) {

    lateinit var price: String
    var totalCount: Long = 0

    override fun bind(binding: ItemListCountTorlookBinding): Unit = with(binding) {
        val context = root.context
        count.text = context.getString(R.string.total_count).format(totalCount)
        // price must be assigned before bind. An empty price clears the extra text, so a reused
        // row does not keep an old price.
        if (price.isNotEmpty()) {
            extra.text = context.getString(R.string.format_from_price, price)
        } else {
            extra.text = ""
        }
    }

    override fun getDefaultLayout() = R.layout.item_list_count_torlook
}
