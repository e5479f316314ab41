/*
 * Binds a new-episode notification row whose message is built by bindMessage from the user name,
 * episode title, release name and subtitle. bind sets every part and attaches the click and
 * long-click handlers. Later updates go through bindChanges, which diffs against a previous model
 * of the same class and hands ids to bindPayloads, so only the changed parts redraw. unbind
 * removes the root's two handlers.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.text.Html
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationBinding
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

/**
 * Epoxy model for a new-episode notification row. bindChanges compares title, timestamp, isNew,
 * isHighlighted and the message fields, so each part is rebound when it changes.
 */
abstract class NotificationEpisodeModel(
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
    var userName: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var episodeTitle: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var releaseName: String? = null

    @EpoxyAttribute
    @JvmField
    var targetId: Long = 0

    /**
     * Excluded from Epoxy's equals and hashCode, so swapping only the listener does not mark the
     * model as changed.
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

    override fun bind(binding: ItemNotificationBinding) = with(binding) {
        val v = root
        val context = v.context

        image.loadImage(title)

        bindNotification(binding)

        bindMessage(binding)

        // A timestamp of 0 is treated as unset and shows label_time_not_specified; any other value
        // becomes a relative time through Time.getRelativeTime.
        date.text = timestamp.takeIf { it != 0L }
            ?.let { Time.getRelativeTime(context, it) }
            ?: context.getString(R.string.label_time_not_specified)

        isNew.setVisible(this@NotificationEpisodeModel.isNew)

        // Uses the episode indicator drawable; when not highlighted the indicator is only hidden.
        if (isHighlighted) {
            typeIndicator.setImageResource(R.drawable.bg_notification_episode_indicator)
            typeIndicator.setVisible(true)
        } else {
            typeIndicator.setVisible(false)
        }

        setDebouncedClickListener({
            listener?.onOpenTarget(notificationId)
        }, v)

        // Sends the id and current isNew flag so the listener can toggle the read state; returning
        // true consumes the long press, so no click follows.
        v.setOnLongClickListener {
            listener?.onChangeNotificationReadStatus(notificationId, this@NotificationEpisodeModel.isNew)
            return@setOnLongClickListener true
        }
    }

    /**
     * Shared by bind and payload 4, so the full and the partial bind produce the same text. A null
     * userName falls back to the no_name string, and the formatted result is parsed as HTML.
     */
    private fun bindMessage(binding: ItemNotificationBinding) {
        val context = binding.root.context
        binding.message.text = Html.fromHtml(
            context.getString(R.string.episode_notification_text)
                .format(
                    userName ?: context.getString(R.string.no_name),
                    episodeTitle,
                    releaseName,
                    subtitle,
                )
        )
    }

    override fun bindPayloads(binding: ItemNotificationBinding, payloads: List<Any>) =
        with(binding) {
            val indicator = typeIndicator
            val context = root.context

            // These payload ids belong to this model only: 0 title, 1 timestamp, 2 isNew, 3
            // highlight, 4 message, as produced by bindChanges.
            if (0 in payloads) image.loadImage(title)
            if (4 in payloads) bindMessage(binding)
            if (1 in payloads) date.text =
                timestamp.takeIf { it != 0L }
                    ?.let { Time.getRelativeTime(context, it) }
                    ?: context.getString(R.string.label_time_not_specified)
            if (2 in payloads) isNew.setVisible(this@NotificationEpisodeModel.isNew)
            if (3 in payloads) {
                if (isHighlighted) {
                    indicator.setImageResource(R.drawable.bg_notification_episode_indicator)
                    indicator.setVisible(true)
                } else {
                    indicator.setVisible(false)
                }
            }
        }

    /**
     * Removes the root's click and long-click handlers set in bind, so a recycled view keeps no
     * reference to this model's listener.
     */
    override fun unbind(binding: ItemNotificationBinding) {
        binding.root.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
    }

    override fun bindChanges(binding: ItemNotificationBinding, previouslyBoundModel: EpoxyModel<*>) {
        // Each id names a part of the item that bindPayloads rebinds
        val changes = mutableListOf<Int>()
        // Only a previous NotificationEpisodeModel is compared; for any other class the list stays
        // empty and nothing is rebound here.
        if (previouslyBoundModel is NotificationEpisodeModel) {
            if (title != previouslyBoundModel.title) changes += listOf(0)
            // All four message fields map to the single id 4 because they feed one formatted
            // string. For example, if only subtitle differs, changes is [4] and only bindMessage
            // runs.
            if (userName != previouslyBoundModel.userName ||
                episodeTitle != previouslyBoundModel.episodeTitle ||
                releaseName != previouslyBoundModel.releaseName ||
                subtitle != previouslyBoundModel.subtitle
            ) changes += listOf(4)
            if (timestamp != previouslyBoundModel.timestamp) changes += listOf(1)
            if (isNew != previouslyBoundModel.isNew) changes += listOf(2)
            if (isHighlighted != previouslyBoundModel.isHighlighted) changes += listOf(3)
        }
        // Empty changes skip bindPayloads entirely, leaving the bound view as it is.
        if (changes.isNotEmpty()) bindPayloads(binding, changes)
    }

    final override fun getDefaultLayout() = R.layout.item_notification
}
