/*
 * Binds one release entry of a history list into an item view through view binding, as an Epoxy
 * model. Epoxy fills the attribute fields, and the full bind draws every view from them and wires
 * clicks to the Listener. bindChanges compares each field with the previously bound model and
 * passes a list of integer indices to the second bind, which redraws only the views behind those
 * indices. Both bind paths share updateEpisodesText and the same status-to-color mapping, so a
 * change to one must be mirrored in the other. unbind removes the click handlers that the full
 * bind set.
 */
package com.lanvolix.anixartd.ui.model.common

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseHistoryBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener
import com.lanvolix.anixartd.utils.ui.setTextOrHide
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.AppUtils2

@EpoxyModelClass
abstract class ReleaseHistoryModel(layoutRes: Int) :
    ViewBindingModel<ItemReleaseHistoryBinding>(layoutRes) {
    /**
     * A null or empty title falls back to the unnamed string resource in both bind paths.
     */
    @EpoxyAttribute
    @JvmField
    var title: String? = null

    /**
     * Together with episodesTotal, this picks one of four episode texts in updateEpisodesText, and
     * either value may be null.
     */
    @EpoxyAttribute
    @JvmField
    var episodesReleased: Int? = null

    @EpoxyAttribute
    @JvmField
    var episodesTotal: Int? = null

    /**
     * Formatted without a trailing zero into the grade view, and a null rating sets the grade text
     * to null.
     */
    @EpoxyAttribute
    @JvmField
    var rating: Double? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var isFavorite: Boolean = false

    /**
     * 0 hides the status badge, while 1 to 5 select watching, plan, completed, hold-on and dropped
     * with green, purple, blue, yellow and red tints.
     */
    @EpoxyAttribute
    @JvmField
    var status: Int = 0

    @EpoxyAttribute
    @JvmField
    var originalTitle: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    /**
     * 0 shows the recently label instead of a relative time.
     */
    @EpoxyAttribute
    @JvmField
    var timestamp: Long = 0

    /**
     * Drives only the visibility of ratingLayout.
     */
    @EpoxyAttribute
    @JvmField
    var isChecked: Boolean = false

    /**
     * Read inside the click lambdas, so a click on a model whose listener was never set throws
     * UninitializedPropertyAccessException, even though bind itself succeeds.
     */
    @EpoxyAttribute
    lateinit var listener: Listener

    /**
     * Both callbacks receive this model's Epoxy id().
     */
    interface Listener {
        fun onRelease(id: Long)
        fun onReleaseLongClick(id: Long)
    }

    /**
     * Full bind, used when the view has no previous model to compare against; it sets every view
     * and all three click handlers.
     */
    final override fun bind(binding: ItemReleaseHistoryBinding) {
        val title = binding.title
        val status = binding.status
        val statusLayout = binding.statusLayout
        val root = binding.root
        val context = root.context
        title.text =
            if (this.title.isNullOrEmpty()) context.getString(R.string.unnamed)
            else this.title
        binding.grade.text = rating?.formatDoubleWithoutTrailingZero()
        binding.poster.setTextOrHide(imageUrl)
        root.setDebouncedClickListener { listener.onRelease(id()) }
        // Returning true consumes the long press, so the normal click does not fire as well.
        root.setOnLongClickListener { listener.onReleaseLongClick(id()); true }
        // The more button reuses the long-click callback, so both gestures lead to the same
        // handler.
        binding.more.setDebouncedClickListener { listener.onReleaseLongClick(id()) }
        binding.favorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
        updateEpisodesText(binding)
        binding.episode.text = originalTitle
        binding.type.text = subtitle
        binding.time.text =
            if (timestamp != 0L) Time.getRelativeTime(binding.root.context, timestamp)
            else context.getString(R.string.label_recently)
        // Status 0 means the release is in none of the user's lists
        if (this.status != 0) {
            statusLayout.visibility = View.VISIBLE
            // A status outside 0 to 5 makes the layout visible but matches no branch, so the badge
            // keeps whatever text and tint it had before.
            when (this.status) {
                1 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_watching, status, root, R.color.green_alpha),
                    root,
                    R.color.white_alpha_75,
                    status
                )
                2 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_plan, status, root, R.color.purple_alpha),
                    root,
                    R.color.white_alpha_75,
                    status
                )
                3 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_completed, status, root, R.color.blue_alpha),
                    root,
                    R.color.white_alpha_75,
                    status
                )
                4 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, status, root, R.color.yellow_alpha),
                    root,
                    R.color.white_alpha_75,
                    status
                )
                5 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_dropped, status, root, R.color.red_alpha),
                    root,
                    R.color.white_alpha_75,
                    status
                )
            }
        } else {
            statusLayout.visibility = View.GONE
        }
        // Visibility follows isChecked on every full bind.
        binding.ratingLayout.setVisible(isChecked, false)
    }

    /**
     * Shared by both bind paths, it picks the text from which of the two counts are null and shows
     * or hides the dot along with the episodes view.
     */
    fun updateEpisodesText(binding: ItemReleaseHistoryBinding) {
        val root = binding.root
        val dot = binding.dot
        val episodes = binding.episodes
        val context = root.context

        val released = episodesReleased
        val total = episodesTotal

        when {
            // Must stay before the next branch: with released 12 and total 12, it shows the total
            // format with 12, whereas the next branch would give the 12-of-12 form.
            released != null && total != null && released == total -> {
                // Все серии вышли
                episodes.text = context.getString(R.string.format_episodes_total, total)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            // For example, released 5 and total 12 give the of format with arguments 5 and 12.
            released != null && total != null -> {
                episodes.text = context.getString(R.string.format_episodes_of, released, total)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            released != null && total == null -> {
                episodes.text = context.getString(R.string.format_episodes_of_unknown, released)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            released == null && total != null -> {
                episodes.text = context.getString(R.string.format_episodes_unknown_of, total)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            else -> {
                // With both counts null, the episodes view and its separator dot are both hidden.
                episodes.hide()
                dot.hide()
            }
        }
    }

    /**
     * Each index stands for one group of views that the second bind knows how to redraw: 0 title,
     * 1 and 2 episodes, 3 rating, 4 poster, 5 favorite, 6 status, 7 episode and type lines, 8
     * time, 9 ratingLayout.
     */
    final override fun bindChanges(
        binding: ItemReleaseHistoryBinding,
        previouslyBoundModel: EpoxyModel<*>
    ) {
        // Collect the indices of changed attributes for a partial rebind
        val changes = ArrayList<Int>()
        // Only another ReleaseHistoryModel can be compared; for any other model type, no list is
        // built and nothing is redrawn here.
        val previousModel = previouslyBoundModel as? ReleaseHistoryModel
        if (previousModel != null) {
            if (title != previousModel.title) changes.add(0)
            if (episodesReleased != previousModel.episodesReleased) changes.add(1)
            if (episodesTotal != previousModel.episodesTotal) changes.add(2)
            if (rating != previousModel.rating) changes.add(3)
            if (imageUrl != previousModel.imageUrl) changes.add(4)
            if (isFavorite != previousModel.isFavorite) changes.add(5)
            if (status != previousModel.status) changes.add(6)
            if (originalTitle != previousModel.originalTitle) changes.add(7)
            // Shares index 7 with originalTitle because the second bind redraws both lines
            // together, so index 7 may appear twice and contains still matches.
            if (subtitle != previousModel.subtitle) changes.add(7)
            if (timestamp != previousModel.timestamp) changes.add(8)
            if (isChecked != previousModel.isChecked) changes.add(9)
            // An empty list means every compared field is equal, so the views are left untouched.
            if (changes.isNotEmpty()) bind(binding, changes)
        }
    }

    /**
     * Partial rebind driven by the indices from bindChanges; the click handlers set by the full
     * bind are not touched, since they read the model's fields at click time.
     */
    fun bind(
        binding: ItemReleaseHistoryBinding,
        changes: List<Any>
    ) {
        val root = binding.root
        val status = binding.status
        val statusLayout = binding.statusLayout
        val context = root.context
        if (changes.contains(0)) binding.title.text =
            if (title.isNullOrEmpty()) context.getString(R.string.unnamed) else title
        // Either count changing requires the whole episodes text to be rebuilt, because both
        // counts feed the same format choice.
        if (changes.contains(1) || changes.contains(2)) updateEpisodesText(binding)
        if (changes.contains(3)) binding.grade.text = rating?.formatDoubleWithoutTrailingZero()
        if (changes.contains(4)) binding.poster.setTextOrHide(imageUrl)
        if (changes.contains(5)) binding.favorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
        // Repeats the full bind's status mapping, so a new status code must be added in both
        // places.
        if (changes.contains(6)) {
            if (this.status != 0) {
                statusLayout.visibility = View.VISIBLE
                when (this.status) {
                    1 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_watching, status, root, R.color.green_alpha),
                        root,
                        R.color.white_alpha_75,
                        status
                    )
                    2 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_plan, status, root, R.color.purple_alpha),
                        root,
                        R.color.white_alpha_75,
                        status
                    )
                    3 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_completed, status, root, R.color.blue_alpha),
                        root,
                        R.color.white_alpha_75,
                        status
                    )
                    4 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, status, root, R.color.yellow_alpha),
                        root,
                        R.color.white_alpha_75,
                        status
                    )
                    5 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_dropped, status, root, R.color.red_alpha),
                        root,
                        R.color.white_alpha_75,
                        status
                    )
                }
            } else {
                statusLayout.visibility = View.GONE
            }
        }
        // Index 7 redraws both the episode and type lines.
        if (changes.contains(7)) {
            binding.episode.text = originalTitle
            binding.type.text = subtitle
        }
        // Index 8 uses the same recently-label fallback for a timestamp of 0 as the full bind.
        if (changes.contains(8)) binding.time.text =
            if (timestamp != 0L) Time.getRelativeTime(binding.root.context, timestamp)
            else context.getString(R.string.label_recently)
        if (changes.contains(9)) binding.ratingLayout.setVisible(isChecked, false)
    }

    /**
     * Sets the click, long-click and more-button handlers to null so that a recycled view holds no
     * lambda that captures this model.
     */
    final override fun unbind(binding: ItemReleaseHistoryBinding) {
        binding.root.setOnClickListener(null)
        binding.root.setOnLongClickListener(null)
        binding.more.setOnClickListener(null)
    }

    /**
     * The layout inflated for this model when Epoxy asks for its default.
     */
    public final override fun getDefaultLayout(): Int = R.layout.item_release_history

}
