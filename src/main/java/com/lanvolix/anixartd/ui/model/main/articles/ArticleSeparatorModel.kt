/*
 * Layout-only Epoxy model for an article separator; it adds no fields or bind logic and passes its
 * layout resource to ViewBindingModel.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.databinding.ItemArticleSeparatorBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class ArticleSeparatorModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemArticleSeparatorBinding>(layoutId)
