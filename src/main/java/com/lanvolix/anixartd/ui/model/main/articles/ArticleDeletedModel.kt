/*
 * Shows a row for a deleted article that, when tapped, reports the article to a listener until
 * unbind removes the click handler.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.databinding.ItemArticleDeletedBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class ArticleDeletedModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemArticleDeletedBinding>(layoutId) {

    @JvmField
    var listener: ArticleBlockModelsListener? = null

    override fun bind(binding: ItemArticleDeletedBinding) {
        // The model's own Epoxy id is passed as the article id, so the row must be built with that
        // id.
        binding.root.setClickListener { listener?.onArticle(id()) }
    }

    override fun unbind(binding: ItemArticleDeletedBinding) {
        binding.root.setOnClickListener(null)
    }

    interface Listener {
        fun onArticle(articleId: Long)
    }

}
