/*
 * Renders one release card in a top list: poster, title, description, rating, episode progress, a
 * list-status badge, a favorite badge and a footer line. bind fills every view and installs click,
 * long-click and more-button handlers that report the model id() to a TopTabUiController.Listener;
 * unbind removes those handlers. bindChanges compares the data fields with another TopReleaseModel
 * and passes one payload code per difference to bindPayloads, which redraws only the affected
 * views. bindEpisodes holds the episode text logic used by both paths, while the status and
 * fallback-text logic is written out in both bind and bindPayloads and has to be kept in step.
 */
package com.lanvolix.anixartd.ui.model.common

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseTopBinding
import com.lanvolix.anixartd.ui.controller.main.top.TopTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.AppUtils2

abstract class TopReleaseModel(layoutId: Int) : ViewBindingModel<ItemReleaseTopBinding>(layoutId) {

    @EpoxyAttribute
    var imageUrl: String? = null

    /**
     * When null, the grade text is left as it was; otherwise it is shown through
     * formatDoubleWithoutTrailingZero.
     */
    @EpoxyAttribute
    var rating: Double? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    /**
     * Drives the visibility of ratingLayout.
     */
    @EpoxyAttribute
    var showNew = false

    /**
     * Shows the favorite view when true and sets it to GONE otherwise.
     */
    @EpoxyAttribute
    var showBadge = false

    /**
     * Selects the status badge; a value other than 0 to 5 shows the badge without setting its text
     * or tint.
     */
    @EpoxyAttribute
    var status: Int = 0

    /**
     * Together with totalEpisodes, picks one of the five displays in bindEpisodes.
     */
    @EpoxyAttribute
    var episodesCount: Int? = null

    @EpoxyAttribute
    var totalEpisodes: Int? = null

    /**
     * Shown as-is in the position view; null leaves it empty.
     */
    @EpoxyAttribute
    var footer: String? = null

    /**
     * Not part of the diff in bindChanges; the handlers that use it are installed only in bind.
     */
    @JvmField
    var listener: TopTabUiController.Listener? = null

    final override fun bind(binding: ItemReleaseTopBinding) {
        val title = title
        val description = description
        val context = binding.rootLayout.context
        // GONE rather than INVISIBLE, so the hidden badge takes no space.
        binding.favorite.visibility = if (showBadge) View.VISIBLE else View.GONE
        // Status 0 hides the badge; 1..5 are the list states
        if (status != 0) {
            // A status outside 1 to 5 still makes the layout visible but matches no branch, so the
            // text and tint from an earlier bind stay.
            binding.statusLayout.visibility = View.VISIBLE
            when (status) {
                // Each branch passes its label string and color to setTextAndGetTint, whose result
                // goes to applyTintAndTextColor with the white_alpha_75 color; only the string and
                // color differ per status.
                1 -> AppUtils2.applyTintAndTextColor(
                    binding.statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_watching, binding.status, binding.rootLayout, R.color.green_alpha),
                    binding.rootLayout,
                    R.color.white_alpha_75,
                    binding.status
                )

                2 -> AppUtils2.applyTintAndTextColor(
                    binding.statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_plan, binding.status, binding.rootLayout, R.color.purple_alpha),
                    binding.rootLayout,
                    R.color.white_alpha_75,
                    binding.status
                )

                3 -> AppUtils2.applyTintAndTextColor(
                    binding.statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_completed, binding.status, binding.rootLayout, R.color.blue_alpha),
                    binding.rootLayout,
                    R.color.white_alpha_75,
                    binding.status
                )

