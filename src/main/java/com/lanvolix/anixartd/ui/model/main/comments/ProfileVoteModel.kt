/*
 * Binds one vote row: login text, avatar, online and verified markers, an optional badge, and a
 * vote direction shown through text color and an icon. bind draws every part at once. bindChanges
 * compares this model with another ProfileVoteModel, collects payload keys for the fields that
 * differ and passes them to bindPayloads, which reruns only those steps. bindAvatar and
 * bindVoteColor are shared by both paths, and a tap sends mediaId to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.comments

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileVoteBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadBadge
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.resolveThemeColor
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class ProfileVoteModel(layoutRes: Int) :
    ViewBindingModel<ItemProfileVoteBinding>(layoutRes) {

    /**
     * Sent to listener.onProfile on tap; while null, taps do nothing and no badge is shown.
     */
    @JvmField
    var mediaId: Long? = null
    @JvmField
    var text: String? = null

    @JvmField
    var imageUrl: String? = null
    var badgeName: String? = null
    @JvmField
    var animationMode: Int? = null
    @JvmField
    var animationUrl: String? = null

    @JvmField
    var showCounter: Boolean = false

    @JvmField
    var listener: Listener? = null
    @JvmField
    var showIndicator: Boolean = false
    /**
     * 1 gives red text with a down chevron, 2 gives green with an up chevron, and any other value
     * uses the theme text color and hides the icon.
     */
    @JvmField
    var voteType: Int = 0

    override fun bind(binding: ItemProfileVoteBinding): Unit = with(binding) {

        login.text = text
        this.avatar.loadImage(imageUrl)

        online.setVisible(showCounter, false)
        bindAvatar(binding)

        verified.setVisible(showIndicator, false)
        bindVoteColor(binding)
        // The lambda reads mediaId and listener when tapped, not when bound, so it uses the
        // model's values at that moment.
        root.setOnClickListener {
            mediaId?.let {
                listener?.onProfile(it)
            }
        }
    }

    /**
     * Clearing the listener keeps a recycled view from calling back into this model.
     */
    override fun unbind(binding: ItemProfileVoteBinding) {
        binding.root.setOnClickListener(null)
    }

    override fun bindChanges(
        binding: ItemProfileVoteBinding,
        newModel: EpoxyModel<*>
    ) {
        val changedProperties: MutableList<Any> = ArrayList()
        // For any other model type nothing is rebound, not even the click listener.
        if (newModel !is ProfileVoteModel) return
        binding.root.setOnClickListener {
            mediaId?.let {
                listener?.onProfile(it)
            }
        }
        if (text != newModel.text) {
            changedProperties.add(BIND_TEXT)
        }
        if (imageUrl != newModel.imageUrl) {
            changedProperties.add(BIND_IMAGE)
        }
        if (showCounter != newModel.showCounter) {
            changedProperties.add(BIND_COUNTER)
        }
        // The badge depends on all three fields, so a change in any one of them reruns bindAvatar.
        if (mediaId != newModel.mediaId || animationUrl != newModel.animationUrl ||
            animationMode != newModel.animationMode
        ) {
            changedProperties.add(BIND_AVATAR)
        }
        if (showIndicator != newModel.showIndicator) {
            changedProperties.add(BIND_INDICATOR)
        }
        if (voteType != newModel.voteType) {
            changedProperties.add(BIND_VOTE_TYPE)
        }

        // When nothing differs, the views are left untouched.
        if (changedProperties.isNotEmpty()) {
            bindPayloads(binding, changedProperties)
        }
    }

    fun bindVoteColor(binding: ItemProfileVoteBinding) {
        // For example, voteType 2 yields the green color and ic_chevron_up, and that color is used
        // for both the login text and the icon tint.
        val (textColor, voteDrawableRes) = when (voteType) {
            1 -> Pair(
                binding.root.resources.getColor(R.color.red),
                R.drawable.ic_chevron_down
            )

            2 -> Pair(
                binding.root.resources.getColor(R.color.green),
                R.drawable.ic_chevron_up
            )

            else -> Pair(
                binding.root.resolveThemeColor(R.attr.primaryTextColor),
                null
            )
        }

        binding.login.setTextColor(textColor)

        // Only the fallback branch leaves the drawable null, which hides the icon.
        if (voteDrawableRes != null) {
            binding.voteIcon.visibility = View.VISIBLE
            binding.voteIcon.setImageResource(voteDrawableRes)
            binding.voteIcon.setColorFilter(textColor)
        } else {
            binding.voteIcon.hide()
        }
    }

    /**
     * Each key reruns only its own step, so the order of keys does not matter and unknown keys are
     * ignored.
     */
    override fun bindPayloads(
        binding: ItemProfileVoteBinding,
        payloads: List<Any>
    ) = with(binding) {

        if (payloads.contains(BIND_TEXT)) {
            login.text = text
        }
        if (payloads.contains(BIND_IMAGE)) {
            avatar.loadImage(imageUrl)
        }
        if (payloads.contains(BIND_COUNTER)) {
            online.setVisible(showCounter, false)
        }
        if (payloads.contains(BIND_AVATAR)) {
            bindAvatar(binding)
        }
        if (payloads.contains(BIND_INDICATOR)) {
            verified.setVisible(showIndicator, false)
        }
        if (payloads.contains(BIND_VOTE_TYPE)) {
            bindVoteColor(binding)
        }
        Unit
    }

    fun bindAvatar(binding: ItemProfileVoteBinding) = with(binding) {
        // A badge needs both a mediaId and a non-empty animationUrl; otherwise both badge views
        // are hidden.
        val hasBadge = mediaId != null && animationUrl?.isNotEmpty() == true
        if (!hasBadge) {
            badge.hide()
            badgeAnimation.hide()
        } else if (animationMode == 0) {
            // Mode 0 shows a static badge image instead of the animation
            badgeAnimation.hide()
            badge.visibility = View.VISIBLE
            animationUrl?.let { badge.loadBadge(it) }
        } else {
            badge.hide()
            badgeAnimation.visibility = View.VISIBLE
            // If the animation fails to load, its view is hidden and the static badge stays hidden
            // as well.
            badgeAnimation.setFailureListener { badgeAnimation.hide() }
            badgeAnimation.setAnimationFromUrl(animationUrl)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_profile_vote

    interface Listener {
        fun onProfile(profileId: Long)
    }

    /**
     * Payload keys passed from bindChanges to bindPayloads, one for each group of views that can
     * be refreshed on its own.
     */
    companion object {
        private const val BIND_TEXT = 0
        private const val BIND_IMAGE = 1
        private const val BIND_COUNTER = 2
        private const val BIND_AVATAR = 3
        private const val BIND_INDICATOR = 4
        private const val BIND_VOTE_TYPE = 5
    }
}
