/*
 * Handles clicks on the filter screen according to the clickType fixed at construction: 0
 * navigates back, 9 copies a shareable filter link, 10 resets the filters, and every other value
 * opens a picker for one filter field. Each picker works out which entry to preselect from the
 * fragment's current selection fields and option-name arrays, then shows itself in the fragment's
 * child fragment manager under its own tag. The fragment holds all filter state. This listener
 * only reads that state, except in the non-confirming reset path, which rewrites every field and
 * then refreshes the inputs and the reset button.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentFilterBinding
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment
import com.lanvolix.anixartd.ui.bottom.ChooseItemsBottomFragment
import com.lanvolix.anixartd.ui.dialog.ChooseYearsDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment
import com.lanvolix.anixartd.utils.network.FilterDeepLinkParser
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

class FilterClickListener(val fragment: FilterFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any clickType not listed below, including negative values, falls through to the else
        // branch and opens the genre picker.
        when (clickType) {
            // Type 0 only navigates back; no selection is read or changed.
            0 -> fragment.navigation.navigateBack()
            1 -> {
                // Multi-select picker. The keys of the selection map, less one, are passed as the
                // preselected indexes.
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.select_lists),
                    fragment.profileListNames,
                    true,
                    fragment.selectedProfileListExclusions.keys.map { it - 1 }
                ).show(fragment.childFragmentManager, "CHOOSE_PROFILE_LIST_EXCLUSIONS_TAG")
            }
            // Here the type keys are passed as they are, with no shift by one as in the
            // list-exclusions branch.
            2 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.select_types),
                    fragment.typeNames,
                    true,
                    fragment.selectedTypesMap.keys
                ).show(fragment.childFragmentManager, "CHOOSE_TYPES_TAG")
            }
            3 -> {
                // Create a list of 0-based indexes based on selected age rating values
                val selectedValues = fragment.selectedAgeRatings.keys.map { it - 1 } // Convert to 0-based indexes
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.select_age_ratings),
                    fragment.ageRatingNames,
                    true,
                    selectedValues
                ).show(fragment.childFragmentManager, "CHOOSE_AGE_RATINGS_TAG")
            }
            // The category id serves directly as the index to preselect, so id 3 highlights the
            // fourth name. A null id becomes 0, which highlights the first entry.
            4 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.category),
                    fragment.categoryNames,
                    false,
                    listOf(fragment.selectedCategoryId?.toInt() ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_CATEGORY_TAG")
            }
            // Status follows the same rule as category: the id is the preselected index, and a
            // null id gives 0.
            5 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.status),
                    fragment.statusNames,
                    false,
                    listOf(fragment.selectedStatusId?.toInt() ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_STATUS_TAG")
            }
            // A null year writes no key at all, so an unset bound reaches the dialog as a missing
            // argument rather than as a number.
            6 -> {
                val selectedStart = fragment.selectedStartYear
                val selectedEnd = fragment.selectedEndYear
                val dialog = ChooseYearsDialogFragment()
                val bundle = Bundle()
                if (selectedStart != null) {
                    bundle.putInt("SELECTED_START_YEAR_VALUE", selectedStart)
                }
                if (selectedEnd != null) {
                    bundle.putInt("SELECTED_END_YEAR_VALUE", selectedEnd)
                }
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "CHOOSE_YEARS_TAG")
            }
            // Studio is stored as a name, so its position in studioNames is looked up. A name not
            // in the list makes indexOf return -1, takeIf drops it, and index 0 is preselected.
            // studioNames must be loaded, or the !! throws.
            7 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.studio),
                    fragment.studioNames,
                    false,
                    listOf(fragment.studioNames!!.indexOf(fragment.selectedStudio).takeIf { it >= 0 } ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_STUDIO_TAG")
            }
            // Source uses the same name-to-index lookup as studio, with the same fallback to index
            // 0 and the same non-null requirement on its names array.
            8 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.original_source),
                    fragment.sourceNames,
                    false,
                    listOf(fragment.sourceNames!!.indexOf(fragment.selectedSource).takeIf { it >= 0 } ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_SOURCE_TAG")
            }
            // The presenter must be a FilterPresenter, or this cast throws; its prefs supply the
            // site URL that the link is built on.
            9 -> {
                val urlGenerator = (fragment.presenter as FilterPresenter).prefs
                // Every current selection goes into the link. Types are passed as the ids of the
                // map's values, while list exclusions and age ratings are passed as their map
                // keys.
                val filterLink = FilterDeepLinkParser.buildFilterUrl(
                    urlGenerator.siteUrl,
                    fragment.selectedCategoryId,
                    fragment.selectedStatusId,
                    fragment.selectedStartYear,
                    fragment.selectedEndYear,
                    fragment.selectedStudio,
                    fragment.selectedSource,
                    fragment.selectedEpisodes,
                    fragment.selectedSort,
                    fragment.selectedCountry,
                    fragment.selectedSeason,
                    fragment.selectedEpisodeDuration,
                    fragment.selectedGenres,
                    fragment.selectedProfileListExclusions.keys,
                    fragment.selectedTypesMap.values.map { it.id },
                    fragment.selectedAgeRatings.keys,
                    fragment.genresMatchingMode
                )
                // The link goes onto the clipboard as plain text under the label "data", and a
                // toast then confirms the copy.
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("data", filterLink))
                DialogUtils.showToast(fragment.requireContext(), fragment.getString(R.string.filter_link_copied))
            }
            10 -> {
                // From the custom-filter tab nothing is reset here. A cancelable confirmation
                // dialog is shown instead, and its positive button hands off to
                // ClickActionListener2 with type 13.
                if (fragment.origin == "IS_FROM_CUSTOM_FILTER_TAB") {
                    MaterialAlertDialogBuilder(fragment.requireContext()).apply {
                        setTitle(R.string.confirm)
                        setMessage(fragment.getString(R.string.msg_reset_filters_confirm))
                        setPositiveButton(fragment.getString(R.string.yes), ClickActionListener2(fragment, 13))
                        setNegativeButton(fragment.getString(R.string.cancel), DialogDismissListener(11))
                        setCancelable(true)
                        show()
                    }
                } else {
                    // Id- and index-based selections go back to null, while the name-based ones
                    // (studio, source, country) go back to an empty string rather than null.
                    fragment.selectedCategoryId = null
                    fragment.selectedStatusId = null
                    fragment.selectedStartYear = null
                    fragment.selectedEndYear = null
                    fragment.selectedStudio = ""
                    fragment.selectedSource = ""
                    fragment.selectedEpisodes = null
                    fragment.selectedSort = null
                    fragment.selectedCountry = ""
                    fragment.selectedSeason = null
                    fragment.selectedEpisodeDuration = null
                    fragment.selectedGenres.clear()
                    fragment.selectedProfileListExclusions.clear()
                    fragment.selectedTypesMap.clear()
                    fragment.selectedAgeRatings.clear()
                    // The genre matching mode returns to 1, and the genre hint is refreshed only
                    // after the selections and mode have been reset.
                    fragment.genresMatchingMode = 1
                    fragment.updateGenresHint()

                    // Reset checked boolean arrays
                    fragment.checkedProfileLists = BooleanArray(fragment.profileListNames!!.size)
                    // The new arrays start all false and are sized to the current name lists, so
                    // both lists must be loaded or the !! throws.
                    fragment.checkedAgeRatings = BooleanArray(fragment.ageRatingNames!!.size)

                    (fragment.binding as FragmentFilterBinding).categoryInput.setText(fragment.categoryNames!![0])
                    (fragment.binding as FragmentFilterBinding).statusInput.setText(fragment.statusNames!![0])
                    (fragment.binding as FragmentFilterBinding).yearInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                    (fragment.binding as FragmentFilterBinding).studioInput.setText(fragment.studioNames!![0])
                    (fragment.binding as FragmentFilterBinding).sourceInput.setText(fragment.sourceNames!![0])
                    (fragment.binding as FragmentFilterBinding).episodesInput.setText(fragment.episodeNames!![0])
                    (fragment.binding as FragmentFilterBinding).sortInput.setText(fragment.sortNames!![0])
                    // Each input shows entry 0 of its names array, the same index the pickers fall
                    // back to for a null or unmatched selection. The sort hint is reset to index 0
                    // to match.
                    fragment.showSortHint(0)
                    (fragment.binding as FragmentFilterBinding).countryInput.setText(fragment.countryNames!![0])
                    (fragment.binding as FragmentFilterBinding).seasonInput.setText(fragment.seasonNames!![0])
                    (fragment.binding as FragmentFilterBinding).episodeDurationInput.setText(fragment.episodeDurationNames!![0])
                    (fragment.binding as FragmentFilterBinding).genresInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                    (fragment.binding as FragmentFilterBinding).profileListExclusionsInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                    (fragment.binding as FragmentFilterBinding).typesInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                    (fragment.binding as FragmentFilterBinding).ageRatingInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)

                    // Ensure resetButton visibility is updated
                    fragment.updateResetButtonVisibility()
                }
            }
            // Episodes, season and episode duration store the index itself, so a null selection
            // becomes index 0.
            11 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.episodes),
                    fragment.episodeNames,
                    false,
                    listOf(fragment.selectedEpisodes ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_EPISODES_TAG")
            }
            // The preselected index comes from mapSortValueToIndex, because the stored sort value
            // is not used as an index directly.
            12 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.sort),
                    fragment.sortNames,
                    false,
                    listOf(FilterFragment.mapSortValueToIndex(fragment.selectedSort)),
                    subtitles = Array(fragment.sortNames!!.size) {
                        // Subtitles alternate by position: even indexes read descending and odd
                        // ones ascending, so entries 0, 1, 2 get desc, asc, desc.
                        fragment.getString(if (it % 2 == 0) R.string.sort_desc else R.string.sort_asc)
                    }
                ).show(fragment.childFragmentManager, "CHOOSE_SORT_TAG")
            }
            // Country is looked up by name like studio, falling back to index 0 when the name is
            // not found.
            13 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.country),
                    fragment.countryNames,
                    false,
                    listOf(fragment.countryNames!!.indexOf(fragment.selectedCountry).takeIf { it >= 0 } ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_COUNTRY_TAG")
            }
            // Season uses the same rule as episodes: the stored index, or 0 when null.
            14 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.season),
                    fragment.seasonNames,
                    false,
                    listOf(fragment.selectedSeason ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_SEASON_TAG")
            }
            // Episode duration also uses the stored index, or 0 when null.
            15 -> {
                ChooseItemsBottomFragment.newInstance(
                    fragment.getString(R.string.filter_episode_duration),
                    fragment.episodeDurationNames,
                    false,
                    listOf(fragment.selectedEpisodeDuration ?: 0)
                ).show(fragment.childFragmentManager, "CHOOSE_EPISODE_DURATION_TAG")
            }
            else -> {
                // The genre picker receives all genre names, the current selection as an ArrayList
                // (the type putStringArrayList takes) and the matching mode, all as arguments.
                val genres = fragment.genreNames
                val selected = fragment.selectedGenres
                val matchingMode = fragment.genresMatchingMode
                val dialog = ChooseGenresBottomFragment()
                val bundle = Bundle()
                bundle.putStringArray("GENRES_VALUE", genres)
                bundle.putStringArrayList("SELECTED_GENRES_VALUE", ArrayList(selected))
                bundle.putInt("GENRES_MATCHING_MODE_VALUE", matchingMode)
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "CHOOSE_GENRES_TAG")
            }
        }
    }
}
