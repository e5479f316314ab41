/*
 * Shows a quoted passage with an optional caption and a left or centered alignment; a tap on the
 * block passes blockId to listener.onArticle. bind sets everything, and unbind removes the tap
 * listener. bindChanges compares this model with the one bound before and turns the differences
 * into payloads, so bindPayloads redoes only the affected parts. A selectability change rebinds
 * both text and caption, since each of those steps sets its own selectability.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.view.View
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.articles.models.data.QuoteAlignment
import com.lanvolix.anixartd.databinding.ItemArticleQuoteBlockBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.attachAction
import com.lanvolix.anixartd.utils.ui.setVisible
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

abstract class ArticleQuoteBlockModel(
    layoutRes: Int
) : ViewBindingModel<ItemArticleQuoteBlockBinding>(layoutRes) {

    /**
     * Passed to onArticle when the block is tapped.
     */
    @JvmField
    var blockId: Long = 0L
    /**
     * HTML in which only line breaks survive cleaning.
     */
    lateinit var text: String
    lateinit var alignment: QuoteAlignment
    @JvmField
    var caption: String? = null
    @JvmField
    var isTextSelectable: Boolean = false
    @JvmField
    var listener: ArticleBlockModelsListener? = null

    override fun bind(viewBinding: ItemArticleQuoteBlockBinding) {
        val binding = viewBinding
        // Attached on each bind and cleared in unbind.
        binding.root.attachAction { listener?.onArticle(blockId) }
        bindText(binding)
        bindAlignment(binding)
        bindCaption(binding)
    }

    override fun unbind(viewBinding: ItemArticleQuoteBlockBinding) {
        val binding = viewBinding
        binding.root.setOnClickListener(null)
    }

    override fun bindPayloads(viewBinding: ItemArticleQuoteBlockBinding, payloads: List<Any>) {
        val binding = viewBinding
        if (payloads.contains(Payload.TEXT) || payloads.contains(Payload.SELECTABLE)) bindText(binding)
        if (payloads.contains(Payload.CAPTION) || payloads.contains(Payload.SELECTABLE)) bindCaption(binding)
        if (payloads.contains(Payload.ALIGNMENT)) bindAlignment(binding)
    }

    override fun bindChanges(viewBinding: ItemArticleQuoteBlockBinding, previouslyBoundModel: EpoxyModel<*>) {
        val binding = viewBinding
        val payloads = ArrayList<Any>()
        // When the previous model is of another type, nothing is rebound here.
        if (previouslyBoundModel is ArticleQuoteBlockModel) {
            if (text != previouslyBoundModel.text) payloads.add(Payload.TEXT)
            if (caption != previouslyBoundModel.caption) payloads.add(Payload.CAPTION)
            if (alignment != previouslyBoundModel.alignment) payloads.add(Payload.ALIGNMENT)
            if (isTextSelectable != previouslyBoundModel.isTextSelectable) payloads.add(Payload.SELECTABLE)
            if (payloads.isNotEmpty()) bindPayloads(binding, payloads)
        }
    }

    fun bindAlignment(viewBinding: ItemArticleQuoteBlockBinding) {
        val binding = viewBinding
        // The when is exhaustive, so a new QuoteAlignment value must get a branch here or the code
        // won't compile.
        val textAlignmentConstant = when (alignment) {
            QuoteAlignment.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
            QuoteAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
        }
        binding.tvText.textAlignment = textAlignmentConstant
    }

    fun bindText(viewBinding: ItemArticleQuoteBlockBinding) {
        val binding = viewBinding
        binding.tvText.run {
            // Only br is kept, so line breaks remain and every other tag becomes plain text.
            val sanitized = Jsoup.clean(this@ArticleQuoteBlockModel.text, Safelist().addTags("br"))
            text = HtmlCompat.fromHtml(sanitized, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setTextIsSelectable(this@ArticleQuoteBlockModel.isTextSelectable)
        }
    }

    fun bindCaption(viewBinding: ItemArticleQuoteBlockBinding) {
        val binding = viewBinding
        // The local copy lets the null check smart-cast, which a var property does not allow.
        val caption = this.caption
        binding.tvCaption.run {
            // A null caption leaves the old text in place, but the view is hidden below.
            if (caption != null) {
                // An empty Safelist strips every tag and keeps only the text.
                val sanitized = Jsoup.clean(caption, Safelist())
                text = HtmlCompat.fromHtml(sanitized, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            setVisible(caption != null, false)
            setTextIsSelectable(this@ArticleQuoteBlockModel.isTextSelectable)
        }
    }

    interface Listener {
        fun onArticle(id: Long)
    }

    /**
     * Payload values that bindChanges builds and bindPayloads checks.
     */
    private companion object Payload {
        const val TEXT = 0
        const val CAPTION = 1
        const val ALIGNMENT = 2
        const val SELECTABLE = 3
    }
}
