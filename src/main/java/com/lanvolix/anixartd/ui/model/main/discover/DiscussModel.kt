/*
 * Binds one list item that shows a title, a poster, a rating, a comment count, episode progress, a
 * favorite badge and a colored status strip. Taps, long presses and taps on the more button are
 * sent to a DiscussingUiController.Listener together with this model. bind fills every view from
 * the model fields. bindChanges compares those fields with the previously bound model and passes
 * codes 0 to 8 to bindPayloads, which redraws only the matching views. Both paths use
 * updateEpisodes for the episode text and repeat the colorIndex tint logic, so a change to one
 * copy has to be made in the other too.
 */
package com.lanvolix.anixartd.ui.model.main.discover

import android.content.res.ColorStateList
import android.text.Html
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemDiscoverDiscussBinding
import com.lanvolix.anixartd.ui.controller.main.discover.DiscussingUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setSelected

abstract class DiscussModel(layoutRes: Int) : ViewBindingModel<ItemDiscoverDiscussBinding>(layoutRes) {

    public override fun getDefaultLayout() = R.layout.item_discover_discuss

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var rating: Double? = null

    @EpoxyAttribute
    @JvmField
    var commentsCount: Int? = null

    @EpoxyAttribute
    @JvmField
    var episodes: Int? = null

    @EpoxyAttribute
    @JvmField
    var episodesTotal: Int? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: DiscussingUiController.Listener? = null

    /**
     * When true the favorite view is VISIBLE; otherwise it is GONE and takes no space.
     */
    @EpoxyAttribute
    @JvmField
    var badgeVisible: Boolean = false

    /**
     * 0 hides statusLayout, and 1 to 5 pick a green, purple, blue, yellow or red tint. Any other
     * value shows the strip without changing its tint.
     */
    @EpoxyAttribute
    @JvmField
    var colorIndex: Int = 0

    /**
     * Passed to ratingLayout.setSelected in both bind and bindPayloads.
     */
    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false

