/*
 * Shows a rich-text paragraph. bindText cleans the HTML down to a few formatting tags, turns it
 * into spans, and makes links and hashtags clickable. bindHighlight then marks every
 * case-insensitive match of highlightQuery. bindChanges compares this model with the one bound
 * before and turns the differences into payloads, so that bindPayloads reruns only the affected
 * steps. bindHighlight reads the TextView's current text, so it must run after bindText, and any
 * rebinding of the text is followed by a fresh highlight.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleParagraphBlockBinding
import com.lanvolix.anixartd.ui.CustomLinkMovementMethod
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.applyPatternSpans
import unnamed.ViewerActionDispatcher
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import java.util.regex.Pattern

abstract class ArticleParagraphBlockModel(
    layoutRes: Int
) : ViewBindingModel<ItemArticleParagraphBlockBinding>(layoutRes) {

    @JvmField
    var blockId: Long = 0L
    lateinit var text: String
    /**
     * Null or empty means nothing is highlighted.
     */
    @JvmField
    var highlightQuery: String? = null
    @JvmField
    var isTextSelectable: Boolean = false
    /**
     * Receives the text of a tapped hashtag.
     */
    @JvmField
    var blockListener: ArticleBlockModelsListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_article_paragraph_block

    override fun bind(viewBinding: ItemArticleParagraphBlockBinding) {
        val binding = viewBinding
        bindText(binding)
        bindHighlight(binding)
    }

    override fun bindPayloads(viewBinding: ItemArticleParagraphBlockBinding, payloads: List<Any>) {
        val binding = viewBinding
        // Setting the text drops its highlight spans, so a text or selectability change also
        // re-highlights.
        val textRebound = payloads.contains(Payload.TEXT) || payloads.contains(Payload.SELECTABLE)
        if (textRebound) bindText(binding)
        if (textRebound || payloads.contains(Payload.HIGHLIGHT)) bindHighlight(binding)
    }

    override fun bindChanges(viewBinding: ItemArticleParagraphBlockBinding, previouslyBoundModel: EpoxyModel<*>) {
        val binding = viewBinding
        val payloads = ArrayList<Any>()
        // When the previous model is of another type, nothing is rebound here.
        if (previouslyBoundModel is ArticleParagraphBlockModel) {
            if (text != previouslyBoundModel.text) payloads.add(Payload.TEXT)
            if (highlightQuery != previouslyBoundModel.highlightQuery) payloads.add(Payload.HIGHLIGHT)
            if (isTextSelectable != previouslyBoundModel.isTextSelectable) payloads.add(Payload.SELECTABLE)
            if (payloads.isNotEmpty()) bindPayloads(binding, payloads)
        }
    }

    fun bindText(viewBinding: ItemArticleParagraphBlockBinding) {
        val binding = viewBinding
        val context = binding.root.context
        // Only the tags in SAFE_TAGS survive cleaning; others are removed and their text is kept.
        val spannable = text
            .let { Jsoup.clean(it, SAFE_TAGS) }
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable }
            .let { SpannableStringBuilder(it) }
            .also {
                // Link styling runs on the parsed HTML and again after Linkify, so the links
                // Linkify adds go through it too.
                UrlUtils.applyLinkSpans(context, it, R.color.link_color, ViewerActionDispatcher(2, 3))
            }
            .also { Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES) }
            .also {
                UrlUtils.applyLinkSpans(context, it, R.color.link_color, ViewerActionDispatcher(2, 3))
            }
            .also {
                // Hashtags are found with the pattern from the resources, drawn in the link color,
                // and sent to blockListener on tap.
                it.applyPatternSpans(
                    pattern = Pattern.compile(context.getString(R.string.regex_hashtag)),
                    clickableSpanCallback = { tag -> blockListener?.onTag(tag) },
                    spanCallback = {
                        ContextCompat.getColor(context, R.color.link_color).run(::ForegroundColorSpan)
                    }
                )
            }
        binding.textView.run {
            setTextIsSelectable(this@ArticleParagraphBlockModel.isTextSelectable)
            text = spannable
            // Link and tag spans only respond to taps when a movement method is set.
            movementMethod = CustomLinkMovementMethod()
        }
    }

    fun bindHighlight(viewBinding: ItemArticleParagraphBlockBinding) {
        val binding = viewBinding
        val context = binding.root.context
        val query = highlightQuery

        binding.textView.run {
            // The cast relies on bindText having set a Spanned text.
            val source = this.text as Spanned

            val backgrounds = source.getSpans(0, source.length, BackgroundColorSpan::class.java)
            // With no old highlight and no query there is nothing to remove or add.
            if (backgrounds.isEmpty() && query == null) return
            val spannable = SpannableString(source)
            // Clears the previous query's highlight before marking the new one.
            backgrounds.forEach { spannable.removeSpan(it) }

            if (!query.isNullOrEmpty()) {
                // Quoting makes the query literal, so "c++" matches "C++" instead of being read as
                // a regex.
                val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
                val color = ContextCompat.getColor(context, R.color.yellow_alpha)
                spannable.applyPatternSpans(
                    pattern = pattern,
                    spanCallback = {
                        BackgroundColorSpan(color)
                    }
                )
            }

            this.text = spannable
        }
    }

    /**
     * Payload values that bindChanges builds and bindPayloads checks.
     */
    private object Payload {
        const val TEXT = 0
        const val HIGHLIGHT = 1
        const val SELECTABLE = 2
    }

    interface Listener {
        fun onTag(tag: String)
    }

    companion object {
        @JvmField
        val SAFE_TAGS: Safelist = Safelist().apply {
            addTags("b", "i", "s", "u")
            removeTags("href")
        }
    }
}
