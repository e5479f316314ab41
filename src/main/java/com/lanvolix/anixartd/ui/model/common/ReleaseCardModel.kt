/*
 * Binds a release's fields onto a card layout for an Epoxy list, filling the title, episode or
 * release-date text, rating, poster, favorite badge and a colored status chip. Callers set the
 * public fields, and then bind fills every view from them. When Epoxy rebinds over an earlier
 * ReleaseCardModel, bindChanges compares the two field by field, turns each difference into an
 * integer code, and bindPayloads refreshes only the views those codes name. Release type 3 takes a
 * separate branch: its episodes view shows a formatted release date or a season-and-year label,
 * and updateEpisodesText leaves that view alone for this type.
 */
package com.lanvolix.anixartd.ui.model.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseCardBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.runWhenLaidOut
import com.lanvolix.anixartd.utils.ui.setGone
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.AppUtils2

/**
 * Subclasses supply the layout resource through the constructor. All card state lives in the
 * mutable fields below, which bind and bindPayloads read at the moment they run, so the fields
 * must be set before binding.
 */
abstract class ReleaseCardModel(layoutRes: Int) : ViewBindingModel<ItemReleaseCardBinding>(layoutRes) {
  @JvmField
  var listener: ReleaseModel.Listener? = null
  @JvmField
  var title: String? = null
  @JvmField
  var subtitle: String? = null
  @JvmField
  var episodesReleased: Int? = null
  @JvmField
  var episodesTotal: Int? = null
  @JvmField
  var rating: Double? = null
  @JvmField
  var posterUrl: String? = null
  /**
   * Zero means no release date; for release type 3 a nonzero value is formatted as a date instead
   * of the season label.
   */
  @JvmField
  var releaseDate: Long = 0L
  @JvmField
  var releaseType: Long? = null
  @JvmField
  var year: String? = null
  /**
   * Only 1 to 4 produce a season name; any other value adds nothing to the label.
   */
  @JvmField
  var season: Int = 0
  @JvmField
  var showBadge = false
  /**
   * Zero hides the status chip; 1 to 5 pick its text and tint, while other nonzero values show the
   * chip without restyling it.
   */
  @JvmField
  var status: Int = 0
  @JvmField
  var showNotification = false
  /**
   * Assigned straight to the card view's layout height, which layout params measure in pixels.
   */
  @JvmField
  var cardHeight: Int = 0

