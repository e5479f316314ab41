/*
 * Epoxy model for an article header block. Its HTML text is stripped of tags, rendered, and
 * scanned for hashtags. A full bind sets the row click, rebuilds the text and removes background
 * highlight spans. When Epoxy rebinds over an earlier header or paragraph model,
 * bindWithPreviousModel turns the differences into payload markers, and bindPayloads redoes only
 * the matching steps. Tag taps go to onTagClick, and row taps go to onClick with itemId.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleHeaderBinding
import com.lanvolix.anixartd.ui.CustomClickableSpan
import com.lanvolix.anixartd.ui.CustomLinkMovementMethod
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ArticleModelListener
import com.lanvolix.anixartd.utils.ui.highlightMatches

import java.util.regex.Pattern

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

abstract class ArticleHeaderModel(layoutRes: Int) : ViewBindingModel<ItemArticleHeaderBinding>(layoutRes) {

    companion object {
        /**
         * Payload markers. UPDATE_TEXT means the text must be rebuilt, and UPDATE_HIGHLIGHT means
         * leftover background highlight spans must be removed.
         */
        private const val UPDATE_TEXT = 0
        private const val UPDATE_HIGHLIGHT = 1
    }

    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var listener: ArticleModelListener

    interface Listener {
        fun onClick(id: Long)
        fun onTagClick(tagName: String)
    }

    /**
     * Payloads are computed only when the previous model is an ArticleHeaderModel or an
     * ArticleParagraphModel. For any other previous model the view is left as it was bound.
     */
    override fun bindWithPreviousModel(binding: ItemArticleHeaderBinding, previousModel: EpoxyModel<*>) {
        val payloads = mutableListOf<Any>()
        when(previousModel) {
            is ArticleHeaderModel -> {
                if (text != previousModel.text) payloads.add(UPDATE_TEXT)
            }
            is ArticleParagraphModel -> {
                if (text != previousModel.text) payloads.add(UPDATE_TEXT)
                // A paragraph that carried highlightText may have left background spans on the
                // view, so they are cleared even when the text is equal.
                if (previousModel.highlightText != null) payloads.add(UPDATE_HIGHLIGHT)
            }
        }
        // For example, a previous header with identical text gives an empty list, so nothing is
        // rebound and the existing spans and listeners stay.
        if (payloads.isNotEmpty()) bindPayloads(binding, payloads)
    }

    override fun bind(binding: ItemArticleHeaderBinding) {
        with(binding) {
            root.setOnClickListener { listener.onClick(itemId) }
            updateText(binding)
            clearHighlights(binding)
        }
    }

    override fun bindPayloads(binding: ItemArticleHeaderBinding, payloads: List<Any>) {
        if (payloads.contains(UPDATE_TEXT)) updateText(binding)
        if (payloads.contains(UPDATE_HIGHLIGHT)) clearHighlights(binding)
    }

    override fun unbind(binding: ItemArticleHeaderBinding) {
        with(binding) {
            root.setOnClickListener(null)
        }
    }

    fun updateText(binding: ItemArticleHeaderBinding) {
        with(binding) {
            val ctx = root.context
            // An empty Safelist keeps no tags, so only text remains before HtmlCompat decodes it.
            // The cast assumes the returned Spanned is also Spannable, so spans can be added.
            val cleanText = Jsoup.clean(text, Safelist())
            val spannable = HtmlCompat.fromHtml(cleanText, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable

            // Хэштеги, содержащие хотя бы одну букву
            val tagPattern = Pattern.compile(
                "#(?=\\w*[a-zA-Zа-яА-ЯёЁ])(\\w{1,201})"
            )
            val color = ContextCompat.getColor(ctx, R.color.highlight)

            // For example, "#tag1" matches and "#2024" does not. Each match gets a clickable span
            // calling onTagClick and a foreground span in the highlight colour.
            spannable.highlightMatches(
                pattern = tagPattern,
                clickableSpanFactory = { tagName ->
                    CustomClickableSpan {
                        listener.onTagClick(tagName)
                    }
                },
                backgroundColorSpanFactory = {
                    ForegroundColorSpan(color)
                }
            )

            headerText.text = spannable
            headerText.movementMethod = CustomLinkMovementMethod { listener.onClick(itemId) }
        }
    }

    fun clearHighlights(binding: ItemArticleHeaderBinding) {
        with(binding) {
            val ctx = root.context
            val spannable = headerText.text as Spannable
            // Only BackgroundColorSpan is removed, so the tag colouring added by updateText stays.
            // The cast relies on headerText holding the spannable text set by updateText.
            spannable.getSpans(0, spannable.length, BackgroundColorSpan::class.java).forEach {
                spannable.removeSpan(it)
            }
        }
    }
}
