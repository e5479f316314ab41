/*
 * Epoxy model, built on a view binding, for one video streaming platform, shown as a circular icon
 * with a title. bind sets both fields and sends a tap to the videos listener with the title and
 * image URL, and unbind clears that handler. On a rebind, bindChanges compares this model with the
 * previously bound one and passes payload codes to bindPayloads, so only the title or icon that
 * differs is updated.
 */
package com.lanvolix.anixartd.ui.model.main.streaming

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemVideoStreamPlatformBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadCircleImageForPrefs

@EpoxyModelClass
abstract class VideoStreamingPlatformModel(layoutRes: Int) : ViewBindingModel<ItemVideoStreamPlatformBinding>(layoutRes) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    lateinit var listener: ReleaseVideosUiController.Listener

    override fun getDefaultLayout(): Int = R.layout.item_video_stream_platform

    override fun bind(binding: ItemVideoStreamPlatformBinding) {
        binding.primaryText.text = title
        binding.icon.loadCircleImageForPrefs(imageUrl)
        binding.root.setOnClickListener { listener.onOpenVideosPlatformClicked(title, imageUrl) }
    }

    override fun unbind(binding: ItemVideoStreamPlatformBinding) {
        binding.root.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemVideoStreamPlatformBinding, model: EpoxyModel<*>) {
        val viewModelUpdates = mutableListOf<Int>()
        // Set again on every rebind so the tap uses this model's title and imageUrl rather than
        // the values of the model bound before.
        binding.root.setOnClickListener { listener.onOpenVideosPlatformClicked(title, imageUrl) }
        (model as? VideoStreamingPlatformModel)?.let {
            // Codes shared with bindPayloads: 0 is the title and 1 is the image URL.
            if (title != it.title) viewModelUpdates.add(0)
            if (imageUrl != it.imageUrl) viewModelUpdates.add(1)
            // When both fields match, the list stays empty, bindPayloads is skipped and the view
            // is left as it is.
            if (viewModelUpdates.isNotEmpty()) bindPayloads(binding, viewModelUpdates)
        }
    }

    override fun bindPayloads(binding: ItemVideoStreamPlatformBinding, payloads: List<Any>) {
        if (payloads.contains(0)) binding.primaryText.text = title
        if (payloads.contains(1)) binding.icon.loadCircleImageForPrefs(imageUrl)
    }
}
