/*
 * Renders a release card for the discover list from nullable fields set on the model: a title with
 * a fallback string, a colored watch-status chip, an episode line, grade text, a poster image and
 * a favorite marker. bind fills every view on first binding. bindChanges compares this model with
 * the previous one, turns each differing field into an integer payload from 0 to 8 and hands the
 * list to bindPayloads, which redraws only those parts. Both paths share bindEpisodes and
 * bindClickListeners, and unbind removes the root's click and long-click listeners.
 */
package com.lanvolix.anixartd.ui.model.main.discover

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemDiscoverReleaseCardBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.AppUtils2

/**
 * Abstract, so a concrete subclass is what gets instantiated; layoutRes goes straight to
 * ViewBindingModel, while getDefaultLayout returns item_discover_release_card.
 */
abstract class ReleaseCardModel(
        layoutRes: Int
) : ViewBindingModel<ItemDiscoverReleaseCardBinding>(layoutRes) {

    override fun getDefaultLayout() = R.layout.item_discover_release_card

    @JvmField
    var title: String? = null
    @JvmField
    var rating: Double? = null
    @JvmField
    var episodesReleased: Int? = null
    @JvmField
    var episodesTotal: Int? = null
    @JvmField
    var isNew: Boolean = false
    @JvmField
    var type: String? = null
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var isFavorite: Boolean = false
    /**
     * Watch-status code: 0 hides the chip, and 1 to 5 select the watching, plan, completed,
     * hold-on and dropped labels with green, purple, blue, yellow and red tints; any other nonzero
     * value shows the chip without changing its text or colors.
     */
    @JvmField
    var status: Int = 0

    /**
     * Receives clicks and long presses on the whole card; while it is null, both are ignored.
     */
    @JvmField
    var listener: Listener? = null

    override fun bind(viewBinding: ItemDiscoverReleaseCardBinding) {
        val statusLayout = viewBinding.statusLayout
        val statusText = viewBinding.status
        val root = viewBinding.root
        val context = root.context

        // Bind title with fallback
        viewBinding.title.text = title.orEmpty().ifEmpty { context.getString(R.string.unnamed) }
        // GONE rather than INVISIBLE, so the marker takes no space when the release is not a
        // favorite.
        viewBinding.favorite.visibility = if (isFavorite) View.VISIBLE else View.GONE

        // Bind status
        if (status != 0) {
            statusLayout.visibility = View.VISIBLE
            // Each branch passes the value returned by AppUtils2.setTextAndGetTint, for that
            // status string and color, into applyTintAndTextColor together with white_alpha_75;
            // for example, status 3 uses status_completed with blue_alpha.
            when (status) {
                1 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_watching, statusText, root, R.color.green_alpha),
                    root,
                    R.color.white_alpha_75,
                    statusText,
                )
                2 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_plan, statusText, root, R.color.purple_alpha),
                    root,
                    R.color.white_alpha_75,
                    statusText,
                )
                3 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_completed, statusText, root, R.color.blue_alpha),
                    root,
                    R.color.white_alpha_75,
                    statusText,
                )
                4 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, statusText, root, R.color.yellow_alpha),
                    root,
                    R.color.white_alpha_75,
                    statusText,
                )
                5 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(context, R.string.status_dropped, statusText, root, R.color.red_alpha),
                    root,
                    R.color.white_alpha_75,
                    statusText,
                )
            }
        } else {
            statusLayout.visibility = View.GONE
        }

        bindEpisodes(viewBinding)

        // Visibility follows isNew, not whether a rating exists, with keepSpace set to true.
        viewBinding.ratingLayout.setVisible(isNew, keepSpace = true)

        // Bind rating
        // A null rating clears the grade text, so a recycled view does not keep an older value.
        viewBinding.grade.text = rating?.formatDoubleWithoutTrailingZero() ?: ""

        viewBinding.poster.loadImage(imageUrl)

        // Listeners are set again on every bind, so the lambdas capture this model instance and
        // not one from an earlier binding.
        bindClickListeners(root)
    }

    /**
     * Shared by bind and bindChanges; both callbacks pass this model, so the listener reads the
     * card's data from it.
     */
    private fun bindClickListeners(root: View) {
        // Click listeners
        root.setSafeClickListener { listener?.onItemClick(this) }
        root.setOnLongClickListener {
            listener?.onItemLongClick(this)
            // Returning true consumes the long press, so Android does not also deliver a click for
            // the same gesture.
            true
        }
    }

    /**
     * Drops both listeners from the root, so a recycled view no longer calls back into this
     * model's listener.
     */
    override fun unbind(viewBinding: ItemDiscoverReleaseCardBinding) {
        val root = viewBinding.root
        // Clear listeners
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
    }

    override fun bindChanges(viewBinding: ItemDiscoverReleaseCardBinding, diffModel: EpoxyModel<*>) {
        // Rebinding the listeners first makes clicks report this new model even when no field
        // differs and no payload is applied.
        bindClickListeners(viewBinding.root)
        val payloads = mutableListOf<Any>()
        // A previous model of any other type yields no payloads, so only the click listeners are
        // refreshed.
        if (diffModel is ReleaseCardModel) {
            // Payload codes: 0 title, 1 released count, 2 total count, 3 rating, 4 type, 5 image,
            // 6 favorite, 7 status, 8 isNew; for example, a change of rating alone from 7.5 to 8.0
            // gives the list [3].
            if (title != diffModel.title) payloads.add(0)
            if (episodesReleased != diffModel.episodesReleased) payloads.add(1)
            if (episodesTotal != diffModel.episodesTotal) payloads.add(2)
            if (rating != diffModel.rating) payloads.add(3)
            if (type != diffModel.type) payloads.add(4)
            if (imageUrl != diffModel.imageUrl) payloads.add(5)
            if (isFavorite != diffModel.isFavorite) payloads.add(6)
            if (status != diffModel.status) payloads.add(7)
            if (isNew != diffModel.isNew) payloads.add(8)
            if (payloads.isNotEmpty()) {
                bindPayloads(viewBinding, payloads)
            }
        }
    }

    /**
     * Applies only the parts named by the codes from bindChanges; each code is checked with
     * contains, so order and duplicates make no difference.
     */
    override fun bindPayloads(viewBinding: ItemDiscoverReleaseCardBinding, payloads: List<Any>) {
        val statusLayout = viewBinding.statusLayout
        val statusText = viewBinding.status
        val root = viewBinding.root
        val context = root.context
        // As in bind, a null or empty title falls back to R.string.unnamed.
        if (payloads.contains(0)) viewBinding.title.text = title.orEmpty().ifEmpty { context.getString(R.string.unnamed) }
        // A change in either episode count recomputes the whole episode line, since the chosen
        // format depends on both values.
        if (payloads.contains(1) || payloads.contains(2)) bindEpisodes(viewBinding)
        if (payloads.contains(3)) viewBinding.grade.text = rating?.formatDoubleWithoutTrailingZero() ?: ""
        if (payloads.contains(5)) viewBinding.poster.loadImage(imageUrl)
        if (payloads.contains(6)) viewBinding.favorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
        // Same status mapping as in bind; the two copies must stay in step when codes or colors
        // change.
        if (payloads.contains(7)) {
            if (status != 0) {
                statusLayout.visibility = View.VISIBLE
                when (status) {
                    1 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_watching, statusText, root, R.color.green_alpha),
                        root,
                        R.color.white_alpha_75,
                        statusText,
                    )
                    2 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_plan, statusText, root, R.color.purple_alpha),
                        root,
                        R.color.white_alpha_75,
                        statusText,
                    )
                    3 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_completed, statusText, root, R.color.blue_alpha),
                        root,
                        R.color.white_alpha_75,
                        statusText,
                    )
                    4 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, statusText, root, R.color.yellow_alpha),
                        root,
                        R.color.white_alpha_75,
                        statusText,
                    )
                    5 -> AppUtils2.applyTintAndTextColor(
                        statusLayout,
                        AppUtils2.setTextAndGetTint(context, R.string.status_dropped, statusText, root, R.color.red_alpha),
                        root,
                        R.color.white_alpha_75,
                        statusText,
                    )
                }
            } else {
                statusLayout.visibility = View.GONE
            }
        }

        // Same isNew rule as in bind: the rating layout is shown only for new releases, with
        // keepSpace true.
        if (payloads.contains(8)) {
            viewBinding.ratingLayout.setVisible(isNew, keepSpace = true)
        }
    }

    /**
     * Chooses one of four string formats by which counts are known. Examples: 12 released of 12
     * gives format_episodes_total with 12; 5 of 12 gives format_episodes_of; 5 with a null total
     * gives format_episodes_of_unknown; null with 12 gives format_episodes_unknown_of; both null
     * hides the text and the dot.
     */
    fun bindEpisodes(viewBinding: ItemDiscoverReleaseCardBinding) {
        val root = viewBinding.root
        val dot = viewBinding.dot
        val episodes = viewBinding.episodes
        val context = root.context

        when {
            // Must stay ahead of the general both-known branch so equal counts use the total-only
            // format; the non-null check keeps two nulls out of this case.
            episodesReleased != null && episodesReleased == episodesTotal -> {
                // All episodes released
                episodes.text = context.getString(R.string.format_episodes_total, episodesTotal)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            episodesReleased != null && episodesTotal != null -> {
                // Partial release
                episodes.text = context.getString(
                    R.string.format_episodes_of,
                    episodesReleased,
                    episodesTotal,
                )
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            episodesReleased != null && episodesTotal == null -> {
                // Released count only
                episodes.text = context.getString(R.string.format_episodes_of_unknown, episodesReleased)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            episodesReleased == null && episodesTotal != null -> {
                // Total count only
                episodes.text = context.getString(R.string.format_episodes_unknown_of, episodesTotal)
                episodes.visibility = View.VISIBLE
                dot.visibility = View.VISIBLE
            }
            else -> {
                // No episode info
                episodes.hide()
                dot.hide()
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; the model passed in is the one currently bound
     * to the tapped view.
     */
    interface Listener {
        fun onItemClick(model: ReleaseCardModel)
        fun onItemLongClick(model: ReleaseCardModel)
    }
}
