/*
 * Renders one article card in an Epoxy list: channel header, an optional animation or static
 * image, pin arrow, date, view and comment counts, a coloured rating and a panel arrangement
 * chosen by layoutType. A full bind fills every view and wires taps to the Listener. Given the
 * previously bound ArticleModelGroup, bindChanges compares fields, collects a numeric code for
 * each one that changed and passes those codes to bindPayloads, which redraws only the matching
 * parts.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import android.view.HapticFeedbackConstants

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemArticleBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.ui.getAttrColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.show
import com.lanvolix.anixartd.utils.ui.visibleIf

@EpoxyModelClass
abstract class ArticleModelGroup(id: Int, models: List<EpoxyModel<*>>): ViewBindingModelGroup<ItemArticleBinding>(id, models) {

    /**
     * Chooses which panels show: 0 shows top and overlay, 1 shows right and overlay, 2 shows top
     * and center, and any other value hides all four.
     */
    @JvmField
    @EpoxyAttribute var layoutType: Int = 0
    /**
     * Passed to loadAvatar with the channel image; a change to it alone is payload 9, which
     * reloads the avatar.
     */
    @JvmField
    @EpoxyAttribute var useBlur: Boolean = false

    @EpoxyAttribute lateinit var listener: Listener

    @JvmField
    @EpoxyAttribute var channelId: Long = 0
    @JvmField
    @EpoxyAttribute var articleId: Long = 0
    @EpoxyAttribute lateinit var channelTitle: String
    @JvmField
    @EpoxyAttribute var channelImageUrl: String? = null
    /**
     * Only tested for null: the animation or image appears only when this is set and animationUrl
     * is non-empty.
     */
    @JvmField
    @EpoxyAttribute var animationId: Long? = null
    @JvmField
    @EpoxyAttribute var imageUrl: String? = null
    /**
     * 0 selects the static image; null counts as non-zero and takes the animation path.
     */
    @JvmField
    @EpoxyAttribute var animationType: Int? = null
    @JvmField
    @EpoxyAttribute var animationUrl: String? = null
    @JvmField
    @EpoxyAttribute var isPinned: Boolean = false
    @JvmField
    @EpoxyAttribute var isSubscribed: Boolean = false
    @JvmField
    @EpoxyAttribute var timestamp: Long = 0
    @JvmField
    @EpoxyAttribute var viewCount: Long = 0
    @JvmField
    @EpoxyAttribute var commentCount: Long = 0
    @JvmField
    @EpoxyAttribute var rating: Int = 0

    override fun bind(binding: ItemArticleBinding) {
        val context = binding.root

        binding.iconView.loadAvatar(this.channelImageUrl, this.useBlur)
        binding.titleText.text = this.channelTitle

        val animId = this.animationId
        val animUrl = this.animationUrl
        val animType = this.animationType

        val loadingAnim = binding.loadingAnimation
        val avatarImage = binding.avatarImage

        // With no id, or a null or empty URL, both views are hidden; for example, animationId 5
        // with animationUrl "" hides both.
        if (animId != null && !animUrl.isNullOrEmpty()) {
            // Type 0 is a static image, any other type is a Lottie animation
            if (animType != 0) {
                avatarImage.hide()
                loadingAnim.show()

                // If the animation fails to load, its view is hidden as well, so neither view
                // shows.
                loadingAnim.setFailureListener {
                    binding.loadingAnimation.hide()
                }
                loadingAnim.setAnimationFromUrl(
                    animUrl
                )
            } else {
                loadingAnim.hide()
                avatarImage.show()
                avatarImage.loadImage(animUrl)
            }
        } else {
            avatarImage.hide()
            loadingAnim.hide()
        }

        binding.arrowIcon.visibleIf(isPinned, false)
        // The date is written in the app-wide date format.
        binding.dateText.text = Time.formatDate(timestamp)
        // Counts are written as plain numbers, so 1500 shows as "1500", unlike rating, which goes
        // through formatInt.
        binding.subtitleText.text = viewCount.toString()
        binding.counterText.text = commentCount.toString()

        // Any '-' in the formatted rating is replaced with an en dash, so negative scores show the
        // typographic dash.
        val ratingText = rating.formatInt().replace("-", "–")
        binding.captionText.apply {
            text = ratingText
            // Zero uses the theme's colorOnSecondary, above zero uses green and below zero uses
            // red; for example, rating -2 is red.
            setTextColor(
                when {
                    rating == 0 -> context.getAttrColor(R.attr.colorOnSecondary)
                    rating > 0 -> context.resources.getColor(R.color.green)
                    else -> context.resources.getColor(R.color.red)
                }
            )
        }

        // Example: layoutType 1 hides the top and center panels and shows the right and overlay
        // panels.
        binding.topPanel.visibleIf(
            layoutType == 2 ||
                    layoutType == 0, false)
        binding.rightPanel.visibleIf(layoutType == 1, false)
        binding.overlayPanel.visibleIf(
            layoutType == 1 ||
                    layoutType == 0, false
        )
        binding.centerPanel.visibleIf(layoutType == 2, false)

        binding.articleLayout.onClick({
            listener.onArticleClick(
                articleId
            )
        })
        // The value passed as isHiddenAction is this card's isSubscribed flag.
        binding.header.onClick({
            listener.onChannelClick(
                channelId,
                isSubscribed
            )
        })
        binding.footer.onClick({
            listener.onShareClick(
                articleId
            )
        })

        binding.actionsLayout.onClick({
            listener.onCommentsClick(
                articleId
            )
        })
        // Haptic feedback fires before the callback; the left panel reports menu action 1 and the
        // bottom panel reports action 2.
        binding.leftPanel.onClick({
            binding.leftPanel.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            listener.onMenuAction(
                1,
                articleId
            )
        })
        binding.bottomPanel.onClick({
            binding.bottomPanel.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            listener.onMenuAction(
                2,
                articleId
            )
        })
    }

    /**
     * Each payload is a code that bindChanges assigns to an attribute, and each block repeats the
     * matching part of bind, so an edit to one must be mirrored in the other. Payloads that are
     * not one of these Int codes match no block.
     */
    override fun bindPayloads(binding: ItemArticleBinding, payloads: List<Any>) {
        val context = binding.root

        if (payloads.contains(0)) {
            binding.titleText.text = this.channelTitle
        }

        // The avatar depends on both channelImageUrl and useBlur, so either code 1 or code 9
        // reloads it.
        if (payloads.contains(1) || payloads.contains(9)) {
            binding.iconView.loadAvatar(this.channelImageUrl, this.useBlur)
        }

        if (payloads.contains(2)) {
            val animId = this.animationId
            val animUrl = this.animationUrl
            val animType = this.animationType

            val loadingAnim = binding.loadingAnimation
            val avatarImage = binding.avatarImage

            if (animId != null && !animUrl.isNullOrEmpty()) {
                if (animType != 0) {
                    avatarImage.hide()
                    loadingAnim.show()

                    loadingAnim.setFailureListener {
                        binding.loadingAnimation.hide()
                    }
                    loadingAnim.setAnimationFromUrl(
                        animUrl
                    )
                } else {
                    loadingAnim.hide()
                    avatarImage.show()
                    avatarImage.loadImage(animUrl)
                }
            } else {
                avatarImage.hide()
                loadingAnim.hide()
            }
        }

        if (payloads.contains(3)) {
            binding.arrowIcon.visibleIf(isPinned, false)
        }

        if (payloads.contains(4)) {
            binding.dateText.text = Time.formatDate(timestamp)
        }

        if (payloads.contains(5)) {
            binding.subtitleText.text = viewCount.toString()
        }

        if (payloads.contains(6)) {
            binding.counterText.text = commentCount.toString()
        }

        if (payloads.contains(7)) {
            val ratingText = rating.formatInt().replace("-", "–")
            binding.captionText.apply {
                text = ratingText
                setTextColor(
                    when {
                        rating == 0 -> context.getAttrColor(R.attr.colorOnSecondary)
                        rating > 0 -> context.resources.getColor(R.color.green)
                        else -> context.resources.getColor(R.color.red)
                    }
                )
            }
        }

        // All four panels are recomputed together because a single layoutType drives them.
        if (payloads.contains(8)) {
            binding.topPanel.visibleIf(
                layoutType == 2 ||
                        layoutType == 0, false
            )
            binding.rightPanel.visibleIf(
                layoutType == 1, false)
            binding.overlayPanel.visibleIf(
                layoutType == 1 ||
                        layoutType == 0, false
            )
            binding.centerPanel.visibleIf(
                layoutType == 2, false)
        }
    }

    /**
     * Sets the click listeners of the article body, header, footer and both menu panels to null
     * when the view is unbound.
     */
    override fun unbind(binding: ItemArticleBinding) {
        binding.articleLayout.setOnClickListener(null)
        binding.header.setOnClickListener(null)
        binding.footer.setOnClickListener(null)
        binding.leftPanel.setOnClickListener(null)
        binding.bottomPanel.setOnClickListener(null)
    }

    /**
     * Compares each field with the earlier model and sends only the changed codes to bindPayloads.
     * For example, if just viewCount and rating differ, the list is [5, 7], and only the view
     * count and rating caption are redrawn. When nothing differs, bindPayloads is not called. When
     * the earlier model is not an ArticleModelGroup, nothing happens here.
     */
    override fun bindChanges(binding: ItemArticleBinding, previouslyBoundModel: EpoxyModel<*>) {
        // Each payload is the index of a changed attribute
        val diffResult: MutableList<Int> = ArrayList()

        if (previouslyBoundModel is ArticleModelGroup) {
            // This is reattached on every such rebind, before any comparison, so the header
            // reports this model's channelId and isSubscribed.
            binding.header.onClick({
                listener.onChannelClick(
                    channelId,
                    isSubscribed
                )
            })

            if (channelTitle != previouslyBoundModel.channelTitle) {
                diffResult.add(0)
            }

            if (channelImageUrl != previouslyBoundModel.channelImageUrl) {
                diffResult.add(1)
            }

            // A difference in any of the three animation fields yields a single code 2, because
            // they are redrawn together.
            if (animationId != previouslyBoundModel.animationId || animationUrl != previouslyBoundModel.animationUrl ||
                animationType != previouslyBoundModel.animationType) {
                diffResult.add(2)
            }

            if (isPinned != previouslyBoundModel.isPinned) {
                diffResult.add(3)
            }

            if (timestamp != previouslyBoundModel.timestamp) {
                diffResult.add(4)
            }

            if (viewCount != previouslyBoundModel.viewCount) {
                diffResult.add(5)
            }

            if (commentCount != previouslyBoundModel.commentCount) {
                diffResult.add(6)
            }

            if (rating != previouslyBoundModel.rating) {
                diffResult.add(7)
            }

            if (layoutType != previouslyBoundModel.layoutType) {
                diffResult.add(8)
            }

            if (useBlur != previouslyBoundModel.useBlur) {
                diffResult.add(9)
            }

            if (diffResult.isNotEmpty()) {
                bindPayloads(binding, diffResult)
            }
        }
    }

    /**
     * Tap callbacks; each receives ids and flags taken from the bound model's fields.
     */
    interface Listener {
        fun onArticleClick(articleId: Long)
        fun onCommentsClick(articleId: Long)
        fun onMenuAction(type: Int, articleId: Long)
        fun onChannelClick(channelId: Long, isHiddenAction: Boolean)
        fun onShareClick(articleId: Long)
    }
}
