/*
 * Describes one row of a related-releases list for Epoxy. The attribute fields hold the release
 * data. bind() draws every view from them and wires the row and its more button to
 * RelatedUiController.Listener callbacks keyed by releaseId. bindChanges() receives the previously
 * bound model, compares each attribute with it and hands the list of changed codes to
 * bindPayloads(), which redraws only the matching views. Both paths share bindEpisodeCount() and
 * bindSelection(), but the status, description and season-year logic is written out in both, so a
 * change in one place must be copied to the other.
 */
package com.lanvolix.anixartd.ui.model.main.release

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemRelatedBinding
import com.lanvolix.anixartd.ui.controller.main.related.RelatedUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setGoneIf
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.AppUtils2

@EpoxyModelClass
abstract class RelatedModel(layoutRes: Int) : ViewBindingModel<ItemRelatedBinding>(layoutRes) {

    /**
     * Passed to all three listener callbacks set up in bind().
     */
    @EpoxyAttribute
    @JvmField
    var releaseId: Long = 0

    @EpoxyAttribute
    var title: String? = null

    /**
     * Values 1..4 pick the winter, spring, summer and autumn strings. Any other value drops the
     * season part from the year label.
     */
    @EpoxyAttribute
    var season: Int = 0

    @EpoxyAttribute
    var year: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    /**
     * Formatted into grade by formatDoubleWithoutTrailingZero. A null rating leaves grade empty.
     */
    @EpoxyAttribute
    var rating: Double? = null

    @EpoxyAttribute
    var status: Int = 0

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var episodesCount: Int? = null

    @EpoxyAttribute
    var episodesTotal: Int? = null

    /**
     * Only used to set lineBottom's visibility through setGoneIf.
     */
    @EpoxyAttribute
    var hintVisible: Boolean = false

    @EpoxyAttribute
    var badgeVisible: Boolean = false

    @EpoxyAttribute
    var description: String? = null

    /**
     * Only sets the visibility of the favorite view.
     */
    @EpoxyAttribute
    var dividerVisible: Boolean = false

    /**
     * Only used to set lineTop's visibility through setGoneIf. It has no effect on grade.
     */
    @EpoxyAttribute
    var ratingVisible: Boolean = false

    /**
     * The value 3 forces the first branch of bindEpisodeCount. It also makes description shown as
     * it is, even when it is null or empty.
     */
    @EpoxyAttribute
    var typeId: Long? = null

    /**
     * Compared with this model's Epoxy id(), not with releaseId. A match marks the row as selected
     * in bindSelection.
     */
    @EpoxyAttribute
    var selectedId: Long? = null

    @EpoxyAttribute
    @JvmField
    var listener: RelatedUiController.Listener? = null


    /**
     * When selectedId equals id(), this disables root, gives inactive the accent_alpha_10
     * background and switches the year and category chips to the active background. Otherwise it
     * resets all four. A background resource of 0 clears inactive's background, so a recycled view
     * drops an earlier highlight.
     */
    private fun bindSelection(binding: ItemRelatedBinding) = with(binding) {
        root.isEnabled = !(selectedId != null && selectedId == id())
        inactive.setBackgroundResource(if (selectedId != null && selectedId == id()) R.color.accent_alpha_10 else 0)
        year.setBackgroundResource(if (selectedId != null && selectedId == id()) R.drawable.background_related_category_active else R.drawable.background_related_category)
        category.setBackgroundResource(if (selectedId != null && selectedId == id()) R.drawable.background_related_category_active else R.drawable.background_related_category)
    }

