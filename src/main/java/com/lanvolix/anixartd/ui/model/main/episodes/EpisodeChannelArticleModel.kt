/*
 * Epoxy model for an article preview row in the episodes channel. `bind` joins the payload's plain
 * text with an optional comment indicator into one spannable string, which has a tinted icon
 * followed by the formatted count in a muted colour. A click on the text is passed to
 * `ActionDispatcher` with code 18.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.databinding.ItemEpisodeChannelArticleBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.resolveColor
import unnamed.ActionDispatcher

@EpoxyModelClass
abstract class EpisodeChannelArticleModel(layoutRes: Int) : ViewBindingModel<ItemEpisodeChannelArticleBinding>(layoutRes) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: EpisodesUiController.Listener? = null

    @EpoxyAttribute
    var articleId: Long = 0

    /** Article payload used for the preview text; may be null. */
    @EpoxyAttribute
    var payload: ArticlePayload? = null

    /** Total comment count — appended after the body in muted color. */
    @EpoxyAttribute
    var commentCount: Long = 0

    override fun bind(binding: ItemEpisodeChannelArticleBinding) {
        val ctx = binding.root.context

        // Build a single spannable: body text, then a message_alt icon and the count
        // in the muted color.
        val preview = payload?.let { Article.extractPlainText(it, maxTextLength = 200) } ?: ""
        val mutedColor = ctx.resolveColor(R.attr.tertiaryTextColor)

        val sb = android.text.SpannableStringBuilder()
        sb.append(preview)

        // With zero comments, only the preview text is shown, with no icon or count.
        if (commentCount > 0) {
            sb.append("  ")
            val iconStart = sb.length
            // The icon span replaces exactly this one character. Example: preview "Hi" becomes "Hi
            // " (length 4), so `iconStart` is 4 and the span covers 4 to 5.
            sb.append(" ") // placeholder character
            // The icon is 90% of the text size; for example, 40px text gives a 36px square icon.
            val iconSizePx = (binding.articleText.textSize * 0.9f).toInt()
            val drawable = androidx.core.content.res.ResourcesCompat.getDrawable(
                ctx.resources, R.drawable.ic_message_alt, ctx.theme
            )
            // If the drawable can't be loaded, the placeholder remains a plain space and the count
            // is still added.
            drawable?.let {
                it.setBounds(0, 0, iconSizePx, iconSizePx)
                it.setColorFilter(mutedColor, android.graphics.PorterDuff.Mode.SRC_IN)
                val span = com.lanvolix.anixartd.utils.text.VerticalCenterImageSpan(it)
                sb.setSpan(span, iconStart, iconStart + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            sb.append(" ")
            val countStart = sb.length
            sb.append(com.lanvolix.anixartd.utils.domain.moderation.Counters.formatCount(ctx, commentCount))
            // Both spans cover only the count, from `countStart` to the current end, so the
            // preview keeps its normal size and colour.
            sb.setSpan(android.text.style.RelativeSizeSpan(0.85f), countStart, sb.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(android.text.style.ForegroundColorSpan(mutedColor), countStart, sb.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.articleText.text = sb

        binding.articleText.onClick(ActionDispatcher(this, 18))
    }

    override fun unbind(binding: ItemEpisodeChannelArticleBinding) {
        binding.articleText.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.item_episode_channel_article
}
