/*
 * Shows an article quote block. The caption text and the optional title lose all HTML tags through
 * Jsoup.clean with an empty Safelist, then pass through HtmlCompat so that entities are decoded.
 * The caption is aligned according to alignment. computeChanges compares text, title and alignment
 * with the previous model, and partialBind redoes only the changed parts using payloads 0, 1 and
 * 2. Taps on the root report articleId to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.articles.models.data.QuoteAlignment
import com.lanvolix.anixartd.databinding.ItemArticleQuoteBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ArticleModelListener
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

@EpoxyModelClass
abstract class ArticleQuoteModel(@LayoutRes layout: Int) :
    ViewBindingModel<ItemArticleQuoteBinding>(layout) {
    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    lateinit var alignment: QuoteAlignment

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: ArticleModelListener

    override fun bind(binding: ItemArticleQuoteBinding) {
        binding.root.setOnClick { listener.onClick(articleId) }
        binding.captionText.text =
            HtmlCompat.fromHtml(Jsoup.clean(text, Safelist()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        updateAlignment(binding)
        updateTitle(binding)
    }

    fun updateTitle(binding: ItemArticleQuoteBinding) {
        binding.quoteText.apply titleText@{
            // When title is null the view is only hidden, and it keeps whatever text it showed
            // before.
            title?.let {
                this@titleText.text =
                    HtmlCompat.fromHtml(Jsoup.clean(it, Safelist()), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            setVisible(title != null, false)
        }
    }

    fun updateAlignment(binding: ItemArticleQuoteBinding) {
        // The when is used as an expression, so it must cover every QuoteAlignment; a new constant
        // has to be mapped here before this compiles.
        binding.captionText.textAlignment = when (alignment) {
            QuoteAlignment.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
            QuoteAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
        }
    }

    // Payloads: 0 - text changed, 1 - title changed, 2 - alignment changed
    override fun partialBind(binding: ItemArticleQuoteBinding, payloads: List<Any?>) {
        if (0 in payloads) binding.captionText.text =
            HtmlCompat.fromHtml(Jsoup.clean(text, Safelist()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (1 in payloads) updateTitle(binding)
        if (2 in payloads) updateAlignment(binding)
    }

    override fun unbind(binding: ItemArticleQuoteBinding) {
        binding.root.setOnClickListener(null)
    }

    /**
     * For example, a changed title alone gives [1], and a model of another type returns without
     * any update.
     */
    override fun computeChanges(binding: ItemArticleQuoteBinding, other: EpoxyModel<*>) {
        other as? ArticleQuoteModel ?: return
        buildList {
            if (this@ArticleQuoteModel.text != other.text) add(0)
            if (this@ArticleQuoteModel.title != other.title) add(1)
            if (this@ArticleQuoteModel.alignment != other.alignment) add(2)
        }.takeIf { it.isNotEmpty() }?.let { partialBind(binding, it) }
    }

    interface Listener {
        fun onClick(articleId: Long)
    }
}
