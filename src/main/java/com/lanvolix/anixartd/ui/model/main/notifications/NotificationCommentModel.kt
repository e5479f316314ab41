/*
 * Renders one comment notification row into ItemNotificationBinding as an Epoxy model, and redraws
 * only the parts that changed on later updates. bind draws every part: the image, the message
 * through bindNotificationText, the spoiler state through bindSpoilerState, the highlight
 * indicator, the relative date, the new marker and the click handlers. On a rebind, bindChanges
 * compares fields with the previously bound model and passes numeric ids to bindPayloads, which
 * redraws only the matching parts, so the two methods must agree on the numbering. unbind detaches
 * the listeners that bind and bindSpoilerState attach.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationBinding
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.StringUtils
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.resolveThemeColor
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener
import com.lanvolix.anixartd.utils.ui.setSpoilerStyle
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibleAnimated

abstract class NotificationCommentModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemNotificationBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var notificationId: Long = 0

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var previewText: String? = null

    @EpoxyAttribute
    @JvmField
    var collectionTitle: String? = null

    @EpoxyAttribute
    @JvmField
    var notificationType: Int = 0

    @EpoxyAttribute
    @JvmField
    var userName: String? = null

    @EpoxyAttribute
    @JvmField
    var commentText: String? = null

    @EpoxyAttribute
    @JvmField
    var isSpoiler: Boolean = false

    @EpoxyAttribute
    @JvmField
    var commentId: Long = 0

    @EpoxyAttribute
    @JvmField
    var replyId: Long? = null

    /**
     * Excluded from Epoxy's equals and hashCode, so a new listener instance alone does not make
     * the model count as changed.
     */
    @EpoxyAttribute(hash = false)
    @JvmField
    var listener: NotificationsUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var timestamp: Long = 0

    @EpoxyAttribute
    @JvmField
    var isHighlighted = false

    @EpoxyAttribute
    @JvmField
    var isNew = false

    @EpoxyAttribute
    @JvmField
    var targetId: Long = 0

    override fun bind(binding: ItemNotificationBinding) = with(binding) {
        val v = root
        val context = v.context

        image.loadImage(title)

        // Same order as in bindPayloads: the text is set first, then the spoiler state that
        // restyles the message view.
        bindNotificationText(binding)
        bindSpoilerState(binding)

        // isHighlighted alone decides the indicator; when false the view is hidden and its image
        // is left as it was.
        if (isHighlighted) {
            typeIndicator.setImageResource(R.drawable.bg_notification_comment_indicator)
            typeIndicator.setVisible(true)
        } else {
            typeIndicator.setVisible(false)
        }

        // A timestamp of 0 counts as unset: 0 shows label_time_not_specified, while any other
        // value is passed to Time.getRelativeTime.
        date.text = timestamp.takeIf { it != 0L }
            ?.let { Time.getRelativeTime(context, it) }
            ?: context.getString(R.string.label_time_not_specified)

        isNew.setVisible(this@NotificationCommentModel.isNew)

        setDebouncedClickListener({
            listener?.onOpenTarget(notificationId)
        }, v)

        // Reports the id with the current isNew flag so the listener can flip the read state;
        // returning true consumes the long press, so the click handler does not also fire.
        v.setOnLongClickListener {
            listener?.onChangeNotificationReadStatus(notificationId, this@NotificationCommentModel.isNew)
            return@setOnLongClickListener true
        }
    }

    override fun bindPayloads(binding: ItemNotificationBinding, payloads: List<Any>) =
        with(binding) {
            val indicator = typeIndicator
            val context = root.context

            // Ids 0 (text fields) and 1 (userName) both feed the one formatted message, so either
            // one rebuilds the whole text.
            if (0 in payloads || 1 in payloads) {
                bindNotificationText(this)
            }

            // Spoiler state is re-applied only for id 5; a text-only change keeps the current
            // spoiler styling and reveal state.
            if (5 in payloads) {
                bindSpoilerState(this)
            }

            if (2 in payloads) {
                image.loadImage(title)
            }
            if (3 in payloads) date.text =
                timestamp.takeIf { it != 0L }
                    ?.let { Time.getRelativeTime(context, it) }
                    ?: context.getString(R.string.label_time_not_specified)
            if (4 in payloads) isNew.setVisible(this@NotificationCommentModel.isNew)
            if (6 in payloads) {
                if (isHighlighted) {
                    indicator.setImageResource(R.drawable.bg_notification_comment_indicator)
                    indicator.setVisible(true)
                } else {
                    indicator.setVisible(false)
                }
            }
        }

    /**
     * Clears every listener attached in bind and bindSpoilerState, so a recycled view keeps no
     * lambdas from this model.
     */
    override fun unbind(binding: ItemNotificationBinding) {
        binding.root.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
        binding.spoilerHideShow.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemNotificationBinding, previouslyBoundModel: EpoxyModel<*>) {
        // Each id names a part of the item that bindPayloads rebinds
        val changes = mutableListOf<Int>()
        // Payloads are produced only against a previous model of this same class; otherwise the
        // list stays empty and nothing is rebound here.
        if (previouslyBoundModel is NotificationCommentModel) {
            // Example: if only commentText and isNew differ, changes becomes [0, 4], and
            // bindPayloads rebuilds the text and toggles the new marker, leaving image, date,
            // spoiler and indicator untouched.
            if (commentText != previouslyBoundModel.commentText ||
                notificationType != previouslyBoundModel.notificationType ||
                collectionTitle != previouslyBoundModel.collectionTitle ||
                previewText != previouslyBoundModel.previewText
            ) changes += listOf(0)
            if (isSpoiler != previouslyBoundModel.isSpoiler) changes += listOf(5)
            if (userName != previouslyBoundModel.userName) changes += listOf(1)
            if (title != previouslyBoundModel.title) changes += listOf(2)
            if (timestamp != previouslyBoundModel.timestamp) changes += listOf(3)
            if (isNew != previouslyBoundModel.isNew) changes += listOf(4)
            if (isHighlighted != previouslyBoundModel.isHighlighted) changes += listOf(6)
        }
        // The order of ids in the list does not matter, because bindPayloads checks them in its
        // own fixed order.
        if (changes.isNotEmpty()) bindPayloads(binding, changes)
    }

    fun bindNotificationText(binding: ItemNotificationBinding): Unit = with(binding) {
        val context = root.context
        // Types 0 to 2 share one template, type 3 adds the collection title before the user name,
        // and type 4 depends on whether a preview exists. Any other type yields null.
        val text = when (notificationType) {
            0, 1, 2 -> context.getString(R.string.comment_notification_text)
                .format(userName, commentText)
            3 -> context.getString(R.string.my_collection_comment_text)
                .format(collectionTitle, userName, commentText)
            // A null or blank preview uses the template without a preview; otherwise the preview
            // goes through StringUtils.ellipsize with a limit of 50 before it is inserted.
            4 -> if (previewText.isNullOrBlank()) {
                context.getString(R.string.my_article_comment_without_preview_text)
                    .format(userName, commentText)
            } else {
                context.getString(R.string.my_article_comment_text)
                    .format(previewText?.let { StringUtils.ellipsize(50, it) }, userName, commentText)
            }
            else -> null
        }
        // HTML markup in the formatted string is rendered. When the type is unknown, text is null
        // and message keeps whatever it showed before.
        text?.let { message.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    fun bindSpoilerState(binding: ItemNotificationBinding): Unit = with(binding) {
        val context = root.context

        if (isSpoiler) {
            // The reveal state lives only in this closure: each call starts hidden with the show
            // label and is not stored in the model, so any rebind of the spoiler resets it.
            var isSpoilerLocalVisible = false

            message.setTextColor(root.resolveThemeColor(R.attr.secondaryTextColor))
            message.setSpoilerStyle()

            spoilerHideShow.visibility = View.VISIBLE
            tvSpoilerHint.visibility = View.VISIBLE

            tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)

            // Each tap flips the state. While hidden, the tag is "spoiler" and isSelected is true;
            // once revealed, both are cleared. invalidate and requestLayout make the view redraw
            // and re-measure with the new state.
            spoilerHideShow.setOnClickListener {
                isSpoilerLocalVisible = !isSpoilerLocalVisible
                message.apply {
                    tag = if (isSpoilerLocalVisible) null else "spoiler"
                    isSelected = !isSpoilerLocalVisible
                    invalidate()
                    requestLayout()
                }

                // The action label and the hint always follow the state: revealed shows the short
                // hide label and fades the hint out, while hidden restores the show label and
                // fades the hint in.
                if (isSpoilerLocalVisible) {
                    tvSpoilerAction.text = context.getString(R.string.comment_spoiler_hide_short)
                    tvSpoilerHint.setVisibleAnimated(false)
                } else {
                    tvSpoilerAction.text = context.getString(R.string.comment_spoiler_show)
                    tvSpoilerHint.setVisibleAnimated(true)
                }
            }
        } else {
            bindNotification(binding)
        }
    }

    final override fun getDefaultLayout() = R.layout.item_notification
}
