/*
 * Epoxy model for a delimiter block in an article. Binding makes a tap anywhere on the row report
 * this block's itemId to the listener, and unbinding takes that click listener off again.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.databinding.ItemArticleDelimiterBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ArticleModelListener
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class ArticleDelimiterModel(layoutRes: Int) : ViewBindingModel<ItemArticleDelimiterBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    lateinit var listener: ArticleModelListener

    interface Listener {
        fun onClick(id: Long)
    }
    override fun bind(binding: ItemArticleDelimiterBinding) {
        with(binding) {
            root.setClickListener {
                listener.onClick(itemId)
            }
        }
    }

    /**
     * A recycled view would otherwise keep calling back into the model it was last bound to.
     */
    override fun unbind(binding: ItemArticleDelimiterBinding) {
        with(binding) {
            root.setOnClickListener(null)
        }
    }
}
