/*
 * Epoxy model for one row in the profile friends list, drawing a friend's login, avatar, online
 * dot, verified mark, optional image or animated badge, friend-count subtitle and message-button
 * tint from its attribute fields. bind fills every view from scratch. bindChanges compares the
 * attributes with the previously bound FriendModel, records each changed group as an Int code from
 * 0 to 6, and passes that list to bindPayloads, which redraws only those groups. Taps on the row
 * and on the message button report the model id to the shared ProfileFriendsUiController.Listener.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileFriendBinding
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class FriendModel(layoutRes: Int) : ViewBindingModel<ItemProfileFriendBinding>(layoutRes) {
    @EpoxyAttribute
    @JvmField
    var name: String? = null

    /**
     * Number used for the subtitle text; the subtitle view is shown only while this is above zero,
     * so 0 hides it.
     */
    @EpoxyAttribute
    @JvmField
    var friendCount = 0

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var avatarUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var online = false

    @EpoxyAttribute
    @JvmField
    var hasBadge = false

    /**
     * Drives only the message icon tint: the accent colour when true, the secondary icon tint
     * otherwise.
     */
    @EpoxyAttribute
    @JvmField
    var selected = false

    /**
     * The badge appears only when this is non-null and animationUrl is non-empty; the id itself is
     * never drawn, only compared in bindChanges.
     */
    @EpoxyAttribute
    @JvmField
    var animationId: Long? = null

    @EpoxyAttribute
    @JvmField
    var animationUrl: String? = null

    /**
     * Only compared with 0: 0 loads animationUrl as a still image, and any other value, including
     * null, plays it as an animation.
     */
    @EpoxyAttribute
    @JvmField
    var animationType: Int? = null

    /**
     * Receives row and message taps with id(); when null, taps do nothing.
     */
    @EpoxyAttribute
    @JvmField
    var listener: ProfileFriendsUiController.Listener? = null

    /** The friend's profile id, which is the model's Epoxy id. */
    val userId: Long get() = id()

    /**
     * Full bind of a fresh or recycled view that sets every view, so nothing from an earlier row
     * survives. bindPayloads repeats the same drawing per field group, so a change here must be
     * mirrored there.
     */
    final override fun bind(
        binding: ItemProfileFriendBinding
    ) {
        with(binding) {
            // Qualified with this@FriendModel because, inside with(binding), bare names resolve to
            // binding properties first.
            login.text = this@FriendModel.name
            verified.setVisible(hasBadge, false)
            // Example: animationId = 5 with a URL and animationType = null takes the animation
            // branch, because null != 0; a null id or an empty URL hides both badge views.
            if (animationId != null && !animationUrl.isNullOrEmpty()) {
                // Type 0 is a static image, anything else is a Lottie animation
                if (animationType != 0) {
                    ivBadge.hide()
                    ivBadgeAnim.setVisibility(View.VISIBLE)
                    // If the animation fails to load, the animated view hides itself instead of
                    // staying visible and empty.
                    ivBadgeAnim.setFailureListener {
                        ivBadgeAnim.hide()
                    }
                    ivBadgeAnim.setAnimationFromUrl(animationUrl)
                } else {
                    ivBadgeAnim.hide()
                    ivBadge.setVisibility(View.VISIBLE)
                    ivBadge.loadImage(animationUrl)
                }
            } else {
                ivBadge.hide()
                ivBadgeAnim.hide()
            }
            messageIcon.setColorFilter(
                when {
                    selected -> root.getThemeColor(R.attr.colorAccent)
                    else -> root.getThemeColor(R.attr.iconSecondaryTintColor)
                }
            )
            avatar.loadAvatar(avatarUrl)
            isOnline.setVisible(online, false)
            // Here subtitle is the binding's text view, not the model's subtitle String, because
            // with(binding) puts the binding first in scope; the text is still set when a zero
            // count hides the view.
            subtitle.setVisible(friendCount > 0, false)
            subtitle.text = Plurals.getPluralStringOrDefault(
                subtitle.context,
                this@FriendModel.friendCount,
                R.plurals.friend_count,
                R.string.friends_zero
            )
            // The message button reports the same id as the row but through its own callback, so
            // the listener can tell the two taps apart.
            bindClick({
                listener?.onFriendMessageClicked(id())
            }, message)
            root.setOnClickListener {
                listener?.onFriendClicked(id())
            }
        }
    }

    /**
     * Clears only the root listener, dropping the lambda that holds this model; the message-button
     * handler set by bindClick is left in place.
     */
    final override fun unbind(binding: ItemProfileFriendBinding) {
        binding.root.setOnClickListener(null)
    }

    /**
     * Example: if only online and selected differ from the old model, payloads becomes [2, 6] and
     * bindPayloads updates just the online dot and the icon tint. If nothing differs, no view is
     * touched; if the old model is another class, this returns before any comparison and nothing
     * is redrawn here.
     */
    final override fun bindChanges(
        binding: ItemProfileFriendBinding,
        previouslyBoundModel: EpoxyModel<*>,
    ) {
        val payloads = mutableListOf<Any>()
        if (previouslyBoundModel !is FriendModel) return
        if (name != previouslyBoundModel.name) payloads.add(0)
        if (avatarUrl != previouslyBoundModel.avatarUrl) payloads.add(1)
        if (online != previouslyBoundModel.online) payloads.add(2)
        if (friendCount != previouslyBoundModel.friendCount) payloads.add(3)
        // All three badge fields share one code, because a change in any of them can switch the
        // badge between image, animation and hidden.
        if (animationId != previouslyBoundModel.animationId ||
            animationUrl != previouslyBoundModel.animationUrl ||
            animationType != previouslyBoundModel.animationType
        ) payloads.add(4)
        if (hasBadge != previouslyBoundModel.hasBadge) payloads.add(5)
        if (selected != previouslyBoundModel.selected) payloads.add(6)
        if (payloads.isNotEmpty()) return bindPayloads(binding, payloads)
    }

    /**
     * Codes match bindChanges: 0 login, 1 avatar, 2 online, 3 friend count, 4 badge, 5 verified, 6
     * selection tint. Each block repeats the matching part of bind.
     */
    final override fun bindPayloads(
        binding: ItemProfileFriendBinding,
        payloads: List<Any>,
    ) {
        val root = binding.root
        val animView = binding.ivBadgeAnim
        val pngView = binding.ivBadge
        if (payloads.contains(0)) {
            binding.login.text = name
        }
        if (payloads.contains(1)) {
            binding.avatar.loadAvatar(avatarUrl)
        }
        if (payloads.contains(2)) {
            binding.isOnline.setVisible(online, false)
        }
        if (payloads.contains(3)) {
            val subtitle = binding.subtitle
            subtitle.setVisible(friendCount > 0, false)
            subtitle.text = Plurals.getPluralStringOrDefault(
                subtitle.context,
                friendCount,
                R.plurals.friend_count,
                R.string.friends_zero
            )
        }
        if (payloads.contains(4)) {
            if (animationId != null && !animationUrl.isNullOrEmpty()) {
                if (animationType != 0) {
                    pngView.hide()
                    animView.setVisibility(View.VISIBLE)
                    animView.setFailureListener {
                        animView.hide()
                    }
                    animView.setAnimationFromUrl(animationUrl)
                } else {
                    animView.hide()
                    pngView.setVisibility(View.VISIBLE)
                    pngView.loadImage(animationUrl)
                }
            } else {
                pngView.hide()
                animView.hide()
            }
        }
        if (payloads.contains(5)) {
            binding.verified.setVisible(hasBadge, false)
        }
        if (payloads.contains(6)) {
            binding.messageIcon.setColorFilter(
                when {
                    selected -> root.getThemeColor(R.attr.colorAccent)
                    else -> root.getThemeColor(R.attr.iconSecondaryTintColor)
                }
            )
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.item_profile_friend
}
