/*
 * Binds one profile badge tile from plain fields: a spoiler over the name and icon when hidden, a
 * static picture or a URL-loaded animation, a selection mark, a pinned mark, an award subtitle and
 * rarity colours. A full bind runs every helper with animation off. bindChanges compares against
 * the previous model and passes a list of PROP codes to bindPayloads, which reruns only the
 * affected helpers and animates only when the hidden flag flipped. Taps reach the listener as a
 * click, or as a long click while the tile jiggles, and unbind stops the jiggle.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemProfileBadgeBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.BadgeRarityStyle
import com.lanvolix.anixartd.utils.ui.bindClickAction
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setRippleColor
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.updateStrokeColor
import com.lanvolix.anixartd.utils.ui.animation.setJiggle
import kotlin.math.roundToInt

abstract class ProfileBadgeModel(modelType: Int) :
    ViewBindingModel<ItemProfileBadgeBinding>(modelType) {

    interface Listener {
        fun onBadgeClicked(badgeId: Long)
        fun onBadgeLongClicked(badgeId: Long)
    }

    @JvmField var listener: Listener? = null
    @JvmField var badgeId: Long = 0
    /**
     * The tile is selected when this equals badgeId, so with both at their default 0 it counts as
     * selected.
     */
    @JvmField var selectedId: Long = 0
    @JvmField var iconUrl: String? = null
    @JvmField var imageUrl: String? = null
    /**
     * Matched against "CLAIM_CODE" and "MANUAL" in bindAwardText; any other value falls through to
     * the timestamp.
     */
    @JvmField var awardType: String? = null
    @JvmField var timestamp: Long = 0
    @JvmField var customText: String? = null
    /**
     * VIEW_TYPE_PICTURE (0) loads imageUrl as a picture; any other value plays it as an animation.
     */
    @JvmField var viewType: Int = 0
    @JvmField var rarity: String? = null
    @JvmField var isJiggling: Boolean = false
    @JvmField var isPinned: Boolean = false
    @JvmField var isHidden: Boolean = false
    @JvmField var isHighlighted: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.item_profile_badge

    override fun bind(binding: ItemProfileBadgeBinding) {
        // Animation is off on a full bind, so a recycled view does not play a cover or reveal
        // transition.
        bindHidden(binding, animate = false)

        val container = binding.rootLayout

        bindIcon(binding, animate = false)

        // bindChanges recomputes selection when badgeId or selectedId changes.
        val isSelected = badgeId == selectedId
        binding.badge.isSelected = isSelected
        binding.ivSelected.setVisible(isSelected, false)
        binding.ivShowcased.setVisible(isPinned, false)

        bindAwardText(binding)
        bindRarity(binding)
        container.setJiggle(isJiggling)

        // While jiggling, a plain tap is reported as a long click, so the listener gets
        // onBadgeLongClicked either way.
        bindClickAction({
            if (this.isJiggling) {
                listener?.onBadgeLongClicked(badgeId)
            } else {
                listener?.onBadgeClicked(badgeId)
            }
        }, container)
    }

    /**
     * Stops the jiggle so a recycled view handed to another model does not keep shaking.
     */
    override fun unbind(binding: ItemProfileBadgeBinding) {
        binding.rootLayout.setJiggle(false)
    }

    override fun bindChanges(binding: ItemProfileBadgeBinding, previousModel: EpoxyModel<*>) {
        val propertyChanges = mutableListOf<Int>()
        // Only a previous ProfileBadgeModel is compared; for any other model the list stays empty
        // and nothing is rebound.
        if (previousModel is ProfileBadgeModel) {
            if (viewType != previousModel.viewType) propertyChanges.add(PROP_VIEW_TYPE)
            if (iconUrl != previousModel.iconUrl) propertyChanges.add(PROP_ICON_URL)
            if (imageUrl != previousModel.imageUrl) propertyChanges.add(PROP_IMAGE_URL)
            if (rarity != previousModel.rarity) propertyChanges.add(PROP_RARITY)
            // Selection depends on both ids, so a change to either one maps to PROP_BADGE_ID.
            if (badgeId != previousModel.badgeId || selectedId != previousModel.selectedId) propertyChanges.add(PROP_BADGE_ID)
            if (isPinned != previousModel.isPinned) propertyChanges.add(PROP_PINNED)
            if (isHidden != previousModel.isHidden) propertyChanges.add(PROP_HIDDEN)
            if (isJiggling != previousModel.isJiggling) propertyChanges.add(PROP_JIGGLING)
            if (timestamp != previousModel.timestamp || awardType != previousModel.awardType || customText != previousModel.customText) {
                propertyChanges.add(PROP_AWARD_META)
            }
        }

        if (propertyChanges.isNotEmpty()) {
            bindPayloads(binding, propertyChanges)
        }
    }

    override fun bindPayloads(binding: ItemProfileBadgeBinding, changedProperties: List<Any>) {
        val container = binding.rootLayout
        // A hidden flip touches the name, icon and subtitle, and it is the only change that
        // animates.
        val visibilityChanged = changedProperties.contains(PROP_HIDDEN)

        // The name's spoiler text comes from iconUrl, so a change to it also reruns bindHidden.
        if (changedProperties.contains(PROP_ICON_URL) || visibilityChanged) {
            bindHidden(binding, animate = visibilityChanged)
        }

        if (changedProperties.contains(PROP_VIEW_TYPE) ||
            changedProperties.contains(PROP_IMAGE_URL) ||
            visibilityChanged
        ) {
            bindIcon(binding, animate = visibilityChanged)
        }

        if (changedProperties.contains(PROP_BADGE_ID)) {
            val isSelected = badgeId == selectedId
            binding.badge.isSelected = isSelected
            binding.ivSelected.setVisible(isSelected, false)
        }

        if (changedProperties.contains(PROP_PINNED)) {
            binding.ivShowcased.setVisible(isPinned, false)
        }

        if (changedProperties.contains(PROP_AWARD_META) || visibilityChanged) {
            bindAwardText(binding)
        }

        if (changedProperties.contains(PROP_RARITY)) {
            bindRarity(binding)
        }

        if (changedProperties.contains(PROP_JIGGLING)) {
            container.setJiggle(isJiggling)
            // The lambda reads the fields of the model that passes it, so it is passed again when
            // the jiggle state changes.
            bindClickAction({
                if (this.isJiggling) {
                    listener?.onBadgeLongClicked(badgeId)
                } else {
                    listener?.onBadgeClicked(badgeId)
                }
            }, container)
        }
    }

    private fun bindHidden(
        binding: ItemProfileBadgeBinding,
        animate: Boolean,
    ) {
        // iconUrl is passed as the name text; isHidden decides whether the spoiler covers it.
        binding.tvName.setSpoilerText(iconUrl, isHidden, animate)

        // Only a hidden badge gets a fixed description; otherwise it is cleared to null.
        binding.rootLayout.contentDescription = if (isHidden) {
            binding.rootLayout.context.getString(R.string.badge_hidden)
        } else {
            null
        }
    }

    private fun bindIcon(
        binding: ItemProfileBadgeBinding,
        animate: Boolean,
    ) {
        val light = binding.icon
        val dark = binding.iconAnim
        // Both views are hidden, the animation is stopped, the Glide request is cleared and the
        // drawables are dropped first, so a recycled view never shows the previous badge's icon
        // while the new one loads.
        light.hide()
        dark.hide()
        dark.cancelAnimation()

        Glide.with(light).clear(light)
        light.setImageDrawable(null)
        dark.setImageDrawable(null)
        binding.badge.alpha = 1f

        binding.iconSpoiler.setSpoilerShown(isHidden, animate)

        // A hidden badge leaves both icon views hidden and empty under the spoiler.
        if (isHidden) {
            return
        }

        if (viewType == VIEW_TYPE_PICTURE) {
            light.isVisible = true
            light.loadImage(imageUrl)
        } else {
            dark.isVisible = true

            // Hide the animation when it fails to load.
            dark.setFailureListener { binding.iconAnim.hide() }

            dark.setAnimationFromUrl(imageUrl)
            dark.playAnimation()
        }
    }

    private fun bindAwardText(binding: ItemProfileBadgeBinding) {
        val ctx = binding.rootLayout.context
        // The first matching branch wins. A blank customText such as "  " falls through, and a
        // MANUAL award with a timestamp shows the manual label rather than the date. A timestamp
        // of 0 means there is no date.
        val text = when {
            isHidden -> ""
            !customText.isNullOrBlank() -> customText!!
            awardType == "CLAIM_CODE" -> ctx.getString(R.string.badge_award_short_code)
            awardType == "MANUAL" -> ctx.getString(R.string.badge_award_short_manual)
            timestamp != 0L -> Time.formatWithPattern(timestamp, "dd.MM.yyyy")
            else -> ""
        }
        binding.tvSubtitle.apply {
            // An empty result hides the subtitle view.
            setVisible(text.isNotEmpty(), false)
            this.text = text
        }
    }

    private fun bindRarity(binding: ItemProfileBadgeBinding) {
        binding.rootLayout.setRippleColor(rarity)
        binding.badge.updateStrokeColor(rarity)

        val colorRes = BadgeRarityStyle.forRarity(rarity).colorRes
        val baseColor = ContextCompat.getColor(binding.rootLayout.context, colorRes)
        // Keeps 55% of the rarity colour's alpha: an opaque 255 becomes 140.25, which rounds to
        // 140. The spoilers on the icon and name are therefore fainter than the rarity colour
        // itself.
        val dimmedColor = ColorUtils.setAlphaComponent(
            baseColor,
            (Color.alpha(baseColor) * 0.55f).roundToInt()
        )
        binding.iconSpoiler.spoilerColor = dimmedColor
        binding.tvName.spoilerColor = dimmedColor
    }

    companion object {
        const val VIEW_TYPE_PICTURE = 0

        /**
         * Payload codes shared by bindChanges and bindPayloads; they only need to be distinct, not
         * in order.
         */
        private const val PROP_VIEW_TYPE = 0
        private const val PROP_ICON_URL = 1
        private const val PROP_IMAGE_URL = 2
        private const val PROP_AWARD_META = 4
        private const val PROP_BADGE_ID = 3
        private const val PROP_RARITY = 5
        private const val PROP_PINNED = 6
        private const val PROP_HIDDEN = 7
        private const val PROP_JIGGLING = 8
    }
}
