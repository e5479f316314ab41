/*
 * Epoxy model for a single article notification. It shows a title, an HTML preview, an image, a
 * relative date, a new-item badge and an optional indicator, and it passes clicks and long clicks
 * to the listener with articleId. On a rebind against another model, bindChanges compares the
 * fields and encodes each changed one as an integer payload from 0 to 5. bindPayloads then turns
 * each code back into a single view update, so views whose data has not changed stay untouched.
 * unbind clears both root listeners.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationArticleBinding
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.resolveColorAttr
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class NotificationArticleModel(layoutRes: Int) : ViewBindingModel<ItemNotificationArticleBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: NotificationsUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var image: String? = null

    /**
     * Used only as an argument to onArticleClicked; timeUpdated is the value shown as the date.
     */
    @EpoxyAttribute
    @JvmField
    var timeCreated: Long = 0

    @EpoxyAttribute
    @JvmField
    var timeUpdated: Long = 0

    @EpoxyAttribute
    @JvmField
    var isNew: Boolean = false

    @EpoxyAttribute
    @JvmField
    var htmlText: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var extraText: String? = null

    @EpoxyAttribute
    @JvmField
    var articleId = 0L

    @EpoxyAttribute
    @JvmField
    var hasIndicator = false

    override fun bind(binding: ItemNotificationArticleBinding) {
        val view = binding.root
        val typeIndicatorImage = binding.typeIndicator

        val context = view.context
        binding.title.text = title
        bindPreviewText(binding)

        binding.image.loadImage(image)
        // A timeUpdated of 0 shows the label_time_not_specified string instead of a relative time.
        binding.date.text = if (timeUpdated != 0L) Time.getRelativeTime(context, timeUpdated) else context.getString(R.string.label_time_not_specified)
        binding.isNew.setVisible(isNew, false)

        if (hasIndicator) {
            typeIndicatorImage.setImageResource(R.drawable.bg_notification_article_indicator)
            typeIndicatorImage.setVisible(true, false)
        } else {
            typeIndicatorImage.setVisible(false, false)
        }

        bindClick(view)
        // Returning true consumes the long press, so the normal click does not also fire.
        view.setOnLongClickListener {
            listener?.onArticleLongClicked(articleId)
            true
        }
    }

    /**
     * The lambda reads this model's fields when the click happens, so binding it from a newer
     * model makes clicks report that model's values.
     */
    private fun bindClick(view: View) {
        setSafeClickListener({
            listener?.onArticleClicked(articleId, timeCreated, timeUpdated, htmlText, title)
        }, view)
    }

    fun bindPreviewText(binding: ItemNotificationArticleBinding) {
        val preview = binding.preview
        // A null htmlText gives no preview. HTML that renders to blank text, for example "<p>
        // </p>", counts as missing too, and both cases show the fallback string in the secondary
        // text color.
        val previewText: Spanned? = htmlText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        if (!previewText.isNullOrBlank()) {
            preview.text = previewText
            preview.setTextColor(binding.root.resolveColorAttr(R.attr.primaryTextColor))
        } else {
            preview.text = binding.root.context.getString(R.string.article_notification_without_preview_text)
            preview.setTextColor(binding.root.context.resolveColorAttr(R.attr.secondaryTextColor))
        }
    }

    override fun unbind(binding: ItemNotificationArticleBinding) {
        binding.root.setOnClickListener(null)
        binding.root.setOnLongClickListener(null)
    }

    override fun bindChanges(binding: ItemNotificationArticleBinding, model: EpoxyModel<*>) {
        val list = mutableListOf<Int>()
        // When the other model is not an article model, nothing is rebound.
        if (model !is NotificationArticleModel) { return }
        // The click listener is rebound on every call because articleId and timeCreated are not
        // among the compared fields.
        bindClick(binding.root)
        // Codes are 0 title, 1 htmlText, 2 image, 3 timeUpdated, 4 isNew and 5 hasIndicator. For
        // example, if only isNew differs the list is [4], and only the badge's visibility is
        // updated.
        if (title != model.title) list.add(0)
        if (htmlText != model.htmlText) list.add(1)
        if (image != model.image) list.add(2)
        if (timeUpdated != model.timeUpdated) list.add(3)
        if (isNew != model.isNew) list.add(4)
        if (hasIndicator != model.hasIndicator) list.add(5)
        // When the two models match on all six fields, no view work is done.
        if (list.isNotEmpty()) {
            bindPayloads(binding, list)
        }
    }

    override fun bindPayloads(
        binding: ItemNotificationArticleBinding,
        payloads: List<Any>
    ) {
        val typeIndicatorImage = binding.typeIndicator

        val context = binding.root.context
        // contains compares boxed Int codes, so payload objects of any other kind match none of
        // these branches.
        if (payloads.contains(0)) {
            binding.title.text = title
        }
        if (payloads.contains(1)) {
            bindPreviewText(binding)
        }
        if (payloads.contains(2)) {
            binding.image.loadImage(image)
        }
        if (payloads.contains(3)) {
            binding.date.text = if (timeUpdated != 0L) Time.getRelativeTime(context, timeUpdated) else context.getString(R.string.label_time_not_specified)
        }
        if (payloads.contains(4)) {
            binding.isNew.setVisible(isNew, false)
        }
        if (payloads.contains(5)) {
            if (hasIndicator) {
                typeIndicatorImage.setImageResource(R.drawable.bg_notification_article_indicator)
                typeIndicatorImage.setVisible(true, false)
            } else {
                typeIndicatorImage.setVisible(false, false)
            }
        }
    }
}
