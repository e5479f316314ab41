/*
 * Draws the row that switches an article between expanded and collapsed. Its label follows
 * expanded, and a tap calls onExpand or onCollapse with articleId depending on that flag. The tap
 * is wired only when the row is not nested two levels inside the view whose id is articleLayout.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import android.view.View
import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleExpandBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener

abstract class ArticleExpandModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemArticleExpandBinding>(layoutId) {

    @JvmField
    var listener: ArticleBlockModelsListener? = null

    @JvmField
    var articleId = 0L

    @JvmField
    var expanded = false

    override fun bind(binding: ItemArticleExpandBinding) {
        with(binding) {
            val rootLayout = rootLayout
            expand.setText(if(expanded) R.string.article_collapse else R.string.article_expand)
            // Inside an article layout the row is not clickable
            if(rootLayout.parent?.parent.let { it is View && it.id == R.id.articleLayout }) {
                rootLayout.setOnClickListener(null)
                rootLayout.isClickable = false
            } else {
                rootLayout.setOnClickListener {
                    if (expanded) listener?.onCollapse(articleId) else listener?.onExpand(articleId)
                }
            }
        }
    }

    override fun unbind(binding: ItemArticleExpandBinding) {
        binding.rootLayout.run {
            setOnClickListener(null)
            isClickable = false
        }
    }

    interface Listener {
        fun onExpand(articleId: Long)

        fun onCollapse(articleId: Long)
    }
}
