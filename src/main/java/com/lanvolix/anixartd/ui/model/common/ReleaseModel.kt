/*
 * Renders one release row in an Epoxy list from plain fields that the building code sets on a
 * subclass before binding. A full bind writes every view: title, episode counts, score,
 * description, poster, favorite mark, list-status chip, announcement texts and click handlers. On
 * a rebind, bindChanges compares the shown fields with the previously bound ReleaseModel and
 * collects the differing ones as Properties tokens. partialBind then rewrites only the matching
 * views, and bindEpisodes is shared by both paths. Release type 3 switches the row to an
 * announcement layout with a date line or a season and year line, and unbind detaches the handlers
 * that bind installed.
 */
package com.lanvolix.anixartd.ui.model.common

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisibleAnimated

import unnamed.AppUtils2

/**
 * Subclasses only supply the layout passed to ViewBindingModel; the fields below are read on every
 * bind, and bindChanges compares all of them except date and listener against the previous model.
 */
abstract class ReleaseModel(layout: Int) : ViewBindingModel<ItemReleaseBinding>(layout) {

    /**
     * Only the value 3 is checked: it selects the announcement layout, and any other value,
     * including null, gives the normal layout with a four-line description.
     */
    @JvmField
    var releaseType: Long? = null
    /**
     * Passed to loadImage on every full bind, and on a partial bind only when it differs from the
     * previous model.
     */
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var title: String? = null
    /**
     * Null clears the grade text; otherwise the value is printed without trailing zeros.
     */
    @JvmField
    var score: Double? = null
    /**
     * Values 1 to 4 map to the winter, spring, summer and autumn labels; any other number adds no
     * season text and no separating space.
     */
    @JvmField
    var season: Int = 0
    /**
     * Written through the format_year_short string only when it is neither null nor empty.
     */
    @JvmField
    var year: String? = null
    /**
     * 0 removes the status chip; 1 to 5 each pick a label and a tint colour; any other value makes
     * the chip visible without setting its text or tint.
     */
    @JvmField
    var status: Int = 0
    /**
     * Together with episodesTotal and releaseType, picks one of five episode displays in
     * bindEpisodes; null stands for an unknown count.
     */
    @JvmField
    var episodesReleased: Int? = null
    /**
     * Null makes the total count unknown; with release type 3 that shows label_episodes_unknown.
     */
    @JvmField
    var episodesTotal: Int? = null
    @JvmField
    var description: String? = null
    /**
     * Only controls whether the favorite view is visible.
     */
    @JvmField
    var isFavorite: Boolean = false

    /**
     * Drives only the visibility of ratingLayout in this class.
     */
    @JvmField
    var notificationsEnabled = false

    /**
     * 0 means no announcement date; a non-zero value with release type 3 replaces the season and
     * year line with the formatted date.
     */
    @JvmField
    var date: Long = 0

    /**
     * Receives id() on tap and long press; while null, the installed handlers do nothing.
     */
    @JvmField
    var listener: Listener? = null

