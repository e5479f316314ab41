/*
 * Renders an article header block as an Epoxy model. Its HTML is stripped of all tags by an empty
 * Jsoup Safelist, given link and hashtag spans, and then overlaid with search highlights.
 * highlightSearch must run after bindText because it reads the spans already set on headerText.
 * bindChanges maps each changed attribute to a payload number, and bindPayloads redoes only the
 * work that payload needs.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.util.Linkify
import java.util.regex.Pattern

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleHeaderBlockBinding
import com.lanvolix.anixartd.ui.CustomLinkMovementMethod
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.network.UrlUtils
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.ui.highlightMatches
import com.lanvolix.anixartd.utils.ui.linkifyMatches

import unnamed.ViewerActionDispatcher
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

@EpoxyModelClass
abstract class ArticleHeaderBlockModel(layout: Int) :
    ViewBindingModel<ItemArticleHeaderBlockBinding>(layout) {
    @EpoxyAttribute
    @JvmField
    var textSelectable = false

    @EpoxyAttribute
    @JvmField
    var articleId: Long = 0

    @EpoxyAttribute
    @JvmField
    var text: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: ArticleBlockModelsListener? = null

    @EpoxyAttribute
    @JvmField
    var searchQuery: String? = null

    final override fun bind(binding: ItemArticleHeaderBlockBinding) {
        bindText(binding)
        highlightSearch(binding)
    }

    // Payloads: 0 - text, 1 - search query, 2 - text selectability
    final override fun bindChanges(binding: ItemArticleHeaderBlockBinding, previouslyBound: EpoxyModel<*>) {
        // Payloads are sent only when previouslyBound is also this model type and at least one of
        // the three attributes differs. Otherwise nothing is rebound here.
        val changedPayloads = mutableListOf<Int>()
        if (previouslyBound is ArticleHeaderBlockModel) {
            if (text != previouslyBound.text) changedPayloads += 0
            if (searchQuery != previouslyBound.searchQuery) changedPayloads += 1
            if (textSelectable != previouslyBound.textSelectable) changedPayloads += 2
            if (changedPayloads.isNotEmpty()) bindPayloads(binding, changedPayloads)
        }
    }

    fun bindText(binding: ItemArticleHeaderBlockBinding) {
        val context = binding.rootView.context
        val html = text.orEmpty()
        val spanned =
            HtmlCompat.fromHtml(Jsoup.clean(html, Safelist()), HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
        val spannedBuilder = SpannableStringBuilder(spanned)
        // applyLinkSpans runs once before and once after Linkify, so the web and email URL spans
        // that Linkify adds also pass through it.
        UrlUtils.applyLinkSpans(context, spannedBuilder, R.color.link_color, ViewerActionDispatcher(2, 3))
        Linkify.addLinks(spannedBuilder, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        UrlUtils.applyLinkSpans(context, spannedBuilder, R.color.link_color, ViewerActionDispatcher(2, 3))
        // A tap on a hashtag match calls onTag. Its URL is formatted from the match minus its
        // first character, so a match '#news' gives 'news'.
        spannedBuilder.linkifyMatches(Pattern.compile(context.getString(R.string.regex_hashtag)),
            { listener?.onTag(it) },
            { matchText ->
                context.getString(R.string.tag_url_format, matchText.substring(1))
            })
        binding.headerText.apply {
            setTextIsSelectable(textSelectable)
            setText(spannedBuilder)
            // Without a link movement method, the clickable spans in the text would not react to
            // taps.
            movementMethod = CustomLinkMovementMethod()
        }
    }

    final override fun bindPayloads(binding: ItemArticleHeaderBlockBinding, payloads: List<Any>) {
        // Payload 2 also rebuilds the text because setTextIsSelectable is applied inside bindText.
        if (payloads.contains(0) || payloads.contains(2)) bindText(binding)
        // A text rebuild discards the old highlights, so every payload ends by reapplying them.
        if (payloads.contains(0) || payloads.contains(1) || payloads.contains(2)) highlightSearch(binding)
    }

    fun highlightSearch(binding: ItemArticleHeaderBlockBinding) {
        val context = binding.rootView.context
        val query = searchQuery
        val headerText = binding.headerText
        // The cast relies on bindText having already set spannable text.
        val spanned = headerText.text as Spanned
        val backgroundSpans =
            spanned.getSpans(0, spanned.length, BackgroundColorSpan::class.java).toList()
        if (backgroundSpans.isEmpty() && query == null) return
        val spannedBuilder = SpannableString(spanned)
        backgroundSpans.forEach { spannedBuilder.removeSpan(it) }
        // An empty query only clears the old highlights. Otherwise the query is quoted so regex
        // characters match literally, ignoring case; for example, 'c++' matches 'C++'.
        if (!query.isNullOrEmpty()) {
            val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
            val color = ContextCompat.getColor(context, R.color.yellow_alpha)
            spannedBuilder.highlightMatches(pattern, { BackgroundColorSpan(color) })
        }
        headerText.text = spannedBuilder
    }

    interface Listener {
        fun onTag(tag: String)
    }
}
