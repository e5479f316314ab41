/*
 * Draws one video-category banner for Epoxy: title goes into name, subtitleVisible toggles isNew
 * and imageUrl is loaded into image. Taps are reported to
 * ReleaseVideoBannersUiController.Listener.onBannerClicked with every banner field. Full binds go
 * through bind(). When a previous model of the same type is given, bindChanges() reinstalls the
 * click handler and redraws only the changed views through bindPayloads().
 */
package com.lanvolix.anixartd.ui.model.main.release

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseVideoCategoryBannerBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideoBannersUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class ReleaseVideoCategoryBannerModel(layoutRes: Int) : ViewBindingModel<ItemReleaseVideoCategoryBannerBinding>(layoutRes) {

    @EpoxyAttribute
    var bannerId: Long = 0

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    var categoryId: Long = 0

    @EpoxyAttribute
    var caption: String? = null

    @EpoxyAttribute
    var subtitleVisible: Boolean = false

    @EpoxyAttribute
    var listener: ReleaseVideoBannersUiController.Listener? = null


    override fun bind(binding: ItemReleaseVideoCategoryBannerBinding) {
        binding.name.text = title
        binding.isNew.setVisible(subtitleVisible, false)
        binding.image.loadImage(imageUrl)

        bindClick(binding)
    }

    /**
     * The lambda reads the fields at click time. title and caption must be non-null then, or the
     * !! operators throw. A null imageUrl is passed as the text "null".
     */
    private fun bindClick(binding: ItemReleaseVideoCategoryBannerBinding) {
        binding.rootLayout.setClickListener {
            listener?.onBannerClicked(
                title = title!!,
                description = caption!!,
                categoryId = categoryId,
                bannerId = bannerId,
                imageUrl = imageUrl.toString()
            )
        }
    }

    override fun unbind(binding: ItemReleaseVideoCategoryBannerBinding) {
        binding.rootLayout.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemReleaseVideoCategoryBannerBinding, previouslyBound: EpoxyModel<*>) {
        // Reinstalled first and every time, so the click reports this model's fields instead of
        // those of the previously bound model.
        bindClick(binding)
        val changedValues = mutableListOf<Any>()
        if (previouslyBound is ReleaseVideoCategoryBannerModel) {
            if (title != previouslyBound.title) changedValues.add(0)
            if (imageUrl != previouslyBound.imageUrl) changedValues.add(1)
            if (categoryId != previouslyBound.categoryId) changedValues.add(2)
            if (caption != previouslyBound.caption) changedValues.add(3)
            if (subtitleVisible != previouslyBound.subtitleVisible) changedValues.add(4)
            if (changedValues.isNotEmpty()) bindPayloads(binding, changedValues)
        }
    }

    /**
     * Codes 2 and 3 have no check here because categoryId and caption are read only by the click
     * handler, which bindChanges has already reinstalled.
     */
    override fun bindPayloads(binding: ItemReleaseVideoCategoryBannerBinding, payloads: List<Any>) {
        if (payloads.contains(0)) binding.name.text = title
        if (payloads.contains(1)) {
            binding.image.loadImage(imageUrl)
        }
        if (payloads.contains(4)) binding.isNew.setVisible(subtitleVisible, false)

    }

    override fun getDefaultLayout(): Int = R.layout.item_release_video_category_banner

}
