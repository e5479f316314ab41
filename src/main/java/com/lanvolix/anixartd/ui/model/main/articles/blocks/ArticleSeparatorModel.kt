/*
 * Declares a divider item for article layouts; it has no attributes or bind logic, so only its
 * layout is inflated.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.databinding.ItemArticleSeparatorBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

@EpoxyModelClass
abstract class ArticleSeparatorModel(@LayoutRes layout: Int) :
    ViewBindingModel<ItemArticleSeparatorBinding>(layout)
