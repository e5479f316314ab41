/*
 * Binds an article delimiter block as an Epoxy model. A tap on its root view calls the listener's
 * onArticle with articleId, and unbind removes that handler before the view is reused.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import com.lanvolix.anixartd.databinding.ItemArticleDelimiterBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.setClickListener

@EpoxyModelClass
abstract class ArticleDelimiterBlockModel(layout: Int) :
    ViewBindingModel<ItemArticleDelimiterBlockBinding>(layout) {
    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    @EpoxyAttribute
    @JvmField
    var listener: ArticleBlockModelsListener? = null

    final override fun bind(binding: ItemArticleDelimiterBlockBinding) {
        // With no listener set, a tap does nothing; an unset articleId is passed as 0.
        setClickListener({ listener?.onArticle(articleId) }, binding.rootView)
    }

    final override fun unbind(binding: ItemArticleDelimiterBlockBinding) {
        binding.rootView.setOnClickListener(null)
    }

    interface Listener {
        fun onArticle(articleId: Long)
    }
}
