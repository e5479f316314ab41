/*
 * Binds a showcase badge tile: a static picture or a URL-loaded animation chosen by viewType, a
 * rarity-coloured ripple and stroke, a showcased mark driven by isSpoilerVisible, and a jiggle
 * state. A full bind sets everything. bindChanges compares six fields against a previous model of
 * the same class and hands the changed PROP codes to bindPayloads, which redoes only those parts.
 * Every tap calls the listener's onAwardClicked with badgeId, jiggling or not, and unbind stops
 * the jiggle.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileBadgeShowcaseBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.bindClickAction
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setRippleColor
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.updateStrokeColor
import com.lanvolix.anixartd.utils.ui.animation.setJiggle

abstract class ProfileBadgeShowcaseModel(modelType: Int) :
    ViewBindingModel<ItemProfileBadgeShowcaseBinding>(modelType) {

    @JvmField var listener: ProfileUiController.Listener? = null
    @JvmField var badgeId: Long = 0
    @JvmField var imageUrl: String? = null
    @JvmField var viewType: Int = 0
    @JvmField var rarity: String? = null
    @JvmField var isJiggling: Boolean = false
    /**
     * Shows or hides the ivShowcased mark; this class draws no spoiler.
     */
    @JvmField var isSpoilerVisible: Boolean = false
    /**
     * Copied to the root view's contentDescription, null included.
     */
    @JvmField var contentDescription: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_profile_badge_showcase

    override fun bind(binding: ItemProfileBadgeShowcaseBinding) {
        binding.rootLayout.contentDescription = contentDescription
        bindIcon(binding)
        binding.rootLayout.setRippleColor(rarity)
        binding.badge.updateStrokeColor(rarity)
        binding.ivShowcased.setVisible(isSpoilerVisible, false)
        binding.rootLayout.setJiggle(isJiggling)
        bindClickAction({
            listener?.onAwardClicked(badgeId)
        }, binding.rootLayout)
    }

    override fun unbind(binding: ItemProfileBadgeShowcaseBinding) {
        binding.rootLayout.setJiggle(false)
    }

    override fun bindChanges(binding: ItemProfileBadgeShowcaseBinding, previousModel: EpoxyModel<*>) {
        val propertyChanges = mutableListOf<Int>()
        // Any other previous model leaves the list empty, so nothing is rebound.
        if (previousModel is ProfileBadgeShowcaseModel) {
            if (viewType != previousModel.viewType) propertyChanges.add(PROP_VIEW_TYPE)
            if (contentDescription != previousModel.contentDescription) propertyChanges.add(PROP_CONTENT_DESC)
            if (imageUrl != previousModel.imageUrl) propertyChanges.add(PROP_IMAGE_URL)
            if (rarity != previousModel.rarity) propertyChanges.add(PROP_RARITY)
            if (isSpoilerVisible != previousModel.isSpoilerVisible) propertyChanges.add(PROP_SPOILER_VISIBLE)
            if (isJiggling != previousModel.isJiggling) propertyChanges.add(PROP_JIGGLING)
        }

        if (propertyChanges.isNotEmpty()) {
            bindPayloads(binding, propertyChanges)
        }
    }

    override fun bindPayloads(binding: ItemProfileBadgeShowcaseBinding, changedProperties: List<Any>) {
        val container = binding.rootLayout

        if (changedProperties.contains(PROP_CONTENT_DESC)) {
            container.contentDescription = contentDescription
        }

        // Type and URL both feed bindIcon, so a change to either one reloads the icon.
        if (changedProperties.contains(PROP_VIEW_TYPE) || changedProperties.contains(PROP_IMAGE_URL)) {
            bindIcon(binding)
        }

        if (changedProperties.contains(PROP_RARITY)) {
            container.setRippleColor(rarity)
            binding.badge.updateStrokeColor(rarity)
        }

        if (changedProperties.contains(PROP_SPOILER_VISIBLE)) {
            binding.ivShowcased.setVisible(isSpoilerVisible, false)
        }

        if (changedProperties.contains(PROP_JIGGLING)) {
            // Unlike the badge model, the click here does not depend on jiggling, yet the lambda
            // is still passed again.
            container.setJiggle(isJiggling)
            bindClickAction({ listener?.onAwardClicked(badgeId) }, container)
        }
    }

    private fun bindIcon(binding: ItemProfileBadgeShowcaseBinding) {
        // A value of 0 shows imageUrl as a static image, and any other value plays it as an
        // animation. Each branch hides the other view, so only one is visible.
        if (viewType == 0) {
            val dark = binding.iconAnim
            val light = binding.icon
            // Cancelling first stops an animation left running by an earlier animated binding of
            // this view.
            dark.cancelAnimation()
            dark.hide()
            light.isVisible = true
            light.loadImage(imageUrl)
        } else {
            binding.icon.hide()
            val dark = binding.iconAnim
            dark.isVisible = true

            // Hide the animation when it fails to load.
            dark.setFailureListener { binding.iconAnim.hide() }

            dark.setAnimationFromUrl(imageUrl)
            dark.playAnimation()
        }
    }

    companion object {
        /**
         * Payload codes used only between bindChanges and bindPayloads; distinct values are all
         * that matters.
         */
        private const val PROP_VIEW_TYPE = 0
        private const val PROP_IMAGE_URL = 2
        private const val PROP_CONTENT_DESC = 1
        private const val PROP_RARITY = 3
        private const val PROP_SPOILER_VISIBLE = 4
        private const val PROP_JIGGLING = 5
    }
}