    /**
     * Writes every view from the current fields; used for the first bind and whenever bindChanges
     * cannot narrow the update.
     */
    final override fun bind(binding: ItemReleaseBinding) = with(binding) {
        val context = root.context
        // When this cached preference is on, the poster's parent loses its LayoutTransition, so
        // the visibility changes below appear without the framework's change animation.
        if (DevicePerformance.isCachedPrefEnabled(context)) {
            (poster.parent as? ViewGroup)?.layoutTransition = null
        }
        // Title, description and status are read through this@ReleaseModel because inside
        // with(binding) those names resolve to views of the binding.
        val title = this@ReleaseModel.title
        val score = score
        val notifications = notificationsEnabled
        val releaseType = releaseType
        val season = season
        val year = year
        val description = this@ReleaseModel.description
        val status = this@ReleaseModel.status

        // Uses isVisible, so a non-favorite row has the mark set to GONE, not merely hidden.
        favorite.isVisible = isFavorite

        // Release type 3 with a non-zero date shows the announcement label and the date formatted
        // with date_format_day_month_year_short; season and year are ignored in this branch.
        if (releaseType == 3L && date != 0L) {
            binding.description.maxLines = 3
            binding.announcement.visibility = View.VISIBLE
            binding.releaseStatus.visibility = View.VISIBLE
            binding.releaseStatus.text = context.getString(R.string.label_announcement)
            binding.announcement.text =
                Time.formatWithPattern(date, context.getString(R.string.date_format_day_month_year_short))
        } else if (releaseType == 3L) {
            // Type 3 without a date falls back to season and year. For example, season 2 with a
            // non-empty year gives the spring label, a space and the formatted year, while season
            // 0 with a null year leaves the text empty, so coming_soon is shown.
            binding.description.maxLines = 3
            binding.announcement.visibility = View.VISIBLE
            binding.releaseStatus.visibility = View.VISIBLE
            val releaseStatusText = context.getString(R.string.label_announcement)
            binding.releaseStatus.text = releaseStatusText
            val announcementText = buildString {
                append(
                    when (season) {
                        1 -> context.getString(R.string.season_winter)
                        2 -> context.getString(R.string.season_spring)
                        3 -> context.getString(R.string.season_summer)
                        4 -> context.getString(R.string.season_autumn)
                        else -> ""
                    }
                )
                // The space follows only a real season name, so a year on its own gets no leading
                // space.
                if (season in 1..4) append(" ")
                if (!year.isNullOrEmpty()) {
                    append(context.getString(R.string.format_year_short, year))
                }
            }
            if (announcementText.isNotEmpty()) {
                binding.announcement.text = announcementText
            } else {
                binding.announcement.text = context.getString(R.string.coming_soon)
            }
        } else {
            // The normal layout allows one more description line because the announcement and
            // label views are hidden.
            binding.description.maxLines = 4
            binding.description.visibility = View.VISIBLE
            binding.announcement.hide()
            binding.releaseStatus.hide()
        }

        // The five cases differ only in the label string and colour resource handed to
        // setTextAndGetTint. Its result, the root view, white_alpha_75 and the status text view
        // then go to applyTintAndTextColor.
        if (status != 0) {
            statusLayout.visibility = View.VISIBLE
            when (status) {
                1 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_watching,
                        binding.status,
                        root,
                        R.color.green_alpha
                    ),
                    root,
                    R.color.white_alpha_75,
                    binding.status
                )

                2 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_plan,
                        binding.status,
                        root,
                        R.color.purple_alpha
                    ),
                    root,
                    R.color.white_alpha_75,
                    binding.status
                )

                3 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_completed,
                        binding.status,
                        root,
                        R.color.blue_alpha
                    ),
                    root,
                    R.color.white_alpha_75,
                    binding.status
                )

                4 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_hold_on,
                        binding.status,
                        root,
                        R.color.yellow_alpha
                    ),
                    root,
                    R.color.white_alpha_75,
                    binding.status
                )

                5 -> AppUtils2.applyTintAndTextColor(
                    statusLayout,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_dropped,
                        binding.status,
                        root,
                        R.color.red_alpha
                    ),
                    root,
                    R.color.white_alpha_75,
                    binding.status
                )
            }
        } else {
            // Status 0 takes the chip out of the layout with GONE.
            binding.statusLayout.visibility = View.GONE
        }

        // A null or empty title falls back to the unnamed label, the same rule partialBind uses.
        if (!title.isNullOrEmpty()) {
            this.title.text = title
        } else {
            this.title.text = context.getString(R.string.unnamed)
        }

        bindEpisodes(binding)
        // The rating row is visible only while notificationsEnabled is true.
        binding.ratingLayout.setVisibleAnimated(notifications, false)
        if (score != null) {
            binding.grade.text = formatDoubleWithoutTrailingZero(score)
        } else {
            binding.grade.text = null
        }
        // For release type 3 the description is written as is, even when null or empty, so no
        // placeholder appears under an announcement; other types with no text show
        // description_not_specified.
        if (!description.isNullOrEmpty() || releaseType == 3L) {
            binding.description.text = description
        } else {
            binding.description.text = root.context.getString(R.string.description_not_specified)
        }
        poster.loadImage(imageUrl)
        // The row tap and the more button both report onRelease with the Epoxy id; the long-press
        // handler returns true so the event counts as consumed.
        root.setClickListener { listener?.onRelease(id()) }
        root.setOnLongClickListener {
            listener?.onReleaseLongClick(id())
            true
        }
        more.setClickListener { listener?.onRelease(id()) }
    }

    /**
     * Clears the three handlers set in bind so a recycled view does not keep calling this model's
     * listener.
     */
    final override fun unbind(binding: ItemReleaseBinding): Unit = with(binding) {
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
        more.setOnClickListener(null)
    }

    /**
     * Epoxy calls this when the view was last bound to another model; the outcome is either a
     * narrowed partialBind or a full bind.
     */
    final override fun bindChanges(binding: ItemReleaseBinding, _previouslyBoundModel: EpoxyModel<*>): Unit = with(binding) {
        // A previous model of another class cannot be compared field by field, so everything is
        // rebound.
        if (_previouslyBoundModel !is ReleaseModel) {
            bind(this)
            return@with
        }
        // Each differing field adds its Properties token. Because date and listener are not
        // compared, a change to only those leaves the list empty and leads to the full bind below.
        val changedProperties = buildList {
            if (this@ReleaseModel.title != _previouslyBoundModel.title) add(Properties.TITLE)
            if (episodesReleased != _previouslyBoundModel.episodesReleased) add(Properties.EPISODES_RELEASED)
            if (episodesTotal != _previouslyBoundModel.episodesTotal) add(Properties.EPISODES_TOTAL)
            if (score != _previouslyBoundModel.score) add(Properties.SCORE)
            if (this@ReleaseModel.description != _previouslyBoundModel.description) add(Properties.DESCRIPTION)
            if (imageUrl != _previouslyBoundModel.imageUrl) add(Properties.IMAGE_URL)
            if (year != _previouslyBoundModel.year) add(Properties.YEAR)
            if (season != _previouslyBoundModel.season) add(Properties.SEASON)
            if (releaseType != _previouslyBoundModel.releaseType) add(Properties.RELEASE_TYPE)
            if (isFavorite != _previouslyBoundModel.isFavorite) add(Properties.IS_FAVORITE)
            if (this@ReleaseModel.status != _previouslyBoundModel.status) add(Properties.STATUS)
            if (notificationsEnabled != _previouslyBoundModel.notificationsEnabled) add(Properties.NOTIFICATIONS_ENABLED)
        }
        // An empty list means no compared field differs, and the full bind runs instead of a
        // partial one.
        if (changedProperties.isNotEmpty()) {
            partialBind(this, changedProperties)
        } else {
            bind(this)
        }
    }

    /**
     * Partially binds changed properties to the given [ItemReleaseBinding].
     *
     * @param binding The [ItemReleaseBinding] object to bind the changes to.
     * @param changedProperties A list of property IDs indicating which properties have changed.
     *
     * The function checks if each property in [changedProperties] should be updated,
     * and if so, calls the corresponding logic to update the UI in the [binding].
     */
    final fun partialBind(binding: ItemReleaseBinding, changedProperties: List<Int>) =
        with(binding) {
            val context = root.context

            // Update title if it has changed
            if (changedProperties.contains(Properties.TITLE)) {
                title.text = this@ReleaseModel.title.takeUnless { it.isNullOrEmpty() }
                    ?: context.getString(R.string.unnamed)
            }

            // If episodes released or total episodes have changed, rebind episodes info
            if (changedProperties.contains(Properties.EPISODES_RELEASED) ||
                changedProperties.contains(Properties.EPISODES_TOTAL) ||
                changedProperties.contains(Properties.RELEASE_TYPE)
            ) {
                // A release-type change also rebinds episodes because type 3 forces the total-only
                // text whatever the counts are.
                bindEpisodes(binding)
            }

            // Update score/grade if it has changed
            if (changedProperties.contains(Properties.SCORE)) {
                // A null score clears the grade, matching bind.
                binding.grade.text = score?.let { formatDoubleWithoutTrailingZero(it) }
            }

            // Update description if it has changed
            if (changedProperties.contains(Properties.DESCRIPTION) ||
                changedProperties.contains(Properties.RELEASE_TYPE)
            ) {
                // This mirrors bind: type 3 keeps a null or empty description as is, and other
                // types show description_not_specified.
                if (!this@ReleaseModel.description.isNullOrEmpty()) {
                    binding.description.text = this@ReleaseModel.description
                } else {
                    if (releaseType == 3L) {
                        binding.description.text = this@ReleaseModel.description
                    } else {
                        binding.description.text =
                            root.context.getString(R.string.description_not_specified)
                    }
                }
            }

            // Update image if it has changed
            if (changedProperties.contains(Properties.IMAGE_URL)) {
                poster.loadImage(imageUrl)
            }

            // If season or year has changed, update season and year text
            if ((changedProperties.contains(Properties.YEAR) ||
                changedProperties.contains(Properties.SEASON)) &&
                (releaseType != 3L || date == 0L)
            ) {
                // Skipped for type 3 with a date so the formatted date is not overwritten. This
                // block runs before the release-type block, which rewrites the same text when the
                // type changed, so that later block decides the final text.
                var seasonText = buildString {
                    append(
                        when (season) {
                            1 -> context.getString(R.string.season_winter)
                            2 -> context.getString(R.string.season_spring)
                            3 -> context.getString(R.string.season_summer)
                            4 -> context.getString(R.string.season_autumn)
                            else -> ""
                        }
                    )
                    if (season in 1..4) append(" ")
                }
                // For example, season 4 with a null year leaves the autumn label followed by a
                // space, and season 0 with a null year leaves the text empty.
                if (!year.isNullOrEmpty()) {
                    seasonText += context.getString(R.string.format_year_short, year)
                }
                // The coming-soon label is written when neither a season in 1..4 nor a year is present.
                if (seasonText.isNotEmpty()) {
                    binding.announcement.text = seasonText
                } else {
                    binding.announcement.text = context.getString(R.string.coming_soon)
                }
            }

            // If release type changed, update appropriate UI elements for announcement or normal release
            if (changedProperties.contains(Properties.RELEASE_TYPE)) {
                // Same three-way choice as in bind, repeated here because a type change moves the
                // row between the dated announcement, undated announcement and normal layouts.
                if (releaseType == 3L && date != 0L) {
                    binding.description.maxLines = 3
                    binding.announcement.visibility = View.VISIBLE
                    binding.releaseStatus.visibility = View.VISIBLE
                    binding.releaseStatus.text = context.getString(R.string.label_announcement)
                    binding.announcement.text = Time.formatWithPattern(
                        date,
                        context.getString(R.string.date_format_day_month_year_short)
                    )
                } else if (releaseType == 3L) {
                    binding.description.maxLines = 3
                    binding.announcement.visibility = View.VISIBLE
                    binding.releaseStatus.visibility = View.VISIBLE
                    binding.releaseStatus.text = context.getString(R.string.label_announcement)
                    var announcementText = buildString {
                        append(
                            when (season) {
                                1 -> context.getString(R.string.season_winter)
                                2 -> context.getString(R.string.season_spring)
                                3 -> context.getString(R.string.season_summer)
                                4 -> context.getString(R.string.season_autumn)
                                else -> ""
                            }
                        )
                        if (season in 1..4) append(" ")
                    }
                    if (!year.isNullOrEmpty()) {
                        announcementText += context.getString(R.string.format_year_short, year)
                    }
                    if (announcementText.isNotEmpty()) {
                        binding.announcement.text = announcementText
                    } else {
                        binding.announcement.text = context.getString(R.string.coming_soon)
                    }
                } else {
                    binding.description.maxLines = 4
                    binding.description.visibility = View.VISIBLE
                    binding.announcement.hide()
                    binding.releaseStatus.hide()
                }
            }

            // Update favorite state if it has changed
            if (changedProperties.contains(Properties.IS_FAVORITE)) {
                binding.favorite.isVisible = isFavorite
            }

            // Update status if it has changed
            if (changedProperties.contains(Properties.STATUS)) {
                // Same status-to-label and colour mapping as in bind; status 0 makes the chip
                // GONE.
                if (this@ReleaseModel.status != 0) {
                    binding.statusLayout.visibility = View.VISIBLE
                    when (this@ReleaseModel.status) {
                        1 -> AppUtils2.applyTintAndTextColor(
                            statusLayout,
                            AppUtils2.setTextAndGetTint(
                                context,
                                R.string.status_watching,
                                binding.status,
                                root,
                                R.color.green_alpha
                            ),
                            root,
                            R.color.white_alpha_75,
                            binding.status
                        )

                        2 -> AppUtils2.applyTintAndTextColor(
                            statusLayout,
                            AppUtils2.setTextAndGetTint(
                                context,
                                R.string.status_plan,
                                binding.status,
                                root,
                                R.color.purple_alpha
                            ),
                            root,
                            R.color.white_alpha_75,
                            binding.status
                        )

                        3 -> AppUtils2.applyTintAndTextColor(
                            statusLayout,
                            AppUtils2.setTextAndGetTint(
                                context,
                                R.string.status_completed,
                                binding.status,
                                root,
                                R.color.blue_alpha
                            ),
                            root,
                            R.color.white_alpha_75,
                            binding.status
                        )

                        4 -> AppUtils2.applyTintAndTextColor(
                            statusLayout,
                            AppUtils2.setTextAndGetTint(
                                context,
                                R.string.status_hold_on,
                                binding.status,
                                root,
                                R.color.yellow_alpha
                            ),
                            root,
                            R.color.white_alpha_75,
                            binding.status
                        )

                        5 -> AppUtils2.applyTintAndTextColor(
                            statusLayout,
                            AppUtils2.setTextAndGetTint(
                                context,
                                R.string.status_dropped,
                                binding.status,
                                root,
                                R.color.red_alpha
                            ),
                            root,
                            R.color.white_alpha_75,
                            binding.status
                        )
                    }
                } else {
                    binding.statusLayout.visibility = View.GONE
                }
            }

            // Update notification state if it has changed (visible/hidden rating)
            if (changedProperties.contains(Properties.NOTIFICATIONS_ENABLED)) {
                binding.ratingLayout.setVisibleAnimated(notificationsEnabled, false)
            }
        }

    /**
     * Binds the episodes information to the provided [binding].
     *
     * This function updates the UI components related to the number of released episodes
     * and the total number of episodes, depending on the current values of [episodesReleased],
     * [episodesTotal], and [releaseType].
     *
     * @param binding the [ItemReleaseBinding] instance to bind episode information to.
     */
    fun bindEpisodes(binding: ItemReleaseBinding) = with(binding) {
        val context = root.context
        val dotBinding = this.dot
        val episodes = this.episodes

        // && binds tighter than ||, so type 3 takes this branch whatever the counts are; any other
        // type needs both counts non-null and equal. For example, 12 of 12 shows
        // format_episodes_total with 12, and type 3 with no total shows label_episodes_unknown.
        if (episodesReleased == episodesTotal && episodesReleased != null && episodesTotal != null || releaseType == 3L) {
            episodes.text = episodesTotal?.let {
                context.getString(
                    R.string.format_episodes_total,
                    it
                )
            } ?: context.getString(R.string.label_episodes_unknown)
            episodes.visibility = View.VISIBLE
            dotBinding.visibility = View.VISIBLE
        } else if (episodesReleased != null && episodesTotal != null) {
            // For example, 5 released of 12 total fills format_episodes_of with 5 and 12.
            episodes.text = context.getString(
                R.string.format_episodes_of,
                episodesReleased,
                episodesTotal
            )
            episodes.visibility = View.VISIBLE
            dotBinding.visibility = View.VISIBLE
        } else if (episodesReleased != null && episodesTotal == null) {
            // Only the released count is known, for example 5, so format_episodes_of_unknown
            // receives just 5.
            episodes.text = context.getString(
                R.string.format_episodes_of_unknown,
                episodesReleased
            )
            episodes.visibility = View.VISIBLE
            dotBinding.visibility = View.VISIBLE
        } else if (episodesReleased == null && episodesTotal != null) {
            // Only the total is known, so format_episodes_unknown_of receives just that number.
            episodes.text = context.getString(
                R.string.format_episodes_unknown_of,
                episodesTotal
            )
            episodes.visibility = View.VISIBLE
            dotBinding.visibility = View.VISIBLE
        } else {
            // With both counts null and a type other than 3, the episode text and its separator
            // dot are hidden together.
            episodes.hide()
            dotBinding.hide()
        }
    }

    /**
     * Epoxy takes this resource when no layout is set on the model; the override is final, so
     * every subclass reports item_release.
     */
    public final override fun getDefaultLayout(): Int = R.layout.item_release

    /** Constants representing indices of properties. */
    private object Properties {
        /**
         * Only distinctness matters: these values are list tokens passed from bindChanges to
         * partialBind, so no two may share a number.
         */
        const val TITLE = 0
        const val EPISODES_RELEASED = 1
        const val EPISODES_TOTAL = 2
        const val SCORE = 3
        const val DESCRIPTION = 4
        const val IMAGE_URL = 5
        const val YEAR = 6
        const val SEASON = 7
        const val RELEASE_TYPE = 8
        const val IS_FAVORITE = 9
        const val STATUS = 10
        const val NOTIFICATIONS_ENABLED = 11
    }

    /**
     * Both callbacks receive the model's Epoxy id from id(); onRelease serves both the row tap and
     * the more button.
     */
    interface Listener {
        fun onRelease(releaseId: Long)
        fun onReleaseLongClick(releaseId: Long)
    }
}
