/*
 * Draws one release notification row and forwards taps on it to the controller listener. The row
 * shows the poster, a message with the release name inserted, a relative date or a placeholder, a
 * selection marker and a "new" indicator. bind draws every view. bindPayloads redraws only the
 * views whose codes it receives, and each branch repeats the matching step of bind. unbind removes
 * both click handlers, so a recycled view no longer calls into this model.
 */
package com.lanvolix.anixartd.ui.model.main.notifications

import android.text.Html
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemNotificationBinding
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

/**
 * Epoxy row for a release notification. bindChanges diffs five fields against the previous model
 * and redraws only those views through bindPayloads.
 */
abstract class NotificationReleaseModel(layout: Int) :
    ViewBindingModel<ItemNotificationBinding>(layout) {
    /**
     * No bind method reads this. Click handlers pass the whole model to the listener, so the id
     * goes along with it.
     */
    @JvmField
    var notificationId: Long = 0
    /**
     * Must be assigned before bind, like the other lateinit fields, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var posterUrl: String
    lateinit var releaseName: String
    @JvmField
    var releaseId: Long = 0
    lateinit var title: String
    /**
     * Controls only the visibility of the view named binding.isNew. The typeIndicator view follows
     * the isNew field instead.
     */
    @JvmField
    var isSelected: Boolean = false
    @JvmField
    var isNew: Boolean = false
    /**
     * Zero means unknown. The date view then shows label_time_not_specified instead of a relative
     * time.
     */
    @JvmField
    var timestamp: Long = 0

    /**
     * Must be non-null when the user taps or long-presses, because both handlers dereference it
     * with !!.
     */
    @JvmField
    var listener: NotificationsUiController.Listener? = null

    override fun bind(binding: ItemNotificationBinding) {
        val root = binding.root
        val typeIndicator = binding.typeIndicator
        val context = root.context

        binding.image.loadImage(posterUrl)
        bindNotification(binding)
        bindMessage(binding)
        // Example: timestamp 0 gives the "not specified" label, and any other value is passed to
        // Time.getRelativeTime.
        binding.date.text = if (timestamp != 0L) Time.getRelativeTime(context, timestamp)
        else context.getString(R.string.label_time_not_specified)
        binding.isNew.setVisible(isSelected, false)
        // The drawable is set again on every bind, so a recycled view always shows the release
        // indicator image when it is visible.
        if (isNew) {
            typeIndicator.setImageResource(R.drawable.bg_notification_release_indicator)
            typeIndicator.setVisible(true, false)
        } else {
            typeIndicator.setVisible(false, false)
        }
        // The handler captures this model, which is why unbind must clear it before the view is
        // reused for another model.
        root.setSafeClickListener { listener!!.onNotificationClick(this@NotificationReleaseModel) }
        root.setOnLongClickListener {
            listener!!.onNotificationLongClick(this@NotificationReleaseModel)
            // Returning true marks the long press as handled, so it is not also delivered as a
            // normal click.
            true
        }
    }

    override fun unbind(binding: ItemNotificationBinding) {
        binding.root.setOnClickListener(null)
        binding.root.setOnLongClickListener(null)
    }

    override fun bindChanges(
        binding: ItemNotificationBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        // Payload codes: 0 poster, 1 timestamp, 2 isSelected, 3 isNew, 4 releaseName. They must
        // match the checks in bindPayloads. Other fields, such as title, are not diffed, so a
        // change to only those triggers no redraw here.
        val changes = mutableListOf<Int>()
        // If the previous model is of another type, no codes are collected and nothing is redrawn.
        if (previouslyBoundModel is NotificationReleaseModel) {
            if (posterUrl != previouslyBoundModel.posterUrl) {
                changes.add(0)
            }
            if (timestamp != previouslyBoundModel.timestamp) {
                changes.add(1)
            }
            if (isSelected != previouslyBoundModel.isSelected) {
                changes.add(2)
            }
            if (isNew != previouslyBoundModel.isNew) {
                changes.add(3)
            }
            if (releaseName != previouslyBoundModel.releaseName) {
                changes.add(4)
            }
        }
        if (changes.isNotEmpty()) {
            bindPayloads(binding, changes)
        }
    }

    /**
     * Codes are found with contains on a List<Any>, so they must arrive as Int values. Example:
     * [1, 3] refreshes only the date and the indicator, and leaves the poster and the message
     * untouched.
     */
    override fun bindPayloads(binding: ItemNotificationBinding, changes: List<Any>) {
        val typeIndicator = binding.typeIndicator
        val context = binding.root.context

        if (changes.contains(0)) {
            binding.image.loadImage(posterUrl)
        }
        if (changes.contains(1)) {
            binding.date.text = if (timestamp != 0L) Time.getRelativeTime(context, timestamp)
            else context.getString(R.string.label_time_not_specified)
        }
        if (changes.contains(2)) {
            binding.isNew.setVisible(isSelected, false)
        }
        if (changes.contains(3)) {
            // The image resource is set again before showing the indicator, exactly as bind does.
            if (isNew) {
                typeIndicator.setImageResource(R.drawable.bg_notification_release_indicator)
                typeIndicator.setVisible(true, false)
            } else typeIndicator.setVisible(false, false)
        }
        if (changes.contains(4)) bindMessage(binding)
    }

    /**
     * Inserts releaseName into the release_notification_text resource with String.format, then
     * parses the whole result as HTML, so markup in the resource renders as styled text.
     */
    private fun bindMessage(binding: ItemNotificationBinding) {
        binding.message.text = Html.fromHtml(
            String.format(
                binding.root.context.getString(R.string.release_notification_text),
                releaseName
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_notification
    }
}
