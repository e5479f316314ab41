/*
 * Shows a large video banner whose title, image and icon come from the attributes, with tap and
 * long press both reporting bannerIndex to ReleaseVideosUiController.Listener. bind sets every
 * view and attaches the handlers through bindClickListeners. bindChanges reattaches the handlers
 * and diffs three fields into payload indices for bindPayloads, and unbind removes both handlers.
 * The shadow view is visible only while the title is non-empty.
 */
package com.lanvolix.anixartd.ui.model.main.release

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemVideoBannerLargeBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class VideoBannerLargeModel(layoutRes: Int) :
    ViewBindingModel<ItemVideoBannerLargeBinding>(layoutRes) {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var actionText: String

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Value passed to both listener callbacks to tell the banners apart.
     */
    @EpoxyAttribute
    @JvmField
    var bannerIndex: Int = 0

    /**
     * Excluded from hashing and toString, so replacing the listener does not by itself mark the
     * model as changed.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var listener: ReleaseVideosUiController.Listener

    final override fun bind(binding: ItemVideoBannerLargeBinding) {
        with(binding) {
            name.text = title
            shadow.setVisible(title.isNotEmpty(), false)
            image.loadImage(imageUrl)
            hostingIcon.loadImage(actionText)

            bindClickListeners(root)
        }
    }

    /**
     * Shared by bind and bindChanges; the long-click handler returns true, so Android treats the
     * press as consumed and does not also deliver a click.
     */
    private fun bindClickListeners(root: View) {
        root.setOnClickAction { listener.onVideoBannerClick(bannerIndex) }
        root.setOnLongClickListener {
            listener.onVideoBannerLongClick(bannerIndex)
            true
        }
    }

    /**
     * Drops both handlers so a recycled root no longer reaches this model's listener.
     */
    final override fun unbind(binding: ItemVideoBannerLargeBinding) {
        binding.root.setOnClickListener(null)
        binding.root.setOnLongClickListener(null)
    }

    final override fun bindChanges(
        binding: ItemVideoBannerLargeBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        // For example, a changed title and image give [0, 1], so bindPayloads sets name and shadow
        // and reloads image but leaves hostingIcon alone.
        val changedPart = mutableListOf<Int>()
        // Only title, imageUrl and actionText are diffed. The click handlers are always reattached
        // so they report this model's bannerIndex and listener; a model of another type rebinds nothing.
        if (previouslyBoundModel is VideoBannerLargeModel) {
            bindClickListeners(binding.root)
            if (title != previouslyBoundModel.title) changedPart.add(TITLE)
            if (imageUrl != previouslyBoundModel.imageUrl) changedPart.add(IMAGE)
            if (actionText != previouslyBoundModel.actionText) changedPart.add(THUMBNAIL)

            if (changedPart.isNotEmpty()) bindPayloads(binding, changedPart)
        }
    }

    /**
     * Each index present refreshes the same views bind fills for that field; the title branch also
     * recomputes shadow visibility, so changing to an empty title hides it.
     */
    final override fun bindPayloads(binding: ItemVideoBannerLargeBinding, payloads: List<Any>) {
        with(binding) {
            if (payloads.contains(TITLE)) {
                name.text = title
                shadow.setVisible(title.isNotEmpty(), false)
            }
            if (payloads.contains(IMAGE)) image.loadImage(imageUrl)
            if (payloads.contains(THUMBNAIL)) hostingIcon.loadImage(actionText)
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_video_banner_large

    /**
     * Indices start at 0 and only need to differ from each other within this class.
     */
    private companion object {
        // Payload indices of changed fields
        const val TITLE = 0
        const val IMAGE = 1
        const val THUMBNAIL = 2
    }

    /** The id of the video the banner opens, looked up in the block at bannerIndex. */
    @JvmField
    var videoId: Long = 0L
}
