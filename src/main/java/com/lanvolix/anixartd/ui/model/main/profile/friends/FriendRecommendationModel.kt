/*
 * Epoxy model for the friend-recommendation card on the profile friends screen, showing a login,
 * avatar, online dot, verified mark, optional image or animated badge, and up to two text buttons
 * whose labels come from string resource ids. bind sets every view. bindChanges compares the
 * fields with the previously bound FriendRecommendationModel, records changed groups as Int codes
 * 0 to 6, and hands them to bindPayloads, which redraws only those groups. The card and both
 * buttons call listener methods that take no arguments, so no id is passed back.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileFriendRecommendationBinding
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class FriendRecommendationModel(layoutRes: Int) :
    ViewBindingModel<ItemProfileFriendRecommendationBinding>(layoutRes) {

    /**
     * Tap target for the card and both buttons; when null, every tap does nothing.
     */
    @EpoxyAttribute
    @JvmField
    var listener: ProfileFriendsUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    @JvmField
    var verified: Boolean = false

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var avatarUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var online = false

    /**
     * String resource id for the positive button label. 0 means no label: the button is hidden and
     * getString is skipped, since 0 is never a valid resource id.
     */
    @EpoxyAttribute
    @JvmField
    var titleRes = 0

    /**
     * Same rule as titleRes, but for the negative button.
     */
    @EpoxyAttribute
    @JvmField
    var descriptionRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var placeholderRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var footerRes: Int = 0

    /**
     * The badge is drawn only when this is non-null and animationUrl is non-empty; the value
     * itself is only compared in bindChanges.
     */
    @EpoxyAttribute
    @JvmField
    var animationId: Long? = null

    @EpoxyAttribute
    @JvmField
    var animationUrl: String? = null

    /**
     * Only compared with 0: 0 shows a still image, and any other value, null included, plays an
     * animation.
     */
    @EpoxyAttribute
    @JvmField
    var animationType: Int? = null

    /**
     * Sets every view so a recycled card keeps nothing from an earlier one; bindPayloads repeats
     * each part, so the two must change together.
     */
    final override fun bind(
        binding: ItemProfileFriendRecommendationBinding
    ) {
        with(binding) {
            val btnNegative = binding.btnNegative
            val btnPositive = binding.btnPositive
            val animView = binding.ivBadgeAnim
            val pngView = binding.ivBadge
            // ctx is used only to turn the button resource ids into text.
            val ctx = root.context

            // Example: animationId set, a URL present and animationType = 3 hide the still image
            // and load the animation; an empty URL hides both views whatever the type.
            if (animationId != null && !animationUrl.isNullOrEmpty()) {
                // Type 0 is a static image, anything else is a Lottie animation
                if (animationType != 0) {
                    pngView.hide()
                    animView.setVisibility(View.VISIBLE)
                    // On a load failure the animated view hides itself instead of staying visible
                    // and empty.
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

            verified.setVisible(this@FriendRecommendationModel.verified, false)

            login.text = name
            avatar.loadAvatar(avatarUrl)
            isOnline.setVisible(online, false)
            // Visibility is set first, and text is written only for a non-zero id, so a hidden
            // button keeps whatever label it last had.
            btnPositive.setVisible(titleRes != 0, false)
            if (titleRes != 0) {
                btnPositive.text = ctx.getString(titleRes)
            }
            btnNegative.setVisible(descriptionRes != 0, false)
            if (descriptionRes != 0) {
                btnNegative.text = ctx.getString(descriptionRes)
            }

            // The two buttons and the card each call a different callback, so the listener can
            // tell which was tapped.
            bindClick({ listener?.onRecommendationPositiveTextClicked() }, btnPositive)
            bindClick({ listener?.onRecommendationNegativeTextClicked() }, btnNegative)
            root.setOnClickListener { listener?.onRecommendationClicked() }
        }
    }

    /**
     * Clears only the card's root listener, releasing the lambda that holds this model; the button
     * handlers set by bindClick are not reset here.
     */
    final override fun unbind(binding: ItemProfileFriendRecommendationBinding) {
        binding.root.setOnClickListener(null)
    }

    /**
     * Example: a new model whose titleRes and verified differ gives payloads [3, 6]. Code 3 here
     * is the positive button label, not the friend count it means in FriendModel, so codes only
     * hold within one class. An old model of another class returns before any comparison.
     */
    final override fun bindChanges(
        binding: ItemProfileFriendRecommendationBinding,
        previouslyBoundModel: EpoxyModel<*>,
    ) {
        val payloads = mutableListOf<Any>()
        if (previouslyBoundModel !is FriendRecommendationModel) return
        if (name != previouslyBoundModel.name) payloads.add(0)
        if (avatarUrl != previouslyBoundModel.avatarUrl) payloads.add(1)
        if (online != previouslyBoundModel.online) payloads.add(2)
        if (titleRes != previouslyBoundModel.titleRes) payloads.add(3)
        if (descriptionRes != previouslyBoundModel.descriptionRes) payloads.add(4)
        // The three badge fields share one code, because any of them can change which badge view
        // is shown.
        if (animationId != previouslyBoundModel.animationId ||
            animationUrl != previouslyBoundModel.animationUrl ||
            animationType != previouslyBoundModel.animationType
        ) payloads.add(5)
        if (verified != previouslyBoundModel.verified) payloads.add(6)
        if (payloads.isNotEmpty()) return bindPayloads(binding, payloads)
    }

    /**
     * Codes from bindChanges: 0 login, 1 avatar, 2 online, 3 positive button, 4 negative button, 5
     * badge, 6 verified. Each block mirrors the matching step of bind.
     */
    final override fun bindPayloads(
        binding: ItemProfileFriendRecommendationBinding,
        payloads: List<Any>,
    ) {
        with(binding) {
            val btnNegative = binding.btnNegative
            val btnPositive = binding.btnPositive
            val animView = binding.ivBadgeAnim
            val pngView = binding.ivBadge
            val ctx = root.context

            if (payloads.contains(0)) {
                binding.login.text = name
            }
            if (payloads.contains(1)) {
                binding.avatar.loadAvatar(avatarUrl)
            }
            if (payloads.contains(2)) {
                binding.isOnline.setVisible(online, false)
            }
            // Uses the same zero check as bind, so switching titleRes to 0 hides the button and
            // leaves its old text in place.
            if (payloads.contains(3)) {
                binding.btnPositive.setVisible(titleRes != 0, false)
                if (titleRes != 0) {
                    btnPositive.text = ctx.getString(titleRes)
                }
            }
            if (payloads.contains(4)) {
                btnNegative.setVisible(descriptionRes != 0, false)
                if (descriptionRes != 0) {
                    btnNegative.text = ctx.getString(descriptionRes)
                }
            }
            if (payloads.contains(5)) {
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
            // Qualified for the same reason as in bind: the bare name would refer to the binding's
            // verified view.
            if (payloads.contains(6)) {
                binding.verified.setVisible(this@FriendRecommendationModel.verified, false)
            }
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.item_profile_friend_recommendation
}