    override fun bind(binding: ItemDiscoverDiscussBinding): Unit = binding.run {
        val context = root.context
        // Inside binding.run a bare title means the binding's TextView, so the model field is read
        // through this@DiscussModel. The mutable fields are copied to locals so Kotlin can
        // smart-cast them after null checks.
        val safeTitle = this@DiscussModel.title
        val safeRating = rating
        val safeCommentsCount = commentsCount
        val safeBadgeVisible = badgeVisible
        val safeColorIndex = colorIndex

        favorite.visibility = if (safeBadgeVisible) View.VISIBLE else View.GONE
        // Example: colorIndex 3 makes statusLayout visible and tints it blue_alpha, while 0 makes
        // it GONE. The same block appears in bindPayloads under code 7.
        if (safeColorIndex != 0) {
            statusLayout.visibility = View.VISIBLE
            when (safeColorIndex) {
                1 -> {
                    statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.green_alpha))
                }
                2 -> {
                    statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.purple_alpha))
                }
                3 -> {
                    statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.blue_alpha))
                }
                4 -> {
                    statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.yellow_alpha))
                }
                5 -> {
                    statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.red_alpha))
                }
            }
        } else {
            statusLayout.visibility = View.GONE
        }
        // A null or empty title falls back to the unnamed string resource.
        if (!safeTitle.isNullOrEmpty()) {
            title.text = safeTitle
        } else {
            title.text = context.getString(R.string.unnamed)
        }

        updateEpisodes(this)

        ratingLayout.setSelected(selected, false)
        // The grade is written only when rating is set. The local safeRating is smart-cast to
        // Double after the null check.
        if (safeRating != null) grade.text = safeRating.formatDoubleWithoutTrailingZero()

        // The count is formatted with formatInt, inserted into format_comments_count, and the
        // result is run through Html.fromHtml so that markup in the resource is rendered.
        commentPerDayCount.text = Html.fromHtml(context.getString(com.lanvolix.anixartd.R.string.format_comments_count, safeCommentsCount?.formatInt()))

        poster.loadImage(imageUrl)

        // Every callback passes this model, so the listener can read the clicked item's fields.
        root.setOnClick { listener?.onDiscussClick(this@DiscussModel) }
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click.
        root.setOnLongClickListener {
            listener?.onDiscussLongClick(this@DiscussModel)
            true
        }

        more.setOnClick { listener?.onMoreClick(this@DiscussModel) }
    }

    /**
     * Clears the root click and long-click listeners when the view is unbound.
     */
    override fun unbind(binding: ItemDiscoverDiscussBinding): Unit = binding.run {
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
    }

    override fun bindChanges(binding: ItemDiscoverDiscussBinding, model: EpoxyModel<*>): Unit = binding.run {
        // Codes: 0 title, 1 episodes, 2 episodesTotal, 3 rating, 4 commentsCount, 5 imageUrl, 6
        // badgeVisible, 7 colorIndex, 8 selected. bindPayloads tests the same numbers, so the two
        // lists must stay in step. A change of listener adds no code.
        val partialPayload = mutableListOf<Int>()
        // model is the previously bound model; if it is not a DiscussModel, nothing is redrawn
        // here.
        if (model is DiscussModel) {
            // If title was changed
            if (this@DiscussModel.title != model.title)
                partialPayload.add(0)

            // If episodes was changed
            if (this@DiscussModel.episodes != model.episodes)
                partialPayload.add(1)

            // If episodesTotal was changed
            if (episodesTotal != model.episodesTotal)
                partialPayload.add(2)

            // If rating was changed
            if (rating != model.rating)
                partialPayload.add(3)

            // If commentsCount was changed
            if (commentsCount != model.commentsCount)
                partialPayload.add(4)

            // If imageUrl was changed
            if (imageUrl != model.imageUrl)
                partialPayload.add(5)

            // If badgeVisible was changed
            if (badgeVisible != model.badgeVisible)
                partialPayload.add(6)

            if (colorIndex != model.colorIndex)
                partialPayload.add(7)

            if (selected != model.selected)
                partialPayload.add(8)

            // If anything was changed
            if (partialPayload.isNotEmpty())
                // Example: if only rating differs, the payload is [3] and only grade is rewritten.
                bindPayloads(this, partialPayload)
        }
    }

    override fun bindPayloads(binding: ItemDiscoverDiscussBinding, payloads: List<Any>): Unit = binding.run {
        val safeRating = rating
        val safeCommentsCount = commentsCount
        val context = root.context

        // Uses the same unnamed fallback as bind.
        if (payloads.contains(0)) title.text = if (!this@DiscussModel.title.isNullOrEmpty()) this@DiscussModel.title else context.getString(R.string.unnamed)
        // The episode text depends on both counts, so either code reruns the whole updateEpisodes.
        if (payloads.contains(1) || payloads.contains(2)) updateEpisodes(this)
        // With code 3 but a rating that is now null, grade keeps its current text.
        if (payloads.contains(3) && safeRating != null) grade.text = safeRating.formatDoubleWithoutTrailingZero()
        if (payloads.contains(4)) commentPerDayCount.text = Html.fromHtml(context.getString(com.lanvolix.anixartd.R.string.format_comments_count, safeCommentsCount?.formatInt()))
        if (payloads.contains(5)) poster.loadImage(imageUrl)
        if (payloads.contains(6))
            favorite.visibility = if (badgeVisible) View.VISIBLE else View.GONE
        if (payloads.contains(7)) {
            if (colorIndex != 0) {
                statusLayout.visibility = View.VISIBLE
                when (colorIndex) {
                    1 -> {
                        statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.green_alpha))
                    }
                    2 -> {
                        statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.purple_alpha))
                    }
                    3 -> {
                        statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.blue_alpha))
                    }
                    4 -> {
                        statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.yellow_alpha))
                    }
                    5 -> {
                        statusLayout.backgroundTintList = ColorStateList.valueOf(root.resources.getColor(R.color.red_alpha))
                    }
                }
            } else {
                statusLayout.visibility = View.GONE
            }
        }
        if (payloads.contains(8))
            // Uses the same call as bind, with false as the second argument.
            ratingLayout.setSelected(selected, false)
    }

    // Shows the watched/total episode progress, or hides it when neither is known
    fun updateEpisodes(binding: ItemDiscoverDiscussBinding) {
        with(binding) {
            val context = root.context
            when {
                // Inside with(binding) a bare episodes means the TextView, so the count is read
                // through this@DiscussModel. The equal case must be tested before the general
                // both-known case. Example: 12 of 12 gives format_episodes_total with 12.
                this@DiscussModel.episodes != null && episodesTotal != null && this@DiscussModel.episodes == episodesTotal -> {
                    episodes.text = context.getString(com.lanvolix.anixartd.R.string.format_episodes_total, episodesTotal)
                    episodes.visibility = View.VISIBLE
                    dot.visibility = View.VISIBLE
                }
                // Example: 5 and 12 give format_episodes_of with 5 and 12.
                this@DiscussModel.episodes != null && episodesTotal != null -> {
                    episodes.text = context.getString(com.lanvolix.anixartd.R.string.format_episodes_of, this@DiscussModel.episodes, episodesTotal)
                    episodes.visibility = View.VISIBLE
                    dot.visibility = View.VISIBLE
                }
                // Example: 5 and null give format_episodes_of_unknown with 5.
                this@DiscussModel.episodes != null && episodesTotal == null -> {
                    episodes.text = context.getString(com.lanvolix.anixartd.R.string.format_episodes_of_unknown, this@DiscussModel.episodes)
                    episodes.visibility = View.VISIBLE
                    dot.visibility = View.VISIBLE
                }
                // Example: null and 12 give format_episodes_unknown_of with 12.
                this@DiscussModel.episodes == null && episodesTotal != null -> {
                    episodes.text = context.getString(com.lanvolix.anixartd.R.string.format_episodes_unknown_of, episodesTotal)
                    episodes.visibility = View.VISIBLE
                    dot.visibility = View.VISIBLE
                }
                else -> {
                    // With both counts null, the utils hide() extension is applied to both the
                    // episode text and the dot view.
                    episodes.hide()
                    dot.hide()
                }
            }
        }
    }
}
