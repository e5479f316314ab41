/*
 * Binds one channel row in a list: the title with optional search highlighting, the avatar, a
 * badge, the subscriber count, a description marker and the subscribe, unsubscribe and unmute
 * buttons, with each click passing channelId to the optional Listener. bind draws all parts, and
 * unbind detaches the four click handlers. bindChanges compares fields with the saved model and
 * turns differences into integer codes, and bindPayloads redraws only the views those codes cover.
 * bindAvatar draws the badge on both paths.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemChannelBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.highlightMatches
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImageInto
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibleOrGone
import java.util.regex.Pattern

abstract class ChannelModel(layoutRes: Int) : ViewBindingModel<ItemChannelBinding>(layoutRes) {
    @JvmField
    var channelId: Long = 0

    /**
     * Must be set before bind or bindChanges reads it, since a lateinit property throws when read
     * while unset.
     */
    lateinit var title: String
    @JvmField
    var avatarUrl: String? = null
    @JvmField
    var isCircleAvatar = false

    @JvmField
    var showSubscribeButton: Boolean = false

    @JvmField
    var subscriberCount: Int = 0

    @JvmField
    var isSubscribed: Boolean = false
    @JvmField
    var isOwner = false

    @JvmField
    var hasDescription: Boolean = false
    @JvmField
    var highlightQuery: String? = null

    @JvmField
    var listener: Listener? = null
    var isBlocked: Boolean = false
    var isBlog: Boolean = false

    /**
     * animationMode, animationId and animationUrl together decide how bindAvatar shows the badge,
     * and a change in any of them yields code 8.
     */
    @JvmField
    var animationMode: Int? = null
    @JvmField
    var animationId: Long? = null
    @JvmField
    var animationUrl: String? = null

    override fun bind(binding: ItemChannelBinding) {
        with(binding) {
            val subscribeButton = binding.subscribeButton
            val unsubscribeButton = binding.unsubscribeButton
            val unmuteButton = binding.unmuteButton
            val context = rootLayout.context

            // Inside with(binding) a bare title names the TextView, so the model's string is
            // reached through this@ChannelModel.
            val spannable = SpannableString(this@ChannelModel.title)
            highlightQuery?.let { query ->
                val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
                val highlightColor = ContextCompat.getColor(context, R.color.yellow_alpha)
                spannable.highlightMatches(pattern, { BackgroundColorSpan(highlightColor) })
            }
            title.text = spannable

            avatar.loadAvatar(avatarUrl, isCircleAvatar)
            verifiedIcon.setVisible(hasDescription)
            bindAvatar(binding)
            // Both buttons require isOwner. When isOwner is true, isSubscribed picks which button
            // shows; when it is false, neither button is set visible.
            subscribeButton.setVisibleOrGone(!isSubscribed && isOwner)
            unsubscribeButton.setVisible(isSubscribed && isOwner)
            unmuteButton.setVisible(showSubscribeButton)
            binding.subscriberCount.text = Plurals.getPluralStringOrDefault(
                context,
                this@ChannelModel.subscriberCount,
                R.plurals.subscribers,
                R.string.subscribers_zero,
            )

            // Each handler reads channelId when it fires, so it uses the model's value at click
            // time.
            container.setOnClickListener {
                listener?.onChannel(channelId)
            }
            subscribeButton.onClick {
                listener?.onSubscribeClick(channelId)
            }
            unsubscribeButton.onClick {
                listener?.onUnsubscribeClick(channelId)
            }
            unmuteButton.onClick {
                listener?.onUnsubscribeClick(channelId)
            }
        }
    }

    override fun unbind(binding: ItemChannelBinding) {
        binding.container.setOnClickListener(null)
        binding.subscribeButton.setOnClickListener(null)
        binding.unsubscribeButton.setOnClickListener(null)
        binding.unmuteButton.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemChannelBinding, saved: EpoxyModel<*>) {
        val revisions = mutableListOf<Int>()
        // Codes are 0 for title, 1 for highlightQuery, 2 for avatarUrl, 3 for subscriberCount, 4
        // for hasDescription, 5 for isSubscribed and isOwner, 6 for showSubscribeButton, 7 for isCircleAvatar
        // and 8 for the badge. bindPayloads tests each code with contains, so the order they are
        // added in does not matter.
        if (saved is ChannelModel) {
            if (highlightQuery != saved.highlightQuery) {
                revisions.add(1)
            }
            if (title != saved.title) {
                revisions.add(0)
            }
            if (avatarUrl != saved.avatarUrl) {
                revisions.add(2)
            }
            if (subscriberCount != saved.subscriberCount) {
                revisions.add(3)
            }
            if (hasDescription != saved.hasDescription) {
                revisions.add(4)
            }
            if (animationId != saved.animationId || animationUrl != saved.animationUrl || animationMode != saved.animationMode) {
                revisions.add(8)
            }
            // Code 5 covers both fields because both buttons depend on both. For example, isOwner
            // flipping from false to true while isSubscribed is true gives [5], and bindPayloads
            // then shows unsubscribeButton.
            if (isSubscribed != saved.isSubscribed || isOwner != saved.isOwner) {
                revisions.add(5)
            }
            if (showSubscribeButton != saved.showSubscribeButton) {
                revisions.add(6)
            }
            if (isCircleAvatar != saved.isCircleAvatar) {
                revisions.add(7)
            }

            if (revisions.isNotEmpty()) {
                bindPayloads(binding, revisions)
            }
        }
    }

    override fun bindPayloads(binding: ItemChannelBinding, changes: List<Any>) {
        with(binding) {
            val context = rootLayout.context
            // A title change and a query change both rebuild the whole span from the current
            // title, since the highlight marks depend on both.
            if (changes.contains(0) || changes.contains(1)) {
                val spannable = SpannableString(this@ChannelModel.title)
                highlightQuery?.let { query ->
                    val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
                    val highlightColor = ContextCompat.getColor(context, R.color.yellow_alpha)
                    spannable.highlightMatches(pattern, { BackgroundColorSpan(highlightColor) })
                }
                title.text = spannable
            }
            // A new URL or a new shape reloads the avatar with both current values. For example,
            // if only isCircleAvatar flips, the codes are [7] and the same URL loads again with
            // the other shape.
            if (changes.contains(2) || changes.contains(7)) {
                avatar.loadAvatar(avatarUrl, isCircleAvatar)
            }
            if (changes.contains(3)) {
                binding.subscriberCount.text = Plurals.getPluralStringOrDefault(
                    context,
                    this@ChannelModel.subscriberCount,
                    R.plurals.subscribers,
                    R.string.subscribers_zero,
                )
            }
            if (changes.contains(4)) {
                verifiedIcon.setVisible(hasDescription)
            }
            // The badge is redrawn when its id, URL or mode differs.
            if (changes.contains(8)) {
                bindAvatar(binding)
            }
            if (changes.contains(6)) {
                unmuteButton.setVisible(showSubscribeButton)
            }
            if (changes.contains(5)) {
                subscribeButton.setVisibleOrGone(!isSubscribed && isOwner)
                unsubscribeButton.setVisible(isSubscribed && isOwner)
            }
        }
    }

    // Shows the badge as a Lottie animation, or as a static image when the mode is 0.
    fun bindAvatar(binding: ItemChannelBinding) {
        // With no id, or with a null or empty URL, both badge views end hidden through the
        // fall-through at the end. A null mode counts as not 0, so an id, a URL and a null mode
        // take the animation branch.
        if (animationId != null) {
            if (!animationUrl.isNullOrEmpty()) {
                if (animationMode != 0) {
                    binding.badge.hide()
                    with(binding.badgeAnim) {
                        visibility = View.VISIBLE
                        // If the animation fails to load, the animated badge hides itself and no
                        // badge is left, since the static badge was hidden just above.
                        setFailureListener { binding.badgeAnim.hide() }
                        setAnimationFromUrl(animationUrl)
                    }
                    return
                }
                binding.badgeAnim.hide()
                binding.badge.visibility = View.VISIBLE
                loadImageInto(animationUrl, binding.badge)
                return
            }
        }
        binding.badge.hide()
        binding.badgeAnim.hide()
    }

    /**
     * Callbacks for row clicks, each receiving the row's channelId.
     */
    interface Listener {
        fun onAvatarClick(channelId: Long)
        fun onSubscribeClick(channelId: Long)
        fun onUnsubscribeClick(channelId: Long)
        fun onChannel(channelId: Long)
    }
}