  override fun bind(binding: ItemReleaseCardBinding) = with(binding) {
    val context = root.context

    // When this cached preference is enabled, the poster's parent loses its LayoutTransition, so
    // visibility and size changes there apply without animation.
    if (DevicePerformance.isCachedPrefEnabled(context)) {
      (poster.parent as? ViewGroup)?.layoutTransition = null
    }

    // Inside with(binding), a bare title would resolve to the binding's title view, so the model's
    // field is reached through the qualified this. The local copy then shadows the view, which is
    // why the text is later set through binding.title.
    val title = this@ReleaseCardModel.title
    val rating = rating
    val releaseType = releaseType
    val season = season
    val year = year
    val showBadge = showBadge
    val status = status

    cardView.layoutParams.height = cardHeight

    if (releaseType == 3L) episodes.visibility = View.VISIBLE
    // For type 3 with a nonzero releaseDate, the date is formatted with the short day-month-year
    // pattern taken from resources.
    if (releaseType == 3L && releaseDate != 0L) {
      episodes.text = Time.formatWithPattern(releaseDate, context.getString(R.string.date_format_day_month_year_short))
    } else if (releaseType == 3L) {
      // For example, season 2 with a non-empty year gives the spring name, a space, then the
      // short-year string. Season 0 with no year leaves the label empty, so coming_soon is shown
      // instead.
      var seasonLabel = ""
      if (season in 1..4) {
        seasonLabel = when (season) {
          1 -> context.getString(R.string.season_winter)
          2 -> context.getString(R.string.season_spring)
          3 -> context.getString(R.string.season_summer)
          else -> context.getString(R.string.season_autumn)
        }
        seasonLabel += " "
      }
      if (!year.isNullOrEmpty()) {
        seasonLabel = buildString {
          append(seasonLabel)
          append(context.getString(R.string.format_year_short, year))
        }
      }
      seasonLabel = if (seasonLabel.isNotEmpty()) seasonLabel else context.getString(R.string.coming_soon)
      episodes.text = seasonLabel
    }

    favorite.visibility = if (showBadge) View.VISIBLE else View.GONE

    if (status != 0) {
      statusLayout.visibility = View.VISIBLE
      when (status) {
        // The tint returned by setTextAndGetTint is passed to applyTintAndTextColor together with
        // the shared white text color.
        1 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_watching, statusText, root, R.color.green_alpha), root, R.color.white_alpha_75, statusText)
        2 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_plan, statusText, root, R.color.purple_alpha), root, R.color.white_alpha_75, statusText)
        3 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_completed, statusText, root, R.color.blue_alpha), root, R.color.white_alpha_75, statusText)
        4 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, statusText, root, R.color.yellow_alpha), root, R.color.white_alpha_75, statusText)
        5 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_dropped, statusText, root, R.color.red_alpha), root, R.color.white_alpha_75, statusText)
      }
    } else {
      statusLayout.visibility = View.GONE
    }

    binding.title.text = if (!title.isNullOrEmpty()) title else context.getString(R.string.unnamed)

    // For release type 3 this call changes nothing, so the date or season text written above
    // stays.
    updateEpisodesText(this)

    // The rating layout appears only when showNotification is set and the type is something other
    // than 3; a null type also counts as not 3.
    setVisible(ratingLayout, showNotification && releaseType != 3L, false)

    // A null rating clears the grade text.
    grade.text = rating?.formatDoubleWithoutTrailingZero() ?: ""

    poster.loadImage(posterUrl)

    root.runWhenLaidOut {
    }

    root.setOnLongClickListener {
      true
    }
  }

  /**
   * Both root listeners are cleared so a recycled view doesn't keep handlers from this model.
   */
  override fun unbind(binding: ItemReleaseCardBinding) = with(binding) {
    root.setOnClickListener(null)
    root.setOnLongClickListener(null)
  }

  /**
   * Codes are 0 title, 1 and 2 episode counts, 3 rating, 4 subtitle, 5 poster, 6 year, 7 season, 8
   * release type or date, 9 badge, 10 status, 11 notification and 12 height. For example, if only
   * rating and posterUrl differ, the list is [3, 5] and only the grade and poster are refreshed.
   * If the previous model isn't a ReleaseCardModel, or nothing differs, no view is touched.
   */
  override fun bindChanges(binding: ItemReleaseCardBinding, previousModel: EpoxyModel<*>) {
    val changes = mutableListOf<Any>()

    if (previousModel is ReleaseCardModel) {
      if (cardHeight != previousModel.cardHeight) changes.add(12)
      if (title != previousModel.title) changes.add(0)
      if (episodesReleased != previousModel.episodesReleased) changes.add(1)
      if (episodesTotal != previousModel.episodesTotal) changes.add(2)
      if (rating != previousModel.rating) changes.add(3)
      if (subtitle != previousModel.subtitle) changes.add(4)
      if (posterUrl != previousModel.posterUrl) changes.add(5)
      if (year != previousModel.year) changes.add(6)
      if (season != previousModel.season) changes.add(7)
      if (releaseType != previousModel.releaseType || releaseDate != previousModel.releaseDate) changes.add(8)
      if (showBadge != previousModel.showBadge) changes.add(9)
      if (status != previousModel.status) changes.add(10)
      if (showNotification != previousModel.showNotification) changes.add(11)

      if (changes.isNotEmpty()) {
        bindPayloads(binding, changes)
      }
    }
  }

  /**
   * Each code is checked on its own, so several can apply in one pass. Code 8 runs after codes 6
   * and 7, so when both are present its episodes text is the one that remains.
   */
  override fun bindPayloads(binding: ItemReleaseCardBinding, payloads: List<Any>) = with(binding) {
    val context = root.context
    if (payloads.contains(12)) {
      cardView.layoutParams.height = cardHeight
      // Changing a field on the existing params object doesn't schedule a layout pass by itself,
      // so one is requested here.
      cardView.requestLayout()
    }
    if (payloads.contains(0)) {
      // Same fallback as bind: a null or empty title shows the unnamed string.
      title.text = this@ReleaseCardModel.title.orEmpty().ifEmpty { context.getString(R.string.unnamed) }
    }
    // A change to either count reruns the whole choice of episode wording.
    if (payloads.contains(1) || payloads.contains(2) ) {
      updateEpisodesText(this)
    }
    if (payloads.contains(3)) {
      grade.text = rating?.formatDoubleWithoutTrailingZero() ?: ""
    }
    if (payloads.contains(5)) {
      poster.loadImage(posterUrl)
    }
    if (payloads.contains(9)) {
      favorite.visibility = if (showBadge) View.VISIBLE else View.GONE
    }
    if (payloads.contains(10)) {
      if (status != 0) {
        statusLayout.visibility = View.VISIBLE
        when (status) {
          1 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_watching, statusText, root, R.color.green_alpha), root, R.color.white_alpha_75, statusText)
          2 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_plan, statusText, root, R.color.purple_alpha), root, R.color.white_alpha_75, statusText)
          3 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_completed, statusText, root, R.color.blue_alpha), root, R.color.white_alpha_75, statusText)
          4 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_hold_on, statusText, root, R.color.yellow_alpha), root, R.color.white_alpha_75, statusText)
          5 -> AppUtils2.applyTintAndTextColor(statusLayout, AppUtils2.setTextAndGetTint(context, R.string.status_dropped, statusText, root, R.color.red_alpha), root, R.color.white_alpha_75, statusText)
        }
      } else {
        statusLayout.visibility = View.GONE
      }
    }
    // This runs only for type 3. When neither season nor year yields text, the episodes view keeps
    // whatever it showed before.
    if ((payloads.contains(6) || payloads.contains(7)) && releaseType == 3L) {
      var seasonLabel = ""
      if (season in 1..4) {
        seasonLabel = when (season) {
          1 -> context.getString(R.string.season_winter)
          2 -> context.getString(R.string.season_spring)
          3 -> context.getString(R.string.season_summer)
          else -> context.getString(R.string.season_autumn)
        }
        seasonLabel += " "
      }
      if (!year.isNullOrEmpty()) {
        seasonLabel += context.getString(R.string.format_year_short, year)
      }
      if (seasonLabel.isNotEmpty()) {
        episodes.text = seasonLabel
      }
    }
    // releaseType 3 writes the date or season label here; other types get the episode count.
    if (payloads.contains(8)) {

      val releaseType = releaseType

      if (releaseType == 3L) episodes.visibility = View.VISIBLE
      // This is the same date-or-season choice as in bind, so a change to either the type or the
      // date redraws the text from scratch.
      if (releaseType == 3L && releaseDate != 0L) {
        episodes.text = Time.formatWithPattern(releaseDate, context.getString(R.string.date_format_day_month_year_short))
      } else if (releaseType == 3L) {
        var seasonLabel = ""
        if (season in 1..4) {
          seasonLabel = when (season) {
            1 -> context.getString(R.string.season_winter)
            2 -> context.getString(R.string.season_spring)
            3 -> context.getString(R.string.season_summer)
            4 -> context.getString(R.string.season_autumn) // Assign season string
            else -> seasonLabel // Default case
          }
          seasonLabel += " "
        }
        if (!year.isNullOrEmpty()) {
          seasonLabel += context.getString(R.string.format_year_short, year)
        }
        seasonLabel = if (seasonLabel.isNotEmpty()) seasonLabel else context.getString(R.string.coming_soon)
        episodes.text = seasonLabel
      } else {
        // For any type other than 3, the episodes view goes back to the episode-count wording.
        updateEpisodesText(this)
      }
      // Rating visibility depends on the type, so it is recomputed here as well as under code 11.
      setVisible(ratingLayout, showNotification && releaseType != 3L, false)
    }
    if (payloads.contains(11)) {
      setVisible(ratingLayout, showNotification && releaseType != 3L, false)
    }
  }

  /**
   * Writes episode wording only when releaseType is anything other than 3, including null; for
   * type 3 it returns without touching the views.
   */
  fun updateEpisodesText(binding: ItemReleaseCardBinding) {
    val context = binding.root.context
    val dot = binding.dot
    val episodesText = binding.episodes

    if (releaseType == null || releaseType != 3L) {
      // With 12 released of 12, format_episodes_total is used with 12. With 7 of 12,
      // format_episodes_of is used with 7 and 12. With 7 and no total, format_episodes_of_unknown
      // is used, and with no released count but a total of 12, format_episodes_unknown_of is used.
      if (episodesReleased != null && episodesTotal != null && episodesReleased == episodesTotal) {
        episodesText.text = context.getString(R.string.format_episodes_total, episodesTotal)
        episodesText.visibility = View.VISIBLE
        dot.visibility = View.VISIBLE
      } else if (episodesReleased != null && episodesTotal != null) {
        episodesText.text = context.getString(R.string.format_episodes_of, episodesReleased, episodesTotal)
        episodesText.visibility = View.VISIBLE
        dot.visibility = View.VISIBLE
      } else if (episodesReleased != null && episodesTotal == null) {
        episodesText.text = context.getString(R.string.format_episodes_of_unknown, episodesReleased)
        episodesText.visibility = View.VISIBLE
        dot.visibility = View.VISIBLE
      } else if (episodesReleased == null && episodesTotal != null) {
        episodesText.text = context.getString(R.string.format_episodes_unknown_of, episodesTotal)
        episodesText.visibility = View.VISIBLE
        dot.visibility = View.VISIBLE
      } else {
        // When both counts are null, the episodes text and its separator dot are hidden.
        episodesText.setGone()
        dot.setGone()
      }
    }
  }

  /**
   * Returns the card layout directly, whatever layoutRes was passed to the constructor.
   */
  override fun getDefaultLayout(): Int {
    return R.layout.item_release_card
  }
}
