/*
 * Binds a list item with a title, an image and a second text line, and reports a tap on its root
 * view to an InterestingUiController.Listener with this model and its position. bind fills the
 * views and sets the click listener. bindChanges sets the listener again, compares fields with the
 * previously bound model and passes codes 0 to 2 to bindPayloads, which updates only those views.
 * The view named description is filled from subtitle.
 */
package com.lanvolix.anixartd.ui.model.main.discover

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemDiscoverInterestingBinding
import com.lanvolix.anixartd.ui.controller.main.discover.InterestingUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClick

abstract class InterestingModel(layoutRes: Int) : ViewBindingModel<ItemDiscoverInterestingBinding>(layoutRes) {

    public override fun getDefaultLayout() = R.layout.item_discover_interesting

    /**
     * Handed back to the listener with each click, next to the model itself.
     */
    @EpoxyAttribute
    @JvmField
    var position: Int = 0

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: InterestingUiController.Listener? = null

    override fun bind(binding: ItemDiscoverInterestingBinding): Unit = binding.run {
        // title and subtitle may be null; TextView.setText(null) shows empty text, and no fallback
        // string is used.
        title.text = this@InterestingModel.title
        description.text = this@InterestingModel.subtitle
        image.loadImage(imageUrl)

        root.setOnClick { listener?.onInterestingItemClick(this@InterestingModel, position) }
    }

    /**
     * Clears the root click listener, the only listener bind sets.
     */
    override fun unbind(binding: ItemDiscoverInterestingBinding): Unit = binding.run {
        root.setOnClickListener(null)
    }

    /**
     * Only title, subtitle and imageUrl are compared, as codes 0 to 2 that bindPayloads maps back.
     * A change to position or listener alone only sets the click listener again.
     */
    override fun bindChanges(binding: ItemDiscoverInterestingBinding, model: EpoxyModel<*>): Unit = binding.run {
        val partialPayload = mutableListOf<Int>()
        // Set before the comparison so the lambda captures this model and its position rather than
        // the one bound earlier.
        root.setOnClick { listener?.onInterestingItemClick(this@InterestingModel, position) }
        // If the previous model is of another type, only the listener is refreshed.
        if (model is InterestingModel) {
            // If title was changed
            if (this@InterestingModel.title != model.title)
                partialPayload.add(0)

            // If subtitle was changed
            if (subtitle != model.subtitle)
                partialPayload.add(1)

            // If imageUrl was changed
            if (imageUrl != model.imageUrl)
                partialPayload.add(2)

            // If anything was changed
            if (partialPayload.isNotEmpty())
                bindPayloads(this, partialPayload)
        }
    }

    /**
     * Example: if subtitle and imageUrl changed, the payload is [1, 2], so the description text
     * and the image update and the title is left alone.
     */
    override fun bindPayloads(binding: ItemDiscoverInterestingBinding, payloads: List<Any>): Unit = binding.run {
        if (payloads.contains(0)) title.text = this@InterestingModel.title
        if (payloads.contains(1)) description.text = subtitle
        if (payloads.contains(2)) image.loadImage(imageUrl)
    }
}
