/*
 * Shows a placeholder for an article block that the app cannot render, and its action button opens
 * UpdateActivity.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.content.Intent
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.databinding.ItemArticleUnsupportedBinding
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setOnClick

@EpoxyModelClass
abstract class ArticleUnsupportedModel(@LayoutRes layout: Int) :
    ViewBindingModel<ItemArticleUnsupportedBinding>(layout) {

    override fun bind(binding: ItemArticleUnsupportedBinding) = with(binding) {
        val context = root.context

        // The Intent is built from the binding's root context at click time, with no extras or
        // flags.
        actionButton.setOnClick {
            UpdateActivity::class
                .let { Intent(context, it.java) }
                .let { context.startActivity(it) }
        }
    }
}
