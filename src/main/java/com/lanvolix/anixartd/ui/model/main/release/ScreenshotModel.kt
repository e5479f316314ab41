package com.lanvolix.anixartd.ui.model.main.release

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemScreenshotBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseScreenshotsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClickAction

/**
 * Epoxy item for one release screenshot. imageUrl is its only diffed field, so only a URL change
 * leads to a partial rebind.
 */
@EpoxyModelClass
abstract class ScreenshotModel(layoutRes: Int) :
    ViewBindingModel<ItemScreenshotBinding>(layoutRes) {

    @EpoxyAttribute
    lateinit var imageUrl: String

    /**
     * Left out of hashing and equals so that a new listener instance alone never counts as a model
     * change.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var listener: ReleaseScreenshotsUiController.Listener

    final override fun bind(binding: ItemScreenshotBinding) {
        with(binding) {
            screenshot.loadImage(imageUrl)

            rootLayout.setOnClickAction {
                listener.onScreenshotClick(imageUrl)
            }
        }
    }

    final override fun unbind(binding: ItemScreenshotBinding) {
        binding.rootLayout.setOnClickListener(null)
    }

    final override fun bindChanges(
        binding: ItemScreenshotBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        val changedPart = mutableListOf<Int>()

        // If the old model is a ScreenshotModel with a different URL, the image and the click
        // action are bound again for the new URL. In every other case, including an
        // unchanged URL, a full bind runs.
        if (previouslyBoundModel is ScreenshotModel) {
            if (imageUrl != previouslyBoundModel.imageUrl) changedPart.add(IMAGE)
            if (changedPart.isNotEmpty()) {
                bind(binding)
                return
            }
        }
        bind(binding)
    }

    /**
     * Reloads the image whatever the payloads hold.
     */
    final override fun bindPayloads(binding: ItemScreenshotBinding, payloads: List<Any>) {
        binding.screenshot.loadImage(imageUrl)
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_screenshot

    private companion object {
        // Payload index of a changed field
        const val IMAGE = 0
    }
}
