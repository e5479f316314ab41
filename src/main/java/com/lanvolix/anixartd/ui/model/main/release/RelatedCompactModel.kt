/*
 * Binds a compact related-release card with a poster, a title, an optional year with a separator
 * dot and optional category text. It also has a rating block, shown only when isFavorite is true.
 * A card whose releaseId equals INVALID_ID is disabled and shows the inactive view. bind fills
 * every view and installs the click handler. bindChanges compares six displayed fields with the
 * previously bound model and passes the numbers of those that differ to bindPayloads, which
 * updates just those views.
 */
package com.lanvolix.anixartd.ui.model.main.release

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemRelatedCompactBinding
import com.lanvolix.anixartd.ui.controller.main.release.RelatedUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.showIf

abstract class RelatedCompactModel(layoutRes: Int) : ViewBindingModel<ItemRelatedCompactBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var year: String? = null

    @EpoxyAttribute
    @JvmField
    var isFavorite: Boolean = false

    @EpoxyAttribute
    @JvmField
    var rating: Double? = null

    /**
     * A releaseId of INVALID_ID (-1) marks a release that cannot be opened; the default 0 counts
     * as valid.
     */
    @EpoxyAttribute
    @JvmField
    var releaseId: Long = 0

    @EpoxyAttribute
    @JvmField
    var listener: RelatedUiController.Listener? = null

    final override fun bind(binding: ItemRelatedCompactBinding): Unit = with(binding) {
        // The binding's views are copied into locals before the model's title, year and rating
        // shadow their names; yearView keeps the year TextView once year refers to the model's
        // string.
        val category = category
        val dot = dot
        val yearView = year
        val context = root.context

        val title = this@RelatedCompactModel.title
        val year = this@RelatedCompactModel.year
        val rating = this@RelatedCompactModel.rating

        // Only a valid id enables the root, and the inactive view is shown exactly when the id is
        // INVALID_ID.
        root.isEnabled = releaseId != INVALID_ID

        inactive.showIf(releaseId == INVALID_ID)

        // A null title leaves whatever text the reused view already had.
        if (title != null) {
            this.title.text = title
        }

        // Both null and "" hide the year together with its dot, so no separator is left alone; a
        // year such as "2015" is shown through the format_year_word string with the dot visible.
        if (year == null || year.isEmpty()) {
            yearView.hide()
            dot.hide()
        } else {
            yearView.visibility = View.VISIBLE
            dot.visibility = View.VISIBLE
            yearView.text = context.getString(R.string.format_year_word, year)
        }

        ratingLayout.setVisible(isFavorite, false)

        // A null rating leaves the grade text unchanged.
        if (rating != null) {
            grade.text = formatDoubleWithoutTrailingZero(rating)
        }

        poster.loadImage(imageUrl)

        // The category view is visible exactly when description is non-null, so an empty string
        // still shows it.
        category.setVisible(description != null, false)

        this@RelatedCompactModel.description?.let {
            category.text = it
        }

        // A null listener makes the click throw.
        root.setClickListener {
            listener!!.onRelatedClicked(this@RelatedCompactModel)
        }
    }

    final override fun unbind(binding: ItemRelatedCompactBinding): Unit = with(binding) {
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
    }

    // Payloads: 0 - title, 1 - year, 2 - rating, 3 - poster, 4 - category, 5 - rating layout
    final override fun bindChanges(binding: ItemRelatedCompactBinding, previouslyBound: EpoxyModel<*>): Unit = with(binding) {
        // Numbers follow the payload comment above. Example: year going from "2015" to "" and
        // isFavorite going from false to true yields [1, 5], so bindPayloads hides the year and
        // dot and shows the rating layout, leaving the poster alone. releaseId and listener are
        // not compared, so a change to them alone produces no payload.
        val changeList = mutableListOf<Int>()

        if (previouslyBound is RelatedCompactModel) {
            if (this@RelatedCompactModel.title != previouslyBound.title) {
                changeList.add(0)
            }
            if (this@RelatedCompactModel.year != previouslyBound.year) {
                changeList.add(1)
            }
            if (rating != previouslyBound.rating) {
                changeList.add(2)
            }
            if (imageUrl != previouslyBound.imageUrl) {
                changeList.add(3)
            }

            if (description != previouslyBound.description) {
                changeList.add(4)
            }

            if (isFavorite != previouslyBound.isFavorite) {
                changeList.add(5)
            }

            if (changeList.isNotEmpty()) {
                bindPayloads(binding, changeList)
            }
        }
    }

    final override fun bindPayloads(binding: ItemRelatedCompactBinding, payloads: List<Any>): Unit = with(binding) {
        val category = category
        val context = root.context

        if (payloads.contains(0)) {
            title.text = this@RelatedCompactModel.title
        }

        if (payloads.contains(1)) {
            if (this@RelatedCompactModel.year.isNullOrEmpty()) {
                year.hide()
                dot.hide()
            } else {
                year.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
                year.text = context.getString(R.string.format_year_word, this@RelatedCompactModel.year)
            }
        }

        if (payloads.contains(2)) {
            if (rating != null) {
                // rating is a mutable property, so the null check above does not smart-cast it;
                // the assertion restates that check.
                grade.text = formatDoubleWithoutTrailingZero(rating!!)
            }
        }

        if (payloads.contains(3)) {
            poster.loadImage(imageUrl)
        }

        if (payloads.contains(4)) {
            category.setVisible(description != null, false)

            description?.let {
                category.text = it
            }
        }

        if (payloads.contains(5)) {
            ratingLayout.setVisible(isFavorite, false)
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.item_related_compact

    companion object {
        const val INVALID_ID = -1L
    }
}
