/*
 * Shows a placeholder for a block type the app can't render. Its update button opens the app's own
 * store page through an ACTION_VIEW intent built from the package name.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.content.Intent
import androidx.core.net.toUri
import com.lanvolix.anixartd.databinding.ItemArticleUnsupportedBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.attachAction

abstract class ArticleUnsupportedBlockModel(
    layoutRes: Int
) : ViewBindingModel<ItemArticleUnsupportedBlockBinding>(layoutRes) {

    override fun bind(viewBinding: ItemArticleUnsupportedBlockBinding) {
        val binding = viewBinding
        val context = binding.rootLayout.context
        binding.updateButton.attachAction {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, "market://details?id=${context.packageName}".toUri())
            )
        }
    }
}
