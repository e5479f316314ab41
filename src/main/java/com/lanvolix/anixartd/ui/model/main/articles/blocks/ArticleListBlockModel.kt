/*
 * Renders an article list block as an Epoxy model, inflating one row view per item into listLayout
 * on every bind. Each item's HTML is stripped of tags and shown in its row, prefixed with a number
 * when the list is ordered. Taps on the root layout call onArticle with articleId, and unbind
 * clears that handler.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.models.data.ListType
import com.lanvolix.anixartd.databinding.ItemArticleListBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

@EpoxyModelClass
abstract class ArticleListBlockModel(layout: Int) :
    ViewBindingModel<ItemArticleListBlockBinding>(layout) {
    @EpoxyAttribute
    @JvmField
    var textSelectable = false

    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    @EpoxyAttribute
    @JvmField
    var listType: ListType? = null

    @EpoxyAttribute
    @JvmField
    var listener: ArticleBlockModelsListener? = null

    @EpoxyAttribute
    @JvmField
    var items: List<String>? = null

    final override fun bind(binding: ItemArticleListBlockBinding) {
        setClickListener({ listener?.onArticle(articleId) }, binding.rootLayout)
        // Rows are removed first because a recycled layout still holds the rows of the model bound
        // before it.
        binding.listLayout.removeAllViews()
        // items must be set before binding, because the !! throws on null. An empty list adds no
        // rows.
        items!!.forEachIndexed { index, content ->
            val mark = if (listType == ListType.ORDERED) "${index + 1}. " else ""
            val spanned = HtmlCompat.fromHtml(Jsoup.clean(content, Safelist()), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val context = binding.rootLayout.context
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_article_list_row, binding.listLayout, false)
            val tv = view.findViewById<TextView>(R.id.listRowTv)!!.apply {
                setTextIsSelectable(textSelectable)
                tag = null

                val spannable = SpannableStringBuilder()
                if (mark.isNotEmpty())
                    spannable.append(mark)
                spannable.append(spanned)
                text = spannable
            }
            // The mark view shows only on unnumbered rows, so each row has either a number or the
            // mark.
            view.findViewById<View>(R.id.mark)!!.setVisible(mark.isEmpty(), false)
            binding.listLayout.addView(view)
        }
    }

    final override fun unbind(binding: ItemArticleListBlockBinding) {
        binding.rootLayout.setOnClickListener(null)
    }

    interface Listener {
        fun onArticle(articleId: Long)
    }
}
