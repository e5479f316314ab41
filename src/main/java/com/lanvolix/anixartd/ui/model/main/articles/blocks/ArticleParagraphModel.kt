/*
 * Renders one article paragraph as an Epoxy item. The stored HTML is cut down to a few inline tags
 * and parsed into a Spannable, then given clickable orange hashtags and custom link spans before
 * it is set on the TextView. Search highlighting is a second pass over that same TextView text, so
 * it must run after updateText. On rebinding, computeChanges compares text and highlightText with
 * the previous model and sends payload 0, 1 or both to partialBind, which reruns only the matching
 * step. Taps on the root and through the movement method report articleId to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleParagraphBinding
import com.lanvolix.anixartd.ui.CustomClickableSpan
import com.lanvolix.anixartd.ui.CustomLinkMovementMethod
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ArticleModelListener
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.applySpans
import com.lanvolix.anixartd.utils.events.postEvent
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import java.util.regex.Pattern

@EpoxyModelClass
abstract class ArticleParagraphModel(@LayoutRes layout: Int) :
    ViewBindingModel<ItemArticleParagraphBinding>(layout) {
    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    /**
     * Raw paragraph HTML; it is lateinit, so it must be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    @JvmField
    var highlightText: String? = null

    /**
     * Excluded from the hash, so a new listener instance on its own does not mark the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: ArticleModelListener

    companion object {
        /**
         * Only b, i, s, u and a (with href) survive `Jsoup.clean`. All other markup is stripped before
         * `HtmlCompat` parses it.
         */
        private val safelist: Safelist = Safelist()
            .addTags(
                "b",
                "i",
                "s",
                "u"
            ).addAttributes("a", "href")
    }

    // Layout resource of the paragraph item
    override fun i(): Int = R.layout.item_article_paragraph

    /**
     * Text must be built before highlighting, because updateHighlightedText reads the Spannable
     * already in the TextView and adds to it.
     */
    override fun bind(binding: ItemArticleParagraphBinding) {
        binding.root.setOnClickListener { listener.onClick(articleId) }
        updateText(binding)
        updateHighlightedText(binding)
    }

    fun updateText(binding: ItemArticleParagraphBinding) {
        val context = binding.root.context
        // Cleaning first means HtmlCompat only ever sees the safelisted tags, so any other markup
        // never turns into spans.
        val text = Jsoup.clean(text, safelist)
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
        // Matches # plus 1 to 201 word characters, with a lookahead that needs at least one Latin
        // or Cyrillic letter among them; for example #naruto2 matches, while #2024 does not.
        val regex = "#(?=\\w*[a-zA-Zа-яА-ЯёЁ])(\\w{1,201})".toPattern()
        val tagColor = ContextCompat.getColor(context, R.color.orange_500)
        val linkColor = ContextCompat.getColor(context, R.color.app_color_link)
        applySpans(
            spanned,
            regex,
            { tag: String -> CustomClickableSpan { listener.onTagClick(tag) } },
            { _: String -> ForegroundColorSpan(tagColor) }
        )
        // Each HTML link is swapped for a CustomClickableSpan that posts OnExternalLink with the
        // href and the visible link text, plus a link-coloured span over the same range. Removing
        // the URLSpan leaves the custom span as the only link span on that range.
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val url = span.url
            val urlText = spanned.subSequence(start, end).toString()
            spanned.removeSpan(span)
            spanned.setSpan(
                CustomClickableSpan { postEvent(OnExternalLink(url, title = urlText)) },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanned.setSpan(
                ForegroundColorSpan(linkColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Clickable spans in a TextView only react to taps when a link movement method is set;
        // this one is also given a callback that reports onClick with articleId.
        binding.paragraphText.apply {
            setText(spanned)
            movementMethod = CustomLinkMovementMethod {
                listener.onClick(articleId)
            }
        }
    }

    fun updateHighlightedText(binding: ItemArticleParagraphBinding) {
        val context = binding.root.context
        val textView = binding.paragraphText
        val spanned = textView.text as Spannable
        // Old background spans are cleared first, so a changed or emptied query leaves no stale
        // highlights behind.
        spanned.getSpans(0, spanned.length, BackgroundColorSpan::class.java).forEach { spanned.removeSpan(it) }
        (highlightText?.takeIf { it.isNotBlank() })?.let { highlight ->
            val pattern = Pattern.compile(Pattern.quote(highlight), Pattern.CASE_INSENSITIVE)
            val highlightColor = ContextCompat.getColor(
                context,
                R.color.app_color_primary_accent_50
            )
            // The query is quoted and matched case-insensitively, so searching "A.b" highlights
            // only a literal a.b, A.B and so on, never axb.
            applySpans(
                spanned,
                pattern,
                { _: String -> BackgroundColorSpan(highlightColor) }
            )
            textView.setText(spanned)
        }
    }

    // Payloads: 0 - text changed, 1 - highlighted text changed
    override fun partialBind(
        binding: ItemArticleParagraphBinding,
        payloads: List<Any?>
    ) {
        if (0 in payloads) updateText(binding)
        if (1 in payloads) updateHighlightedText(binding)
    }

    /**
     * Compares this model with the previously bound one. For example, the same text with a new
     * highlightText yields [1], so only the highlight is redone, and equal values lead to no call
     * at all.
     */
    override fun computeChanges(binding: ItemArticleParagraphBinding, other: EpoxyModel<*>) {
        other as? ArticleParagraphModel ?: return
        buildList {
            if (this@ArticleParagraphModel.text != other.text) add(0)
            if (this@ArticleParagraphModel.highlightText != other.highlightText) add(1)
        }.takeIf { it.isNotEmpty() }?.let { partialBind(binding, it) }
    }

    /**
     * Clears the root click listener, so a recycled view no longer reports this model's articleId.
     */
    override fun unbind(binding: ItemArticleParagraphBinding) {
        binding.root.setOnClickListener(null)
    }

    interface Listener {
        fun onClick(articleId: Long)
        fun onTagClick(tag: String)
    }
}
