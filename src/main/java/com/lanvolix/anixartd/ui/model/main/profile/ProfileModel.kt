/*
 * Binds one profile row: name, subtitle, premium mark, online badge and an avatar. The avatar is
 * either a Lottie animation loaded from avatarUrl or a plain image. bind draws everything and sets
 * a root click listener, which unbind removes. bindChanges compares five fields with another model
 * and passes codes 0 to 4 to bindPayloads, which redraws only the matching views. The avatar
 * branch appears both in bind and under code 3.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setTextOrHide
import com.lanvolix.anixartd.utils.ui.setVisibleIf
import unnamed.ClickDispatcher
import unnamed.ProfileItemLottieListener

abstract class ProfileModel(@LayoutRes layout: Int) : ViewBindingModel<ItemProfileBinding>(layout) {
    /**
     * Any avatar needs a non-null userId together with a non-empty avatarUrl.
     */
    open var userId: Long? = null
    open var name: String? = null
    open var isPremium: Boolean = false
    /**
     * Only 0 selects the static image; null or any other value selects the Lottie view.
     */
    open var mediaType: Int? = null
    open var subtitle: String? = null
    open var status: String? = null
    open var avatarUrl: String? = null
    open var showBadge: Boolean = false
    open var listener: Listener? = null

    /**
     * Declares no members, so any object that implements it can be passed as listener.
     */
    interface Listener

    override fun bind(binding: ItemProfileBinding): Unit = with(binding) {
        val inAnim = ivBadgeAnim
        val icon = ivBadge

        // Определяем, какое значение отобразить в аватарке
        if (userId != null && !avatarUrl.isNullOrEmpty()) {

            // --- Check if avatar is an animated Lottie ---
            val isLottieAvatar = mediaType == null || mediaType != 0

            if (isLottieAvatar) {
                // --- Display Lottie animation ---
                icon.hide()
                // The image view was hidden just above, so only one avatar view shows.
                inAnim.isVisible = true

                // The failure listener is attached before the load starts, so it is in place if
                // the load fails.
                inAnim.setFailureListener(
                    ProfileItemLottieListener(this, 1)
                )

                inAnim.setAnimationFromUrl(avatarUrl)

            } else {
                // --- Display regular avatar ---
                inAnim.hide()
                icon.isVisible = true

                icon.loadImage(avatarUrl)

            }
        } else {
            // No avatar: hide both views
            icon.hide()
            inAnim.hide()
        }

        verified.setVisibleIf(isPremium, false)

        login.text = name
        subtitle?.let { avatar.setTextOrHide(it) }
        isOnline.setVisibleIf(showBadge, false)


        // The click listener is set again on every bind and cleared in unbind.
        rootView.setOnClickListener(ClickDispatcher(this@ProfileModel, 1))
    }

    override fun unbind(binding: ItemProfileBinding): Unit = with(binding) {
        rootView.setOnClickListener(null)
    }

    /**
     * Codes are 0 name, 1 subtitle, 2 showBadge, 3 userId, 4 isPremium. For example, a new name
     * and a new premium flag give [0, 4].
     */
    override fun bindChanges(binding: ItemProfileBinding, model: EpoxyModel<*>): Unit = with(binding) {
        val payloads = mutableListOf<Int>()

        if (model is ProfileModel) {
            if (this@ProfileModel.name != model.name) payloads.add(0)
            if (this@ProfileModel.subtitle != model.subtitle) payloads.add(1)
            if (this@ProfileModel.showBadge != model.showBadge) payloads.add(2)
            if (this@ProfileModel.userId != model.userId) payloads.add(3)
            if (this@ProfileModel.isPremium != model.isPremium) payloads.add(4)

            // With no differences, bindPayloads is not called and the views stay as they are.
            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
            }
        }
    }

    override fun bindPayloads(binding: ItemProfileBinding, payloads: List<Any>): Unit = with(binding) {
        val inAnim = ivBadgeAnim
        val icon = ivBadge

        if (payloads.contains(0)) {
            login.text = name
        }

        if (payloads.contains(1)) {
            subtitle?.let { avatar.setTextOrHide(it) }
        }

        if (payloads.contains(2)) {
            isOnline.setVisibleIf(this@ProfileModel.showBadge, false)
        }

        // Repeats bind's avatar choice, reading the current userId, avatarUrl and mediaType.
        if (payloads.contains(3)) {
            if (userId != null && !avatarUrl.isNullOrEmpty()) {

                // --- Check if avatar is an animated Lottie ---
                val isLottieAvatar = mediaType == null || mediaType != 0

                if (isLottieAvatar) {
                    // --- Display Lottie animation ---
                    icon.hide()
                    inAnim.isVisible = true

                    inAnim.setFailureListener(
                        ProfileItemLottieListener(this, 0)
                    )

                    inAnim.setAnimationFromUrl(avatarUrl)
                } else {
                    // --- Display regular avatar ---
                    inAnim.hide()
                    icon.isVisible = true

                    icon.loadImage(avatarUrl)
                }
            } else {
                // No avatar: hide both views
                icon.hide()
                inAnim.hide()
            }
        }

        if (payloads.contains(4)) {
            verified.setVisibleIf(this@ProfileModel.isPremium, false)
        }

    }

    override fun getDefaultLayout() = R.layout.item_profile

}