                4 -> AppUtils2.applyTintAndTextColor(
                    binding.statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, binding.status, binding.rootLayout, R.color.yellow_alpha),
                    binding.rootLayout,
                    R.color.white_alpha_75,
                    binding.status
                )

                5 -> AppUtils2.applyTintAndTextColor(
                    binding.statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_dropped, binding.status, binding.rootLayout, R.color.red_alpha),
                    binding.rootLayout,
                    R.color.white_alpha_75,
                    binding.status
                )
            }
        } else {
            binding.statusLayout.visibility = View.GONE
        }
        // A null or empty title falls back to the unnamed string.
        binding.title.text = if (title.isNullOrEmpty()) context.getString(R.string.unnamed) else title
        bindEpisodes(binding)
        binding.ratingLayout.setVisible(showNew, false)
        // A null rating skips the assignment, so the grade view keeps whatever text it had.
        if (rating != null) binding.grade.text = rating?.toDouble()
            ?.formatDoubleWithoutTrailingZero()
        binding.description.text =
            if (description.isNullOrEmpty()) binding.rootLayout.context.getString(R.string.description_not_specified) else description
        binding.poster.loadImage(imageUrl)
        // The handlers read listener and id() when triggered; with no listener they do nothing.
        binding.rootLayout.bindClick { listener?.onSelected(id()) }
        // Returning true consumes the long press, so the normal click handler does not also run.
        binding.rootLayout.setOnLongClickListener {
            listener?.onLongSelected(id())
            true
        }
        binding.more.bindClick { listener?.onContextSelected(id()) }
        // A null footer clears the position text.
        binding.position.text = footer
    }

    /**
     * Clears the handlers that bind installed on the root and on the more button.
     */
    final override fun unbind(binding: ItemReleaseTopBinding) {
        with(binding)
        {
            rootLayout.setOnClickListener(null)
            rootLayout.setOnLongClickListener(null)
            more.setOnClickListener(null)
        }
    }

    final override fun bindChanges(binding: ItemReleaseTopBinding, model: EpoxyModel<*>) {
        val payloads = mutableListOf<Any>()
        // A model of any other type leaves the views as they are.
        if (model !is TopReleaseModel) return
        if (title != model.title) payloads.add(PAYLOAD_TITLE)
        if (episodesCount != model.episodesCount) payloads.add(PAYLOAD_EPISODES_COUNT)
        if (totalEpisodes != model.totalEpisodes) payloads.add(PAYLOAD_TOTAL_EPISODES)
        if (rating != model.rating) payloads.add(PAYLOAD_GRADE)
        if (description != model.description) payloads.add(PAYLOAD_DESCRIPTION)
        if (imageUrl != model.imageUrl) payloads.add(PAYLOAD_IMAGE)
        if (showBadge != model.showBadge) payloads.add(PAYLOAD_BADGE)
        if (status != model.status) payloads.add(PAYLOAD_STATUS)
        if (footer != model.footer) payloads.add(PAYLOAD_FOOTER)
        if (showNew != model.showNew) payloads.add(PAYLOAD_NEW)
        // With no payloads nothing is redrawn.
        if (payloads.isNotEmpty()) bindPayloads(binding, payloads)
    }

    final override fun bindPayloads(binding: ItemReleaseTopBinding, payloads: List<Any>) {
        val context = binding.rootLayout.context
        if (payloads.contains(PAYLOAD_TITLE)) binding.title.text = if (title.isNullOrEmpty()) context.getString(R.string.unnamed) else title
        // Either episode field triggers a single bindEpisodes call, since the text depends on
        // both.
        if (payloads.contains(PAYLOAD_EPISODES_COUNT) || payloads.contains(PAYLOAD_TOTAL_EPISODES)) bindEpisodes(binding)
        if (payloads.contains(PAYLOAD_GRADE)) if (rating != null) binding.grade.text = rating?.toDouble()
            ?.formatDoubleWithoutTrailingZero()
        if (payloads.contains(PAYLOAD_DESCRIPTION)) binding.description.text =
            if (description.isNullOrEmpty()) context.getString(R.string.description_not_specified) else description
        if (payloads.contains(PAYLOAD_IMAGE)) binding.poster.loadImage(imageUrl)
        if (payloads.contains(PAYLOAD_BADGE)) binding.favorite.visibility = if (showBadge) View.VISIBLE else View.GONE
        // Same status rendering as in bind; the two must stay in step.
        if (payloads.contains(PAYLOAD_STATUS)) {
            if (status != 0) {
                binding.statusLayout.visibility = View.VISIBLE
                when (status) {
                    1 -> AppUtils2.applyTintAndTextColor(
                        binding.statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_watching, binding.status, binding.rootLayout, R.color.green_alpha),
                        binding.rootLayout,
                        R.color.white_alpha_75,
                        binding.status
                    )

                    2 -> AppUtils2.applyTintAndTextColor(
                        binding.statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_plan, binding.status, binding.rootLayout, R.color.purple_alpha),
                        binding.rootLayout,
                        R.color.white_alpha_75,
                        binding.status
                    )

                    3 -> AppUtils2.applyTintAndTextColor(
                        binding.statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_completed, binding.status, binding.rootLayout, R.color.blue_alpha),
                        binding.rootLayout,
                        R.color.white_alpha_75,
                        binding.status
                    )

                    4 -> AppUtils2.applyTintAndTextColor(
                        binding.statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, binding.status, binding.rootLayout, R.color.yellow_alpha),
                        binding.rootLayout,
                        R.color.white_alpha_75,
                        binding.status
                    )

                    5 -> AppUtils2.applyTintAndTextColor(
                        binding.statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_dropped, binding.status, binding.rootLayout, R.color.red_alpha),
                        binding.rootLayout,
                        R.color.white_alpha_75,
                        binding.status
                    )
                }
            } else {
                binding.statusLayout.visibility = View.GONE
            }
        }
        if (payloads.contains(PAYLOAD_FOOTER)) {
            binding.position.text = footer
        }
        if (payloads.contains(PAYLOAD_NEW)) binding.ratingLayout.setVisible(showNew, false)
    }

    final override fun getDefaultLayout(): Int {
        return R.layout.item_release_top
    }

    /**
     * Branches are checked in order, so equal counts hit the first branch before the general one.
     * Examples: 12 and 12 gives format_episodes_total with 12; 5 and 12 gives format_episodes_of
     * with 5 and 12; 5 with no total gives format_episodes_of_unknown with 5; no count with 12
     * total gives format_episodes_unknown_of with 12; both null hides the text and the dot.
     */
    fun bindEpisodes(binding: ItemReleaseTopBinding) {
        val root = binding.rootLayout
        val dot = binding.dot
        val episodes = binding.episodes
        val context = root.context
        when {
            // Equality on Int? compares values, so two boxed 12s count as equal.
            episodesCount != null && totalEpisodes != null && episodesCount == totalEpisodes -> {
                val text = context.getString(R.string.format_episodes_total, totalEpisodes)
                episodes.text = text
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            episodesCount != null && totalEpisodes != null -> {
                val text = context.getString(R.string.format_episodes_of, episodesCount, totalEpisodes)
                episodes.text = text
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            episodesCount != null && totalEpisodes == null -> {
                val text = context.getString(R.string.format_episodes_of_unknown, episodesCount)
                episodes.text = text
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            episodesCount == null && totalEpisodes != null -> {
                val text = context.getString(R.string.format_episodes_unknown_of, totalEpisodes)
                episodes.text = text
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            else -> {
                episodes.hide()
                dot.hide()
            }
        }
    }

    /**
     * The codes are boxed into the payload list and matched with contains, so only their
     * distinctness matters.
     */
    private companion object {
        const val PAYLOAD_TITLE = 0
        const val PAYLOAD_EPISODES_COUNT = 1
        const val PAYLOAD_TOTAL_EPISODES = 2
        const val PAYLOAD_GRADE = 3
        const val PAYLOAD_DESCRIPTION = 4
        const val PAYLOAD_IMAGE = 5
        const val PAYLOAD_BADGE = 6
        const val PAYLOAD_STATUS = 7
        const val PAYLOAD_FOOTER = 8
        const val PAYLOAD_NEW = 9
    }
}