    /**
     * Draws every view from scratch. Each branch writes both states (visible or hidden, real text
     * or placeholder) because the binding may come from a recycled row.
     */
    override fun bind(binding: ItemRelatedBinding) {
        binding.apply {
            val context = root.context

            bindSelection(this)

            favorite.isVisible = dividerVisible

            // Status 0 hides the label; 1..5 are the list states
            if (status != 0) {
                statusLayout.isVisible = true
                // A status above 5 makes statusLayout visible without setting text or tint, so it
                // keeps whatever the view last showed.
                when (status) {
                    // Each case calls setTextAndGetTint with its own string and color, then passes
                    // that result with white_alpha_75 to applyTintAndTextColor. Only the string
                    // and the color differ between the cases.
                    1 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_watching, statusText, root, R.color.green_alpha), root, R.color.white_alpha_75, statusText)
                    2 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_plan, statusText, root, R.color.purple_alpha), root, R.color.white_alpha_75, statusText)
                    3 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_completed, statusText, root, R.color.blue_alpha), root, R.color.white_alpha_75, statusText)
                    4 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, statusText, root, R.color.yellow_alpha), root, R.color.white_alpha_75, statusText)
                    5 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_dropped, statusText, root, R.color.red_alpha), root, R.color.white_alpha_75, statusText)
                }
            } else {
                statusLayout.isVisible = false
            }
            // A null or empty title falls back to the unnamed string. this@RelatedModel tells the
            // field apart from the binding's title view.
            if (this@RelatedModel.title.isNullOrEmpty()) {
                this.title.text = context.getString(R.string.unnamed)
            } else {
                this.title.text = this@RelatedModel.title
            }

            bindEpisodeCount(binding)

            badge.setVisible(badgeVisible, false)
            category.setVisible(subtitle != null, false)
            // For a null subtitle the old text is left in place, and only the visibility call
            // above changes.
            subtitle?.let { category.text = it }
            this.grade.text = rating?.let { formatDoubleWithoutTrailingZero(it) } ?: ""

            // && binds tighter than ||, so the field is used when it is non-empty or when typeId
            // is 3. For example, typeId 3 with a null description sets null text instead of the
            // description_not_specified placeholder.
            if (!this@RelatedModel.description.isNullOrEmpty() || typeId != null && typeId == 3L) {
                this.description.text = this@RelatedModel.description
            } else {
                this.description.text = root.context.getString(R.string.description_not_specified)
            }

            // Example: season 3 with a non-empty year gives the summer string, a space, then
            // format_year_short filled with the year. Season 0 with a null year gives "", and
            // setGoneIf receives true.
            val sezon = when (season) {
                1 -> context.getString(R.string.season_winter)
                2 -> context.getString(R.string.season_spring)
                3 -> context.getString(R.string.season_summer)
                4 -> context.getString(R.string.season_autumn)
                else -> ""
            }
            // The trailing space is added only for 1..4, so a missing season leaves no leading
            // space before the year.
            val sezonFull = if (season in 1..4) sezon + " " else ""
            val fullReleaseString = if (this@RelatedModel.year.isNullOrEmpty()) sezonFull
            else sezonFull + context.getString(R.string.format_year_short, this@RelatedModel.year)
            this.year.setGoneIf(fullReleaseString.isEmpty())
            this.year.text = fullReleaseString
            this.poster.loadImage(imageUrl)

            lineTop.setGoneIf(ratingVisible)
            lineBottom.setGoneIf(hintVisible)
            // The click lambdas capture this model, so releaseId and listener are read at the
            // moment of the click.
            root.setClickListener {
                listener?.onReleaseClicked(releaseId)
            }
            // Returning true marks the long press as consumed, so Android does not also perform a
            // normal click when the finger lifts.
            root.setOnLongClickListener {
                listener?.onReleaseLongClicked(releaseId)
                return@setOnLongClickListener true
            }
            more.setClickListener {
                listener?.onReleaseMoreClicked(releaseId)
            }
        }
    }

    /**
     * Clears the three handlers set in bind so a recycled view holds no reference to this model or
     * its listener.
     */
    override fun unbind(binding: ItemRelatedBinding) {
        with(binding) {
            root.setOnClickListener(null)
            root.setOnLongClickListener(null)
            more.setOnClickListener(null)

        }
    }

    /**
     * Codes 0..15 pair with the checks in bindPayloads(). A field not compared here is not redrawn
     * on a partial update. If the previous model is another type, or nothing differs, nothing is
     * redrawn.
     */
    override fun bindChanges(binding: ItemRelatedBinding, previouslyBound: EpoxyModel<*>) {
        // Codes are boxed Ints, matched with contains() in bindPayloads. releaseId and listener
        // have no code.
        val changedValues = mutableListOf<Any>()
        if (previouslyBound is RelatedModel) {
            if (title != previouslyBound.title) changedValues.add(0)
            if (episodesCount != previouslyBound.episodesCount) changedValues.add(1)
            if (episodesTotal != previouslyBound.episodesTotal) changedValues.add(2)
            if (rating != previouslyBound.rating) changedValues.add(3)
            if (description != previouslyBound.description) changedValues.add(4)
            if (imageUrl != previouslyBound.imageUrl) changedValues.add(5)
            if (subtitle != previouslyBound.subtitle) changedValues.add(6)
            if (year != previouslyBound.year) changedValues.add(7)
            if (season != previouslyBound.season) changedValues.add(8)
            if (typeId != previouslyBound.typeId) changedValues.add(9)
            if (dividerVisible != previouslyBound.dividerVisible) changedValues.add(10)
            if (status != previouslyBound.status) changedValues.add(11)
            if (badgeVisible != previouslyBound.badgeVisible) changedValues.add(12)
            if (hintVisible != previouslyBound.hintVisible) changedValues.add(13)
            if (ratingVisible != previouslyBound.ratingVisible) changedValues.add(14)
            if (selectedId != previouslyBound.selectedId) changedValues.add(15)
            if (changedValues.isNotEmpty()) bindPayloads(binding, changedValues)
        }
    }

    /**
     * Redraws only the views whose codes appear in payloads, repeating the matching parts of
     * bind(). Each check is independent, so codes may arrive in any order or combination. The
     * click handlers are not touched here.
     */
    override fun bindPayloads(binding: ItemRelatedBinding, payloads: List<Any>) {
        with(binding) {
            val context = root.context
            if (payloads.contains(0))
                title.text = if (this@RelatedModel.title.isNullOrEmpty()) context.getString(R.string.unnamed) else this@RelatedModel.title
            // Code 9 (typeId) also lands here because typeId 3 changes which episode branch runs.
            // The same holds for the description check below.
            if (payloads.contains(1) || payloads.contains(2) || payloads.contains(9)) {
                bindEpisodeCount(binding)
            }
            if (payloads.contains(3))
                grade.text = rating?.let { formatDoubleWithoutTrailingZero(it) } ?: ""
            if (payloads.contains(4) || payloads.contains(9)) {
                if (!this@RelatedModel.description.isNullOrEmpty() || typeId != null && typeId == 3L)
                    this.description.text = this@RelatedModel.description
                else
                    this.description.text = root.context.getString(R.string.description_not_specified)
            }
            if (payloads.contains(5)) {
                poster.loadImage(imageUrl)
            }
            if (payloads.contains(6)) {
                category.setVisible(subtitle != null, false)
                subtitle?.let { category.text = it }
            }
            // Year and season feed one label, so either code rebuilds the whole string.
            if (payloads.contains(7) || payloads.contains(8)) {
                val sezon = when (season) {
                    1 -> context.getString(R.string.season_winter)
                    2 -> context.getString(R.string.season_spring)
                    3 -> context.getString(R.string.season_summer)
                    4 -> context.getString(R.string.season_autumn)
                    else -> ""
                }
                val sezonFull = if (season in 1..4) sezon + " " else ""
                val fullReleaseString = if (this@RelatedModel.year.isNullOrEmpty()) sezonFull
                else sezonFull + context.getString(R.string.format_year_short, this@RelatedModel.year)
                this.year.setGoneIf(fullReleaseString.isEmpty())
                this.year.text = fullReleaseString
            }
            if (payloads.contains(10)) {
                favorite.isVisible = dividerVisible
            }
            if (payloads.contains(11)) {
                if (status != 0) {
                    statusLayout.isVisible = true
                    when (status) {
                        1 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_watching, statusText, root, R.color.green_alpha), root, R.color.white_alpha_75, statusText)
                        2 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_plan, statusText, root, R.color.purple_alpha), root, R.color.white_alpha_75, statusText)
                        3 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_completed, statusText, root, R.color.blue_alpha), root, R.color.white_alpha_75, statusText)
                        4 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, statusText, root, R.color.yellow_alpha), root, R.color.white_alpha_75, statusText)
                        5 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_dropped, statusText, root, R.color.red_alpha), root, R.color.white_alpha_75, statusText)
                    }
                } else {
                    statusLayout.isVisible = false
                }
            }
            if (payloads.contains(12)) {
                badge.setVisible(badgeVisible, false)
            }

            if (payloads.contains(13)) {
                lineBottom.setGoneIf(hintVisible)
            }
            if (payloads.contains(14)) {
                lineTop.setGoneIf(ratingVisible)
            }
            if (payloads.contains(15)) bindSelection(this)
        }
    }

    /**
     * Picks one of five outcomes, checked in order. Count equal to total, or typeId 3, gives
     * format_episodes_total, or label_episodes_unknown if total is null. Both values set gives
     * format_episodes_of. Only a count gives format_episodes_of_unknown. Only a total gives
     * format_episodes_unknown_of. Neither hides episodes and dot. Example: 5 and 12 give
     * format_episodes_of with 5 and 12, while 12 and 12 give format_episodes_total with 12.
     */
    fun bindEpisodeCount(binding: ItemRelatedBinding) = with(binding) {
        val context = root.context
        // typeId 3 takes precedence over the partial cases: with count 5 and total null it shows
        // label_episodes_unknown, not format_episodes_of_unknown.
        if (episodesCount != null && episodesTotal != null && episodesCount == episodesTotal || typeId != null && typeId == 3L) {
            episodes.text =
                episodesTotal?.let {
                    context.getString(
                        R.string.format_episodes_total,
                        it
                    )
                } ?: context.getString(R.string.label_episodes_unknown)
            // dot is shown or hidden together with episodes in every branch.
            episodes.isVisible = true
            dot.isVisible = true
        } else if (episodesCount != null && episodesTotal != null) {
            episodes.text = context.getString(
                R.string.format_episodes_of,
                episodesCount,
                episodesTotal
            )
            episodes.isVisible = true
            dot.isVisible = true
        } else if (episodesCount != null && episodesTotal == null) {
            episodes.text = context.getString(R.string.format_episodes_of_unknown, episodesCount)
            episodes.isVisible = true
            dot.isVisible = true
        } else if (episodesCount == null && episodesTotal != null) {
            episodes.text = context.getString(
                R.string.format_episodes_unknown_of,
                episodesTotal
            )
            episodes.isVisible = true
            dot.isVisible = true
        } else {
            episodes.hide()
            dot.hide()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_related
}
