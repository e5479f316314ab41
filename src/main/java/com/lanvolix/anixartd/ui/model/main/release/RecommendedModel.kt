/*
 * Binds a recommended-release card: it fills a title text and a poster image, and passes card
 * clicks to the listener. Epoxy calls bind for a full bind. When a model replaces an earlier one
 * for the same view, Epoxy calls bindChanges instead, which compares fields with the earlier
 * model. It hands only the changed ones, as integer payloads, to bindPayloads, so unchanged parts
 * are not reloaded. unbind clears the click listener that bind installed.
 */
package com.lanvolix.anixartd.ui.model.main.release

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemRecommendedBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseRecommendedUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class RecommendedModel(layoutRes: Int) : ViewBindingModel<ItemRecommendedBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: ReleaseRecommendedUiController.Listener? = null

    final override fun bind(binding: ItemRecommendedBinding): Unit = with(binding) {
        val title = this@RecommendedModel.title
        if (title == null) {
            this.title.hide()
        } else {
            this.title.visibility = View.VISIBLE
            this.title.text = title
        }
        // The poster is loaded from description; the model has no separate image field.
        poster.loadImage(this@RecommendedModel.description)
        // listener must be set before the card is clicked, because the non-null assertion throws
        // on a null listener.
        rootLayout.setClickListener {
            listener!!.onRecommendedClicked(this@RecommendedModel)
        }
    }

    final override fun unbind(binding: ItemRecommendedBinding): Unit = with(binding) {
        rootLayout.setOnClickListener(null)
    }

    // Payloads: 0 - title, 1 - poster
    final override fun bindChanges(binding: ItemRecommendedBinding, previouslyBound: EpoxyModel<*>): Unit = with(binding) {
        // Example: the title changes from "A" to "B" and description stays the same, so the list
        // is [0] and only the title is refreshed. Nothing is rebound when no field differs or when
        // the earlier model is of another type.
        val changeList = mutableListOf<Int>()

        if (previouslyBound is RecommendedModel) {
            if (this@RecommendedModel.title != previouslyBound.title) {
                changeList.add(0)
            }
            if (description != previouslyBound.description) {
                changeList.add(1)
            }

            if (changeList.isNotEmpty()) {
                bindPayloads(binding, changeList)
            }
        }
    }

    final override fun bindPayloads(binding: ItemRecommendedBinding, payloads: List<Any>): Unit = with(binding) {
        if (payloads.contains(0)) {
            // A null title gives GONE visibility and leaves the text empty.
            title.visibility = if (this@RecommendedModel.title == null) View.GONE else View.VISIBLE
            title.text = this@RecommendedModel.title
        }

        if (payloads.contains(1)) {
            poster.loadImage(description)
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.item_recommended
}
