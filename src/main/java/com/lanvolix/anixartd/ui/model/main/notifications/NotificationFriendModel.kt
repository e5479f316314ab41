/*
 * Binds a friend-request or friend-accept notification row and picks the message template from
 * status. bind runs bindNotification first, then stops when status is neither REQUEST nor ACCEPT,
 * so in that case none of the image, message, date, new marker, indicator or click handlers are
 * set. Later updates go through bindChanges, which diffs against a previous model of the same
 * class and passes ids to bindPayloads, so only the changed parts redraw. unbind removes the
 * root's click handlers.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.text.Html
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification
import com.lanvolix.anixartd.databinding.ItemNotificationBinding
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class NotificationFriendModel(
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
    var status: ProfileFriendNotification.Status? = null

    @EpoxyAttribute
    @JvmField
    var targetId: Long = 0

    /**
     * Excluded from Epoxy's equals and hashCode, so a new listener instance alone is not a model
     * change.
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

        bindNotification(binding)

        // REQUEST and ACCEPT each map to a template; any other status, including null, gives null,
        // and return@with leaves the whole bind body at that point.
        val messageRes = when (status) {
            ProfileFriendNotification.Status.REQUEST -> R.string.friend_request_notification_text
            ProfileFriendNotification.Status.ACCEPT -> R.string.friend_accept_notification_text
            else -> null
        } ?: return@with

        image.loadImage(title)

        // The template takes the user name as its only argument, and the formatted string is
        // parsed as HTML.
        message.text = Html.fromHtml(
            context.getString(messageRes)
                .format(userName)
        )

        // A timestamp of 0 means unset and shows label_time_not_specified; other values become a
        // relative time.
        date.text = timestamp.takeIf { it != 0L }
            ?.let { Time.getRelativeTime(context, it) }
            ?: context.getString(R.string.label_time_not_specified)

        isNew.setVisible(this@NotificationFriendModel.isNew)

        if (isHighlighted) {
            typeIndicator.setImageResource(R.drawable.bg_notification_friend_indicator)
            typeIndicator.setVisible(true)
        } else {
            typeIndicator.setVisible(false)
        }

        setDebouncedClickListener({
            listener?.onOpenTarget(notificationId)
        }, v)

        // Passes the id with the current isNew flag for toggling the read state; returning true
        // consumes the long press so no click follows.
        v.setOnLongClickListener {
            listener?.onChangeNotificationReadStatus(notificationId, this@NotificationFriendModel.isNew)
            return@setOnLongClickListener true
        }
    }

    override fun bindPayloads(binding: ItemNotificationBinding, payloads: List<Any>) =
        with(binding) {
            val indicator = typeIndicator
            val context = root.context

            // Resolved up front with the same mapping as bind, and used only when id 0 is present.
            val messageRes = when (status) {
                ProfileFriendNotification.Status.REQUEST -> R.string.friend_request_notification_text
                ProfileFriendNotification.Status.ACCEPT -> R.string.friend_accept_notification_text
                else -> null
            }

            // Payload ids here are 0 user name or status, 1 title, 2 timestamp, 3 isNew, 4
            // highlight. The numbering differs from the comment and episode models.
            if (0 in payloads) {
                // When status maps to no template, the message keeps the text it already showed.
                if (messageRes != null) {
                    message.text = Html.fromHtml(
                        context.getString(messageRes)
                            .format(userName)
                    )
                }
            }
            if (1 in payloads) image.loadImage(title)
            if (2 in payloads) date.text =
                timestamp.takeIf { it != 0L }
                    ?.let { Time.getRelativeTime(context, it) }
                    ?: context.getString(R.string.label_time_not_specified)
            if (3 in payloads) isNew.setVisible(this@NotificationFriendModel.isNew)
            if (4 in payloads) {
                if (isHighlighted) {
                    indicator.setImageResource(R.drawable.bg_notification_friend_indicator)
                    indicator.setVisible(true)
                } else {
                    indicator.setVisible(false)
                }
            }
        }

    /**
     * Clears the root handlers set in bind; after an early return in bind there are none, and
     * clearing is still harmless.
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
        // Only a previous NotificationFriendModel is compared; for another class no ids are
        // produced and nothing is rebound here.
        if (previouslyBoundModel is NotificationFriendModel) {
            // userName and status share id 0 because both feed the one message. For example, a
            // change from REQUEST to ACCEPT with the same user gives [0], and only the message
            // switches to the accept template.
            if (userName != previouslyBoundModel.userName || status != previouslyBoundModel.status) changes += listOf(0)
            if (title != previouslyBoundModel.title) changes += listOf(1)
            if (timestamp != previouslyBoundModel.timestamp) changes += listOf(2)
            if (isNew != previouslyBoundModel.isNew) changes += listOf(3)
            if (isHighlighted != previouslyBoundModel.isHighlighted) changes += listOf(4)
        }
        // Nothing is redrawn when no compared field differs.
        if (changes.isNotEmpty()) bindPayloads(binding, changes)
    }

    final override fun getDefaultLayout() = R.layout.item_notification
}
