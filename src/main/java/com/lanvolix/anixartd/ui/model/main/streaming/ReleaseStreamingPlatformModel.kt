/*
 * Epoxy model, built on a view binding, for one streaming platform of a release. bind fills the
 * title and icon and sends a row tap to the listener with title, image URL and description, and
 * unbind removes that tap handler. When Epoxy rebinds a row, bindChanges compares this model with
 * the previously bound one and passes numeric payload codes to bindPayloads, so only a changed
 * title or icon is redrawn.
 */
package com.lanvolix.anixartd.ui.model.main.streaming

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseStreamPlatformBinding
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadImage

@EpoxyModelClass
abstract class ReleaseStreamingPlatformModel(layoutRes: Int) : ViewBindingModel<ItemReleaseStreamPlatformBinding>(layoutRes) {

    /**
     * Must be set before binding; reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var description: String? = null

    /**
     * The tap lambdas read this field when the row is tapped, not when bind runs.
     */
    @EpoxyAttribute
    lateinit var listener: ReleaseStreamingPlatformUiController.Listener

    override fun getDefaultLayout(): Int = R.layout.item_release_stream_platform

    override fun bind(binding: ItemReleaseStreamPlatformBinding) {
        binding.primaryText.text = title
        binding.icon.loadImage(imageUrl, R.drawable.ic_streaming_platform_placeholder, R.drawable.ic_streaming_platform_placeholder)
        binding.rootLayout.setOnClickListener { listener.onReleaseStreamingPlatformClicked(title, imageUrl, description) }
    }

    override fun unbind(binding: ItemReleaseStreamPlatformBinding) {
        binding.rootLayout.setOnClickListener(null)
    }

    /**
     * Only title and imageUrl are compared for the view updates; the click handler is always set
     * again so it uses this model's values.
     */
    override fun bindChanges(binding: ItemReleaseStreamPlatformBinding, model: EpoxyModel<*>) {
        binding.rootLayout.setOnClickListener { listener.onReleaseStreamingPlatformClicked(title, imageUrl, description) }
        // Payload codes shared with bindPayloads: 0 marks a changed title, 1 a changed image URL.
        val viewModelUpdates = mutableListOf<Int>()
        (model as? ReleaseStreamingPlatformModel)?.let {
            if (title != it.title) viewModelUpdates.add(0)
            if (imageUrl != it.imageUrl) viewModelUpdates.add(1)
            // Example: same title but a new URL gives the payload list [1], so only the icon is
            // loaded again.
            if (viewModelUpdates.isNotEmpty()) bindPayloads(binding, viewModelUpdates)
        }
    }

    override fun bindPayloads(binding: ItemReleaseStreamPlatformBinding, payloads: List<Any>) {
        if (payloads.contains(0)) binding.primaryText.text = title
        if (payloads.contains(1)) binding.icon.loadImage(imageUrl, R.drawable.ic_streaming_platform_placeholder, R.drawable.ic_streaming_platform_placeholder)
    }
}
