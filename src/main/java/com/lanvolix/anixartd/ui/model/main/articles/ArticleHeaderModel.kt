/*
 * Draws an article's header: the channel avatar, title, verified badge, a flag icon, the relative
 * date, and an optional cover shown either as a still image or as an animation. bind draws
 * everything and sends taps on the container to onChannel with channelId. bindChanges compares
 * seven fields with the previously bound header model and hands their integer keys to
 * bindPayloads, which redraws only the matching views.
 */
package com.lanvolix.anixartd.ui.model.main.articles

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemArticleHeaderBinding
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setImage
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class ArticleHeaderModel(
    @LayoutRes layoutId: Int,
) : ViewBindingModel<ItemArticleHeaderBinding>(layoutId) {

    @JvmField
    var listener: ArticleUiController.Listener? = null

    @JvmField
    var channelId = 0L

    @JvmField
    var profileId = 0L

    @JvmField
    var date = 0L

    @JvmField
    var avatarUrl: String? = null
    @JvmField
    var avatarRounded = false

    @JvmField
    var coverUrl: String? = null
    @JvmField
    var imageId: Long? = null
    @JvmField
    var coverType: Int? = null

    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null

    @JvmField
    var badgeVisible = false
    @JvmField
    var editedVisible = false
    @JvmField
    var pinned = false

    override fun bind(binding: ItemArticleHeaderBinding) {
        with(binding) {
            // The cover is shown only when imageId is set and coverUrl is non-empty. Otherwise
            // both cover views are hidden, so a null imageId hides the cover even when a URL is
            // present.
            if(imageId != null && coverUrl?.isNotEmpty() == true) {
                // Type 0 is a static image, anything else is a Lottie animation
                when (coverType) {
                    0 -> {
                        ivBadgeAnim.hide()
                        ivBadge.run {
                            setVisibility(View.VISIBLE)
                            loadImage(coverUrl)
                        }
                    }
                    else -> {
                        ivBadge.hide()
                        ivBadgeAnim.run {
                            setVisibility(View.VISIBLE)
                            // If the animation fails to load, its view is hidden. At most one of
                            // the two cover views is visible after this branch.
                            setFailureListener { ivBadgeAnim.hide() }
                            setAnimationFromUrl(coverUrl)
                        }
                    }
                }
            } else {
                ivBadge.hide()
                ivBadgeAnim.hide()
            }
            channelAvatar.setImage(avatarUrl, needCircle = avatarRounded)
            channelTitle.text = title
            date.text = Time.getRelativeTime(rootView.context, this@ArticleHeaderModel.date)
            channelVerified.setVisible(badgeVisible, false)
            // The isPinned view's visibility follows editedVisible.
            isPinned.setVisible(editedVisible, false)
            container.setClickListener { listener?.onChannel(channelId) }
        }
    }

    override fun unbind(binding: ItemArticleHeaderBinding) {
        binding.container.setOnClickListener(null)
    }

    override fun bindChanges(
        binding: ItemArticleHeaderBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        val previousEpoxyModel = arrayListOf<Any>()
        if(previouslyBoundModel is ArticleHeaderModel) {
            // Keys: 0 title, 1 avatarUrl, 2 imageId, 3 badgeVisible, 4 date, 5 editedVisible, 6
            // avatarRounded. The branches in bindPayloads depend on these numbers.
            if (title != previouslyBoundModel.title) previousEpoxyModel.add(0)
            if (avatarUrl != previouslyBoundModel.avatarUrl) previousEpoxyModel.add(1)
            // Only a change of imageId raises key 2. The cover branch then reads coverUrl and
            // coverType as they currently stand.
            if (imageId != previouslyBoundModel.imageId) previousEpoxyModel.add(2)
            if (badgeVisible != previouslyBoundModel.badgeVisible) previousEpoxyModel.add(3)
            if (date != previouslyBoundModel.date) previousEpoxyModel.add(4)
            if (editedVisible != previouslyBoundModel.editedVisible) previousEpoxyModel.add(5)
            if (avatarRounded != previouslyBoundModel.avatarRounded) previousEpoxyModel.add(6)
            // No payloads are applied when the previous model is of another class or when nothing
            // differs.
            if (previousEpoxyModel.isNotEmpty()) bindPayloads(binding, previousEpoxyModel)
        }
    }

    override fun bindPayloads(binding: ItemArticleHeaderBinding, payloads: List<Any>) {
        binding.run {
            if(payloads.contains(0)) {
                channelTitle.text = title
            }
            // The address and the rounding are passed to setImage together, so a change in either
            // redraws the avatar with both current values. For example, when only avatarRounded
            // flips to true, avatarUrl is still reloaded, now as a circle.
            if(payloads.contains(1) || payloads.contains(6)) {
                channelAvatar.setImage(avatarUrl, needCircle = avatarRounded)
            }
            if(payloads.contains(2)) {
                // Uses the same rule as bind: the cover needs a non-null imageId and a non-empty
                // coverUrl, and coverType 0 picks the still image.
                if(imageId != null && coverUrl?.isNotEmpty() == true) {
                    when (coverType) {
                        0 -> {
                            ivBadgeAnim.hide()
                            ivBadge.run {
                                setVisibility(View.VISIBLE)
                                loadImage(coverUrl)
                            }
                        }
                        else -> {
                            ivBadge.hide()
                            ivBadgeAnim.run {
                                setVisibility(View.VISIBLE)
                                setFailureListener { ivBadgeAnim.hide() }
                                setAnimationFromUrl(coverUrl)
                            }
                        }
                    }
                } else {
                    ivBadge.hide()
                    ivBadgeAnim.hide()
                }
            }
            if(payloads.contains(3)) {
                channelVerified.setVisible(badgeVisible, false)
            }
            if(payloads.contains(4)) {
                // The date text is rebuilt only on key 4, so an unchanged date keeps the relative
                // text it got at its last redraw.
                date.text = Time.getRelativeTime(rootView.context, this@ArticleHeaderModel.date)
            }
            if(payloads.contains(5)) {
                isPinned.setVisible(editedVisible, false)
            }
        }
    }

    interface Listener {
        fun onChannel(channelId: Long)

        fun onProfile(profileId: Long)
    }
}
