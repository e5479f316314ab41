/*
 * Shows a profile's watch statistics as one Epoxy item: five list-status counts with a pie chart,
 * a total episode count, watch time, and the preferred genres, audiences and themes. bind draws
 * all four sections in turn through bindStatusCounts, bindTotalCount, bindWatchTime and
 * bindPreferences. On a rebind, bindChanges compares each attribute with the previous model and
 * turns each difference into a payload code from the companion object. bindPayloads then calls
 * only the section methods those codes map to. The sections read the model's current fields,
 * passed as arguments in the case of bindStatusCounts, so the fields must be set before binding.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.ProfileGenre
import com.lanvolix.anixartd.databinding.ItemProfileContentTabStatisticsBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.string.formatInt
import com.lanvolix.anixartd.utils.string.formatLong
import com.lanvolix.anixartd.utils.ui.setGone
import com.lanvolix.anixartd.utils.ui.setVisible

import java.util.concurrent.TimeUnit

import lecho.lib.hellocharts.formatter.SimplePieChartValueFormatter
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue

/**
 * ProfileStatisticsModel
 * Модель для отображения статистики профиля
 */
@EpoxyModelClass(layout = R.layout.item_profile_content_tab_statistics)
abstract class ProfileStatisticsModel(layoutRes: Int) : ViewBindingModel<ItemProfileContentTabStatisticsBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var plannedCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var watchingCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var completedCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var droppedCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var holdCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var totalCount: Long = 0L

    /**
     * Minutes of watching; bindWatchTime multiplies it by 60 before converting with TimeUnit, and
     * the row is hidden unless the value is above zero.
     */
    @EpoxyAttribute
    @JvmField
    var watchTime: Long = 0L

    /**
     * 0 selects a days-and-hours breakdown of watchTime; any other value shows the total in hours,
     * or in minutes when under one hour.
     */
    @EpoxyAttribute
    @JvmField
    var timeMode: Int = 0

    /**
     * Entries are ranked by percentage when shown; null and empty both hide this line, and when
     * all three lists are null or empty the whole preferences block is hidden.
     */
    @EpoxyAttribute
    @JvmField
    var genres: List<ProfileGenre>? = null

    @EpoxyAttribute
    @JvmField
    var audience: List<ProfileGenre>? = null

    @EpoxyAttribute
    @JvmField
    var themes: List<ProfileGenre>? = null

    override fun bind(holder: ItemProfileContentTabStatisticsBinding) {
        bindStatusCounts(
            holder,
            this.plannedCount,
            this.watchingCount,
            this.completedCount,
            this.droppedCount,
            this.holdCount
        )
        bindTotalCount(holder)
        bindWatchTime(holder)
        bindPreferences(holder)
    }

    /**
     * Clears any click listener left on the root when the view is unbound.
     */
    override fun unbind(holder: ItemProfileContentTabStatisticsBinding) {
        holder.root.setOnClickListener(null)
    }

    override fun bindChanges(holder: ItemProfileContentTabStatisticsBinding, previousModel: EpoxyModel<*>) {
        val changes: MutableList<Int> = mutableListOf()

        // A previous model of another type gives nothing to compare, so no section is redrawn
        // here.
        val oldModel: ProfileStatisticsModel? = if (previousModel is ProfileStatisticsModel) previousModel else null

        if (oldModel == null) {
            return
        }

        // The planned count is reported under PAYLOAD_FAVORITE; bindPayloads treats all five
        // status codes alike, so a count only needs to map to one of those five.
        if (this.plannedCount != oldModel.plannedCount) {
            changes.add(PAYLOAD_FAVORITE)
        }
        if (this.watchingCount != oldModel.watchingCount) {
            changes.add(PAYLOAD_WATCHING)
        }
        if (this.completedCount != oldModel.completedCount) {
            changes.add(PAYLOAD_COMPLETED)
        }
        if (this.droppedCount != oldModel.droppedCount) {
            changes.add(PAYLOAD_DROPPED)
        }
        if (this.holdCount != oldModel.holdCount) {
            changes.add(PAYLOAD_ON_HOLD)
        }
        if (this.timeMode != oldModel.timeMode ){
            changes.add(PAYLOAD_TIME_MODE)
        }
        if (this.totalCount != oldModel.totalCount) {
            changes.add(PAYLOAD_TOTAL)
        }
        if (this.watchTime != oldModel.watchTime) {
            changes.add(PAYLOAD_TIME)
        }
        // The three lists share one code because bindPreferences rebuilds all three lines
        // together.
        if (this.genres != oldModel.genres ||
            this.audience != oldModel.audience ||
            this.themes != oldModel.themes) {
            changes.add(PAYLOAD_GENRES)
        }

        if (changes.isNotEmpty()) {
            bindPayloads(holder, changes)
        }
    }

    /**
     * Writes all five counts as text, then builds pie slices only for non-zero counts, in a fixed
     * order: planned green, watching purple, completed blue, dropped yellow, hold red. For
     * example, planned 3 and completed 5 with the rest 0 give two slices, 3 green and 5 blue.
     */
    fun bindStatusCounts(holder: ItemProfileContentTabStatisticsBinding, plannedCount: Int, watchingCount: Int, completedCount: Int, droppedCount: Int, holdCount: Int) {
        val root = holder.root

        holder.planCount.text = formatInt(plannedCount)
        holder.watchingCount.text = formatInt(watchingCount)
        holder.completedCount.text = formatInt(completedCount)
        holder.droppedCount.text = formatInt(droppedCount)
        holder.holdOnCount.text = formatInt(holdCount)

        val values = mutableListOf<SliceValue>()
        if (plannedCount != 0) values += SliceValue(plannedCount.toFloat(), root.resources.getColor(R.color.green))
        if (watchingCount != 0) values += SliceValue(watchingCount.toFloat(), root.resources.getColor(R.color.purple))
        if (completedCount != 0) values += SliceValue(completedCount.toFloat(), root.resources.getColor(R.color.blue))
        if (droppedCount != 0) values += SliceValue(droppedCount.toFloat(), root.resources.getColor(R.color.yellow))
        if (holdCount != 0) values += SliceValue(holdCount.toFloat(), root.resources.getColor(R.color.red))

        // The center circle settings here are overridden after setValues, so the chart ends with a
        // center circle shown at scale 0.5.
        val data = PieChartData().apply {
            setCenterText1FontSize(42)
            setCenterText2FontSize(16)
            setCenterCircleScale(0.6f)
            setSlicesSpacing(2)
            setFormatter(SimplePieChartValueFormatter())
            setHasCenterCircle(false)
            setCenterText1Color(Color.BLACK)
            setCenterText2Color(Color.BLACK)
        }

        data.setValues(values)
        data.setCenterCircleScale(0.5f)
        data.setHasCenterCircle(true)

        // Value touches are disabled, and the chart is hidden when every count is zero, since
        // values is then empty.
        with(holder.chart) {
            setValueTouchEnabled(false)
            setPieChartData(data)
            setVisible(values.isNotEmpty(), false)
        }
    }

    /**
     * The total row is hidden for zero or negative totals, although its text is still set.
     */
    fun bindTotalCount(holder: ItemProfileContentTabStatisticsBinding) {
        holder.watchedEpisodeCount.text = formatLong(totalCount)
        holder.watchedEpisodeCountLayout.setVisible(totalCount > 0, false)
    }

    fun bindWatchTime(holder: ItemProfileContentTabStatisticsBinding) {
        val ctx = holder.root.context
        var readableTime = ""
        val watchTime = when (timeMode) {
            0 -> {
                // watch time is kept in minutes
                val seconds = this.watchTime * 60
                if (ctx != null) {
                    val unit = TimeUnit.SECONDS
                    // Days come from whole seconds, hours are what is left after whole days, and
                    // minutes what is left after whole hours. For example, 1530 minutes gives
                    // 91800 seconds, which is 1 day, 25 - 24 = 1 hour and 1530 - 25 * 60 = 30
                    // minutes.
                    val days = unit.toDays(seconds).toInt()
                    val hours = (unit.toHours(seconds) - days * 24).toInt()
                    val minutes = (unit.toMinutes(seconds) - unit.toHours(seconds) * 60).toInt()
                    // At most days and hours are shown, and minutes appear only when under an
                    // hour, so the 1530-minute example reads as one day and one hour and the 30
                    // minutes are dropped.
                    if (days > 0) {
                        readableTime = if (hours > 0) {
                            String.format(Plurals.getQuantityString(ctx, days, R.plurals.days)) + " " +
                                String.format(Plurals.getQuantityString(ctx, hours, R.plurals.hours))
                        } else {
                            String.format(Plurals.getQuantityString(ctx, days, R.plurals.days))
                        }
                    } else if (hours > 0) {
                        readableTime = String.format(Plurals.getQuantityString(ctx, hours, R.plurals.hours))
                    } else if (minutes > 0) {
                        readableTime = String.format(Plurals.getQuantityString(ctx, minutes, R.plurals.minutes))
                    }
                }
                "~ $readableTime"
            }
            else -> {
                val seconds = this.watchTime * 60
                if (ctx != null) {
                    val unit = TimeUnit.SECONDS
                    // This mode uses total hours without splitting off days and falls back to
                    // minutes under one hour. For example, 1530 minutes gives 25 hours and 45
                    // minutes gives 45 minutes.
                    val hours = unit.toHours(seconds).toInt()
                    val minutes = unit.toMinutes(seconds).toInt()
                    readableTime = if (hours > 0) {
                        String.format(Plurals.getQuantityString(ctx, hours, R.plurals.hours))
                    } else {
                        String.format(Plurals.getQuantityString(ctx, minutes, R.plurals.minutes))
                    }
                }
                "~ $readableTime"
            }
        }
        holder.watchedTime.text = watchTime
        // Hidden unless watchTime is positive, which is the only case in which mode 0 leaves
        // readableTime empty for a non-null context.
        holder.watchedTimeLayout.setVisible(this.watchTime > 0, false)
    }

    fun bindPreferences(holder: ItemProfileContentTabStatisticsBinding) {
        val ctx = holder.root.context

        val genres = this.genres
        val audience = this.audience
        val themes = this.themes

        // The block is shown when at least one list has entries; when none does, it is hidden and
        // nothing else is styled.
        val hasPreferences = !genres.isNullOrEmpty() || !audience.isNullOrEmpty() || !themes.isNullOrEmpty()

        holder.preferencesLayout.setVisible(hasPreferences, false)

        if (hasPreferences.not()) return

        // Both colors are resolved from the theme, falling back to 0 (transparent) when the
        // attribute is missing; each TypedArray is recycled right after reading.
        val accentColor = ctx.theme.obtainStyledAttributes(intArrayOf(R.attr.primaryTextColor)).let { a -> a.getColor(0, 0).also { a.recycle() } }
        val secondaryColor = ctx.theme.obtainStyledAttributes(intArrayOf(R.attr.secondaryTextColor)).let { a -> a.getColor(0, 0).also { a.recycle() } }

        if (genres.isNullOrEmpty() && audience.isNullOrEmpty() && themes.isNullOrEmpty()) {
            holder.preferencesLayout.setGone()
        }

        if (!genres.isNullOrEmpty()) {
            holder.preferredGenresText.visibility = View.VISIBLE

            // Highest percentage first: entries at 20 and 50 percent come out as the 50 one, then
            // the 20 one, joined by a comma and a space.
            val genreString = genres
                .sortedByDescending { it.percentage }
                .joinToString(", ") { it.name }

            // The trailing space belongs to the label, so with a label of n characters the bold
            // accent spans cover [0, n + 1) and the secondary color covers the names after it.
            val label = ctx.getString(R.string.profile_statistics_genres_label) + " "
            holder.preferredGenresText.text = SpannableStringBuilder(label + genreString).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, label.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(accentColor), 0, label.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(secondaryColor), label.count(), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            holder.preferredGenresText.setGone()
        }

        if (!audience.isNullOrEmpty()) {
            holder.preferredAudiencesText.visibility = View.VISIBLE

            // Same ranking and span layout as the genre line, using the audience label.
            val audienceString = audience
                .sortedByDescending { it.percentage }
                .joinToString(", ") { it.name }

            val label = ctx.getString(R.string.profile_statistics_audience_label) + " "
            holder.preferredAudiencesText.text = SpannableStringBuilder(label + audienceString).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, label.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(accentColor), 0, label.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(secondaryColor), label.count(), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            holder.preferredAudiencesText.setGone()
        }

        // An empty or null themes list hides only this line; the block stays visible if another
        // list has entries.
        if (!themes.isNullOrEmpty()) {
            holder.preferredThemesText.visibility = View.VISIBLE

            val themesString = themes
                .sortedByDescending { it.percentage }
                .joinToString(", ") { it.name }

            val label = ctx.getString(R.string.profile_statistics_themes_label) + " "
            holder.preferredThemesText.text = SpannableStringBuilder(label + themesString).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, label.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(accentColor), 0, label.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(secondaryColor), label.count(), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            holder.preferredThemesText.setGone()
        }
    }

    /**
     * Any one of the five status codes redraws all counts and the whole chart, and either a time
     * or a time mode change recomputes the time text, since the text depends on both.
     */
    override fun bindPayloads(holder: ItemProfileContentTabStatisticsBinding, payload: List<Any>) {
        if (payload.any { it in listOf(PAYLOAD_FAVORITE, PAYLOAD_WATCHING, PAYLOAD_COMPLETED, PAYLOAD_DROPPED, PAYLOAD_ON_HOLD) }) {
            bindStatusCounts(
                holder,
                this.plannedCount,
                this.watchingCount,
                this.completedCount,
                this.droppedCount,
                this.holdCount
            )
        }
        if (payload.contains(PAYLOAD_TOTAL)) {
            bindTotalCount(holder)
        }
        if (payload.any { it in listOf(PAYLOAD_TIME, PAYLOAD_TIME_MODE) }) {
            bindWatchTime(holder)
        }
        if (payload.contains(PAYLOAD_GENRES)) {
            bindPreferences(holder)
        }
    }

    /**
     * The codes are distinct ints from 0 to 8, with 5 used for the time mode; they only need to
     * differ from each other, because bindPayloads checks membership.
     */
    companion object {
        const val PAYLOAD_FAVORITE = 0
        const val PAYLOAD_WATCHING = 1
        const val PAYLOAD_COMPLETED = 2
        const val PAYLOAD_DROPPED = 3
        const val PAYLOAD_ON_HOLD = 4
        const val PAYLOAD_TOTAL = 6
        const val PAYLOAD_TIME = 7
        const val PAYLOAD_GENRES = 8
        const val PAYLOAD_TIME_MODE = 5
    }
}
