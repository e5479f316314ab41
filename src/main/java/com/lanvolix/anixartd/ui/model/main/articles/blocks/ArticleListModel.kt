/*
 * Epoxy model for an ordered or unordered list block in an article. Each bind empties the
 * container and inflates one entry view per item. It writes the tag-stripped HTML text, with a
 * number prefix for ordered lists, and shows the bullet point otherwise. A tap on the row reports
 * itemId, and unbind removes that click listener.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.models.data.ListType
import com.lanvolix.anixartd.databinding.ItemArticleListBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ArticleModelListener
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

abstract class ArticleListModel(layoutRes: Int) : ViewBindingModel<ItemArticleListBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    lateinit var style: ListType
    @EpoxyAttribute
    lateinit var items: List<String>
    @EpoxyAttribute
    lateinit var listener: ArticleModelListener

    interface Listener {
        fun onClick(id: Long)
    }

    override fun bind(binding: ItemArticleListBinding) {
        with(binding) {
            root.setClickListener { listener.onClick(itemId) }
            contentLayout.apply {
                // Recycled views still hold the previous model's entries. Without this, every
                // rebind would append another full set.
                removeAllViews()
                // For ORDERED, index 0 yields "1." and index 2 yields "3.", appended straight
                // before the text with no space. Any other style gets no prefix.
                items.forEachIndexed { index, itemText ->
                    val prefix = if (style == ListType.ORDERED) "${index + 1}." else ""
                    val cleanText = Jsoup.clean(itemText, Safelist())
                    val spannable = HtmlCompat.fromHtml(cleanText, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    val itemView = LayoutInflater.from(root.context)
                        .inflate(R.layout.item_article_list_entry, this, false)

                    itemView.findViewById<TextView>(R.id.entry_text).apply {
                        tag = null
                        text = SpannableStringBuilder().apply {
                            if (prefix.isNotEmpty()) append(prefix)
                            append(spannable)
                        }
                    }

                    // The point is shown only for entries without a prefix, so numbered entries
                    // never show both a number and a point.
                    itemView.findViewById<View>(R.id.point).setVisible(prefix.isEmpty(), isGone = false)

                    addView(itemView)
                }
            }
        }
    }

    override fun unbind(binding: ItemArticleListBinding) {
        with(binding) {
            root.setOnClickListener(null)
        }
    }
}
