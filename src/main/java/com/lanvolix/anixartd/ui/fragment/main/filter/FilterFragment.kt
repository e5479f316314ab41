/*
 * Builds and edits a catalogue filter as a form of read-only inputs, with each choice kept in a
 * field of the fragment. onViewCreated loads the list of types through the presenter once.
 * onFilterLoaded then fills the name arrays from resources, resets every input to its no-choice
 * text and replays a filter: earlier selections, saved state or the stored filter. Picker results
 * come back through onResult (lists and genres) and handleIntent (years), and each one updates a
 * field, its input text and the visibility of copyLink. selectedFilter turns the fields into a
 * CustomFilter for onSaveInstanceState, and applyFilter reads such a filter back into the fields.
 */
package com.lanvolix.anixartd.ui.fragment.main.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.databinding.FragmentFilterBinding
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter
import com.lanvolix.anixartd.presentation.main.filter.FilterView
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.applyBottomMargin
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickListener
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.ActionDispatcher
import unnamed.FilterClickListener

/**
 * The presenter drives the screen through the FilterView callbacks onFilterLoaded and the progress
 * pair, while picker results arrive in the overridden onResult and handleIntent, keyed by tag.
 */
class FilterFragment : Hilt_FilterFragment<FilterPresenter, FragmentFilterBinding>(FragmentFilterBinding::class), FilterView,
    BaseDialogFragment.BaseDialogListener, BaseBottomFragment.BaseBottomSheetListener {

    /** The back button's handler: it leaves the filter as the other screens' back buttons do. */
    val backHandler = BackHandler()

    inner class BackHandler {
        fun onBackClick() = navigation.navigateBack()
    }

    /**
     * Labels in display order; a position here is not the stored sort value, and
     * mapSortValueToIndex converts between the two.
     */
    lateinit var sortNames: Array<String>

    /**
     * Every name array is filled in onFilterLoaded, and reading one before then throws
     * UninitializedPropertyAccessException, which is why onResult checks categoryNames first. In
     * the single-choice arrays, entry 0 is the no-choice label, because onResult maps position 0
     * to null or an empty string.
     */
    lateinit var categoryNames: Array<String>
    lateinit var statusNames: Array<String>
    lateinit var studioNames: Array<String>
    lateinit var sourceNames: Array<String>
    lateinit var episodeNames: Array<String>
    lateinit var countryNames: Array<String>
    lateinit var seasonNames: Array<String>
    lateinit var episodeDurationNames: Array<String>
    lateinit var genreNames: Array<String>
    lateinit var profileListNames: Array<String>
    /**
     * Built in the same order as types, one name per type.
     */
    lateinit var typeNames: Array<String>
    lateinit var ageRatingNames: Array<String>
    /**
     * Types from presenter.state.filters in load order; a position in this array is the key of
     * selectedTypesMap and the index into checkedTypes, while stored filters keep the type id
     * instead.
     */
    lateinit var types: Array<Type>
    /**
     * Set only from saved instance state in onCreate, and used by onFilterLoaded when the fragment
     * holds no selections of its own.
     */
    private var initialFilter: CustomFilter? = null
    /**
     * Each checked array has one flag per entry of its names array; they are rebuilt in
     * onFilterLoaded and again on every multi-select result.
     */
    lateinit var checkedProfileLists: BooleanArray
    lateinit var checkedTypes: BooleanArray
    lateinit var checkedAgeRatings: BooleanArray
    /**
     * Null means no choice; otherwise the position in categoryNames as a Long, so picking position
     * 3 gives 3L, and applyFilter indexes categoryNames with it again. The status id follows the
     * same rule.
     */
    var selectedCategoryId: Long? = null
    var selectedStatusId: Long? = null
    /**
     * handleIntent either sets both years or clears both.
     */
    var selectedStartYear: Int? = null
    var selectedEndYear: Int? = null
    /**
     * Studio, source and country keep the chosen label itself rather than a position, with the
     * empty string meaning no choice.
     */
    var selectedStudio: String = ""
    var selectedSource: String = ""
    /**
     * Episodes, season and episode duration keep the list position, with null in place of position
     * 0.
     */
    var selectedEpisodes: Int? = null
    /**
     * Holds the stored sort value, not the list position: position 1 is stored as 4, for example,
     * and a position beyond 7 is stored as null.
     */
    var selectedSort: Int? = null
    var selectedCountry: String = ""
    var selectedSeason: Int? = null
    var selectedEpisodeDuration: Int? = null
    /**
     * Keys are the lists' numbers, their positions in profileListNames plus one (Watching = 1).
     */
    val selectedProfileListExclusions = hashMapOf<Int, String>()
    val selectedTypesMap = hashMapOf<Int, Type>()
    /**
     * Genre labels exactly as the genres picker returns them.
     */
    val selectedGenres = ArrayList<String>()
    /**
     * Mode 1 shows the any-genre hint, mode 2 the exclude hint, and any other value the default
     * hint; when mode is 0 and more than three genres are chosen, a warning is shown. Emptying the
     * genre list sets the mode back to 1.
     */
    var genresMatchingMode = 1
    /**
     * Keys are 1-based positions in ageRatingNames, so position 0 is stored under key 1.
     */
    val selectedAgeRatings = hashMapOf<Int, String>()

    /**
     * Set from the IS_FROM argument in onCreate. Only the value IS_FROM_CUSTOM_FILTER_TAB is ever
     * compared, and it picks the title, the hint and whether the stored filter is loaded.
     */
    var origin: String? = ""
    /**
     * Only reads the argument and the saved filter here; the filter is applied later, in
     * onFilterLoaded, once the name arrays exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            origin = it.getString("IS_FROM")
        }

        savedInstanceState?.let {
            // A missing key gives null, so initialFilter stays null.
            initialFilter = it.getSerializable("FILTER_VALUES") as CustomFilter?
        }
    }

    /**
     * The form and its buttons stay hidden until onFilterLoaded shows them, so no input can be
     * tapped before the name and checked arrays exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.back.setOnClickListener(FilterClickListener(this, 0))

        binding.copyLink.setOnClickListener(FilterClickListener(this, 9))

        binding.filterLayout.hide()
        binding.filterButtonsLayout.hide()

        return binding.root
    }

    /**
     * Runs after the types are loaded, or straight from onViewCreated when the presenter already
     * holds them. With no view, it shows a toast and changes nothing. Otherwise it resets the
     * whole form and then replays one filter, so it can run again on a rebuilt view.
     */
    override fun onFilterLoaded() {
        if (view == null) {
            DialogUtils.showToast(context, getString(R.string.something_went_wrong))
            return
        }

        // When the view is rebuilt, the selections the fragment still holds are shown again.
        val currentFilter = if (::checkedProfileLists.isInitialized) selectedFilter() else null

        binding.apply {
            // The arrays are read from resources again on every call.
            categoryNames = resources.getStringArray(R.array.categories)
            statusNames = resources.getStringArray(R.array.statuses)
            studioNames = resources.getStringArray(R.array.studios)
            sourceNames = resources.getStringArray(R.array.sources)
            episodeNames = resources.getStringArray(R.array.episodes)
            sortNames = resources.getStringArray(R.array.sort)
            countryNames = resources.getStringArray(R.array.countries)
            seasonNames = resources.getStringArray(R.array.seasons)
            episodeDurationNames = resources.getStringArray(R.array.episodeDurations)
            genreNames = resources.getStringArray(R.array.genres)
            profileListNames = resources.getStringArray(R.array.profile_lists)
            // Holds the types that onViewCreated appended after loadTypes.
            val filters = presenter.state.filters
            types = filters.toTypedArray()
            typeNames = filters.map { it.name }.toTypedArray()
            ageRatingNames = resources.getStringArray(R.array.ageRatings)
            // The new arrays are all false and wipe the old checks; the currentFilter snapshot
            // taken above is what brings the selections back through applyFilter.
            checkedProfileLists = BooleanArray(profileListNames.size)
            checkedTypes = BooleanArray(types.size)
            checkedAgeRatings = BooleanArray(ageRatingNames.size)

            title.text = if (origin == "IS_FROM_CUSTOM_FILTER_TAB") {
                getString(R.string.title_tab_settings)
            } else {
                getString(R.string.filter)
            }
            filterHint.root.setVisible(origin == "IS_FROM_CUSTOM_FILTER_TAB")

            btnReset.setOnClickListener(FilterClickListener(this@FilterFragment, 10))

            genresInput.setOnClickListener(FilterClickListener(this@FilterFragment, 16))

            // Falls back to 0 when the decor view has no root insets yet; the value becomes the
            // bottom margin of the exclusions views.
            presenter.windowInsets.bottomInset = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            profileListExclusionsLayout.applyBottomMargin(6, presenter.windowInsets.bottomInset)
            profileListExclusionsHint.applyBottomMargin(6, presenter.windowInsets.bottomInset)
            profileListExclusionsInput.setOnClickListener(FilterClickListener(this@FilterFragment, 1))

            typesInput.setOnClickListener(FilterClickListener(this@FilterFragment, 2))

            ageRatingInput.setOnClickListener(FilterClickListener(this@FilterFragment, 3))

            // Each single-choice input shows entry 0 of its array, and the multi-choice and year
            // inputs show no_matter. applyFilter then overwrites only the inputs whose values are
            // set.
            categoryInput.setText(categoryNames[0])
            statusInput.setText(statusNames[0])
            yearInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            studioInput.setText(studioNames[0])
            sourceInput.setText(sourceNames[0])
            episodesInput.setText(episodeNames[0])
            sortInput.setText(sortNames[0])
            showSortHint(0)
            countryInput.setText(countryNames[0])
            seasonInput.setText(seasonNames[0])
            episodeDurationInput.setText(episodeDurationNames[0])
            genresInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            profileListExclusionsInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            typesInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            ageRatingInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)

            categoryInput.setOnClickListener(FilterClickListener(this@FilterFragment, 4))
            statusInput.setOnClickListener(FilterClickListener(this@FilterFragment, 5))
            yearInput.setOnClickListener(FilterClickListener(this@FilterFragment, 6))
            studioInput.setOnClickListener(FilterClickListener(this@FilterFragment, 7))
            sourceInput.setOnClickListener(FilterClickListener(this@FilterFragment, 8))
            episodesInput.setOnClickListener(FilterClickListener(this@FilterFragment, 11))
            sortInput.setOnClickListener(FilterClickListener(this@FilterFragment, 12))
            countryInput.setOnClickListener(FilterClickListener(this@FilterFragment, 13))
            seasonInput.setOnClickListener(FilterClickListener(this@FilterFragment, 14))
            episodeDurationInput.setOnClickListener(FilterClickListener(this@FilterFragment, 15))

            // With no key listener, these inputs take no typing but still show their text, so a
            // tap only opens the picker.
            countryInput.keyListener = null
            categoryInput.keyListener = null
            genresInput.keyListener = null
            studioInput.keyListener = null
            sourceInput.keyListener = null
            yearInput.keyListener = null
            seasonInput.keyListener = null
            episodesInput.keyListener = null
            statusInput.keyListener = null
            episodeDurationInput.keyListener = null
            ageRatingInput.keyListener = null
            sortInput.keyListener = null

            apply.setClickListener(ActionDispatcher(this@FilterFragment, 26))

            // Selections kept from an earlier view come first, then saved instance state, then the
            // stored custom filter. The stored filter
            // is used only when the fragment was opened from the custom filter tab.
            if (currentFilter != null) {
                applyFilter(currentFilter)
            } else if (initialFilter != null) {
                applyFilter(initialFilter)
            } else if (origin == "IS_FROM_CUSTOM_FILTER_TAB") {
                applyFilter(presenter.repository.loadFilter())
            }

            // Runs after the replay, so copyLink reflects the restored selections.
            updateResetButtonVisibility()

            // Shown only now, once every array and listener is in place.
            filterLayout.visibility = View.VISIBLE
            filterButtonsLayout.visibility = View.VISIBLE
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    /**
     * Null does nothing. Category, status, episodes, season and duration values are used directly
     * as indices into their names arrays, so a value out of range throws. Empty studio, source or
     * country values leave the defaults set in onFilterLoaded.
     */
    private fun applyFilter(initFilter: CustomFilter?) {
        initFilter?.let { filter ->
            selectedCategoryId = filter.selectedCategoryId
            selectedStatusId = filter.selectedStatusId
            selectedStartYear = filter.selectedStartYear
            selectedEndYear = filter.selectedEndYear
            selectedStudio = filter.selectedStudio
            selectedSource = filter.selectedSource
            selectedEpisodes = filter.selectedEpisodes
            selectedSort = filter.selectedSort
            selectedCountry = filter.selectedCountry
            selectedSeason = filter.selectedSeason
            selectedEpisodeDuration = filter.selectedEpisodeDuration
            // toList makes a copy before clear, so if the filter's list is this fragment's own
            // selectedGenres, clearing does not also empty the source being copied.
            filter.selectedGenres.toList().let {
                selectedGenres.clear()
                selectedGenres.addAll(it)
            }

            filter.selectedProfileListExclusions.forEach {
                val index = it.toInt()

                // Each stored exclusion is a list's number, its position in profileListNames plus
                // one. A value outside that range throws here.
                selectedProfileListExclusions[index] = profileListNames[index - 1]
                checkedProfileLists[index - 1] = true
            }

            // Each stored id is matched against types by a linear search, and an id with no
            // matching type is skipped. For example, stored id 7 with types[2].id == 7 gives key 2
            // and checkedTypes[2].
            filter.selectedTypes.forEach {
                val typeId = it.toLong()

                for (i in types.indices) {
                    val type = types[i]

                    if (type.id == typeId) {
                        selectedTypesMap[i] = type
                        checkedTypes[i] = true
                        break
                    }
                }
            }

            // Age ratings are stored 1-based, the names array is 0-based
            filter.selectedAgeRatings.forEach {
                // For example, stored 3 becomes key 3, with ageRatingNames[2] as its name and
                // checkedAgeRatings[2] set; 0 or a value past the array throws.
                val ageRatingIndex = it.toInt()

                selectedAgeRatings[ageRatingIndex] = ageRatingNames[ageRatingIndex - 1]
                checkedAgeRatings[ageRatingIndex - 1] = true
            }

            // A filter with mode 0 and the exclude flag on is read as mode 2, the exclude mode in
            // updateGenresHint; any other pair keeps the stored mode.
            genresMatchingMode = if (filter.genresMatchingMode == 0 && filter.isGenresExcludeModeEnabled) {
                2
            } else {
                filter.genresMatchingMode
            }

            filter.selectedCategoryId?.let { binding.categoryInput.setText(categoryNames[it.toInt()]) }
            filter.selectedStatusId?.let { binding.statusInput.setText(statusNames[it.toInt()]) }
            // Equal years show one year, such as 2020; different years use from_to, such as 2015
            // and 2020; if either year is null, the input shows no_matter.
            if (filter.selectedStartYear != null && filter.selectedEndYear != null) {
                if (filter.selectedStartYear == filter.selectedEndYear) {
                    binding.yearInput.setText(selectedStartYear.toString())
                } else if (filter.selectedStartYear != null && filter.selectedEndYear != null) {
                    val years = getString(R.string.from_to, filter.selectedStartYear, filter.selectedEndYear)
                    binding.yearInput.setText(years, TextView.BufferType.EDITABLE)
                }
            } else {
                binding.yearInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            }

            if (filter.selectedStudio.isNotEmpty()) {
                binding.studioInput.setText(filter.selectedStudio)
            }

            if (filter.selectedSource.isNotEmpty()) {
                binding.sourceInput.setText(filter.selectedSource)
            }

            filter.selectedEpisodes?.let { binding.episodesInput.setText(episodeNames[it]) }
            filter.selectedSort?.let {
                // The stored value is mapped back to a list position before indexing: stored 4
                // gives index 1, the label sortNames[1] and the date_asc hint.
                val sortIndex = mapSortValueToIndex(it)
                binding.sortInput.setText(sortNames[sortIndex])
                showSortHint(sortIndex)
            }

            if (filter.selectedCountry.isNotEmpty()) {
                binding.countryInput.setText(filter.selectedCountry)
            }

            filter.selectedSeason?.let { binding.seasonInput.setText(seasonNames[it]) }
            filter.selectedEpisodeDuration?.let { binding.episodeDurationInput.setText(episodeDurationNames[it]) }

            binding.genresInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            if (selectedGenres.isEmpty()) {
                binding.genresInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            } else {
                binding.genresInput.setText(
                    selectedGenres.joinToString(", "),
                    TextView.BufferType.EDITABLE
                )
            }
            updateGenresHint()
            // The same rule as in handleGenresSelectionResult: more than three genres with mode 0.
            binding.filterGenresWarning.setVisible(selectedGenres.size > 3 && genresMatchingMode == 0)

            if (selectedProfileListExclusions.isEmpty()) {
                binding.profileListExclusionsInput.setText(
                    R.string.no_matter,
                    TextView.BufferType.EDITABLE
                )
            } else {
                binding.profileListExclusionsInput.setText(
                    selectedProfileListExclusions.values.joinToString(", "),
                    TextView.BufferType.EDITABLE
                )
            }

            if (selectedTypesMap.isEmpty()) {
                binding.typesInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            } else {
                binding.typesInput.setText(
                    selectedTypesMap.values.joinToString(", ") { it.name },
                    TextView.BufferType.EDITABLE
                )
            }

            if (selectedAgeRatings.isEmpty()) {
                binding.ageRatingInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            } else {
                binding.ageRatingInput.setText(
                    selectedAgeRatings.values.joinToString(", "),
                    TextView.BufferType.EDITABLE
                )
            }
        }
    }

    /** The filter that the form's current selections make. */
    private fun selectedFilter() = presenter.createFilter(
        selectedCategoryId,
        selectedStatusId,
        selectedStartYear,
        selectedEndYear,
        selectedStudio,
        selectedSource,
        selectedEpisodes,
        selectedSort,
        selectedCountry,
        selectedSeason,
        selectedEpisodeDuration,
        selectedGenres,
        selectedProfileListExclusions.keys,
        selectedTypesMap.values.map { it.id },
        selectedAgeRatings.keys,
        genresMatchingMode,
    )

    /**
     * Exclusions and age ratings are saved as their keys, both a 1-based position. Types are saved as ids. applyFilter reads back each form in the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // selectedFilter reads only the fields and not the name arrays, so this works even before
        // onFilterLoaded has run.
        val customFilter = selectedFilter()

        outState.putSerializable("FILTER_VALUES", customFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        postEvent(RecyclerScrollEvent(binding.nestedScrollView, 0, 6))
        postEvent(RecyclerScrollEvent(binding.filterButtonsLayout, 0, 10))

        // Returns early only when the types were loaded and stored; if either flag is false, a new
        // load starts.
        if (presenter.state.isLoaded && presenter.state.hasChanges) {
            presenter.viewState.onFilterLoaded()
            return
        }

        // Set before the request is subscribed.
        presenter.state.isLoaded = true

        // The progress view shows on subscribe and hides in doFinally, after success and after
        // failure alike. On success the types are appended to state.filters, hasChanges is set and
        // onFilterLoaded runs. On failure, the toast is shown only while the fragment is still
        // added.
        presenter.loadTypes()
            .doOnSubscribe { presenter.viewState.onShowProgressView() }
            .doFinally { presenter.viewState.onHideProgressView() }
            .subscribe(
                { filters ->
                    presenter.state.filters.addAll(filters)

                    presenter.state.hasChanges = true

                    presenter.viewState.onFilterLoaded()
                },
                {
                    it.printStackTrace()
                    if (isAdded) {
                        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
                    }
                }
            )
    }

    /**
     * Takes a list position, not a stored sort value; position 0 and any unknown position show
     * date_desc.
     */
    fun showSortHint(sortIndex: Int) {
        binding.sortHint.setText(
            when (sortIndex) {
                1 -> R.string.sort_hint_date_asc
                2 -> R.string.sort_hint_rating_desc
                3 -> R.string.sort_hint_rating_asc
                4 -> R.string.sort_hint_year_desc
                5 -> R.string.sort_hint_year_asc
                6 -> R.string.sort_hint_popularity_desc
                7 -> R.string.sort_hint_popularity_asc
                else -> R.string.sort_hint_date_desc
            }
        )
    }

    fun updateGenresHint() {
        binding.filterGenresHint.setText(
            when (genresMatchingMode) {
                1 -> R.string.filter_genres_any_enabled_hint
                2 -> R.string.filter_genres_exclude_enabled_hint
                else -> R.string.filter_genres_hint
            }
        )
    }

    /**
     * Shows copyLink when any selection differs from its no-choice value: a non-null field, a
     * non-empty string or a non-empty collection. genresMatchingMode on its own does not count.
     */
    fun updateResetButtonVisibility() {
        binding.copyLink.setVisible(
            selectedCategoryId != null ||
                    selectedStatusId != null ||
                    selectedStartYear != null ||
                    selectedEndYear != null ||
                    selectedStudio.isNotEmpty() ||
                    selectedSource.isNotEmpty() ||
                    selectedEpisodes != null ||
                    selectedSort != null ||
                    selectedCountry.isNotEmpty() ||
                    selectedSeason != null ||
                    selectedEpisodeDuration != null ||
                    selectedGenres.isNotEmpty() ||
                    selectedProfileListExclusions.isNotEmpty() ||
                    selectedTypesMap.isNotEmpty() ||
                    selectedAgeRatings.isNotEmpty()
        )
    }

    /**
     * The first when admits the known tags: list tags pass only once the name arrays exist, genres
     * go straight to their handler and any other tag returns false. The second when then applies
     * the picked positions. A handled result returns true after copyLink is updated.
     */
    override fun onResult(intent: Intent, tag: String?, requestKey: String): Boolean {
        when (tag) {
            "CHOOSE_CATEGORY_TAG",
            "CHOOSE_STATUS_TAG",
            "CHOOSE_STUDIO_TAG",
            "CHOOSE_SOURCE_TAG",
            "CHOOSE_EPISODES_TAG",
            "CHOOSE_SORT_TAG",
            "CHOOSE_COUNTRY_TAG",
            "CHOOSE_SEASON_TAG",
            "CHOOSE_EPISODE_DURATION_TAG",
            "CHOOSE_PROFILE_LIST_EXCLUSIONS_TAG",
            "CHOOSE_TYPES_TAG",
            "CHOOSE_AGE_RATINGS_TAG" -> {
                if (!::categoryNames.isInitialized) {
                    return false
                }
            }
            "CHOOSE_GENRES_TAG" -> {
                return handleGenresSelectionResult(intent)
            }
            else -> return false
        }

        // Without the positions extra, nothing changes and the method returns false.
        val checkedPositions = intent.getIntArrayExtra("SELECTED_POSITIONS_VALUE") ?: return false

        when (tag) {
            "CHOOSE_CATEGORY_TAG" -> {
                // Single-choice pickers use the first position, and an empty array returns false.
                // Position 0 clears the choice; position 2 gives selectedCategoryId 2L and the
                // label categoryNames[2].
                val categoryPosition = checkedPositions.firstOrNull() ?: return false
                selectedCategoryId = if (categoryPosition != 0) {
                    categoryPosition.toLong()
                } else {
                    null
                }
                binding.categoryInput.setText(categoryNames[categoryPosition])
            }
            "CHOOSE_STATUS_TAG" -> {
                val statusPosition = checkedPositions.firstOrNull() ?: return false
                selectedStatusId = if (statusPosition != 0) {
                    statusPosition.toLong()
                } else {
                    null
                }
                binding.statusInput.setText(statusNames[statusPosition])
            }
            "CHOOSE_STUDIO_TAG" -> {
                // Studio, source and country keep the label rather than the position.
                val studioPosition = checkedPositions.firstOrNull() ?: return false
                selectedStudio = if (studioPosition != 0) {
                    studioNames[studioPosition]
                } else {
                    ""
                }
                binding.studioInput.setText(studioNames[studioPosition])
            }
            "CHOOSE_SOURCE_TAG" -> {
                val sourcePosition = checkedPositions.firstOrNull() ?: return false
                selectedSource = if (sourcePosition != 0) {
                    sourceNames[sourcePosition]
                } else {
                    ""
                }
                binding.sourceInput.setText(sourceNames[sourcePosition])
            }
            "CHOOSE_EPISODES_TAG" -> {
                val episodesN = checkedPositions.firstOrNull() ?: return false
                selectedEpisodes = if (episodesN == 0) {
                    null
                } else {
                    episodesN
                }
                binding.episodesInput.setText(episodeNames[episodesN])
            }
            "CHOOSE_SORT_TAG" -> {
                val sortPosition = checkedPositions.firstOrNull() ?: return false
                // Maps the position in the sort list to the stored sort value
                val sortValue = when (sortPosition) {
                    0 -> 0
                    1 -> 4
                    2 -> 1
                    3 -> 5
                    4 -> 2
                    5 -> 6
                    6 -> 3
                    7 -> 7
                    else -> null
                }

                selectedSort = sortValue
                binding.sortInput.setText(sortNames[sortPosition])
                // The hint takes the list position, not sortValue.
                showSortHint(sortPosition)
            }
            "CHOOSE_COUNTRY_TAG" -> {
                val countryPosition = checkedPositions.firstOrNull() ?: return false
                selectedCountry = if (countryPosition != 0) {
                    countryNames[countryPosition]
                } else {
                    ""
                }
                binding.countryInput.setText(countryNames[countryPosition])
            }
            "CHOOSE_SEASON_TAG" -> {
                val seasonPosition = checkedPositions.firstOrNull() ?: return false
                selectedSeason = if (seasonPosition == 0) {
                    null
                } else {
                    seasonPosition
                }
                binding.seasonInput.setText(seasonNames[seasonPosition])
            }
            "CHOOSE_EPISODE_DURATION_TAG" -> {
                val episodeDurationPosition = checkedPositions.firstOrNull() ?: return false
                selectedEpisodeDuration = if (episodeDurationPosition == 0) {
                    null
                } else {
                    episodeDurationPosition
                }
                binding.episodeDurationInput.setText(episodeDurationNames[episodeDurationPosition])
            }
            "CHOOSE_PROFILE_LIST_EXCLUSIONS_TAG" -> {
                // Multi-select results rebuild the selection from scratch, and an empty positions
                // array clears it back to no_matter. Positions [0, 2] give keys 1 and 3.
                checkedProfileLists = BooleanArray(profileListNames.size) { false }
                selectedProfileListExclusions.clear()

                for (position in checkedPositions) {
                    checkedProfileLists[position] = true
                    selectedProfileListExclusions[position + 1] = profileListNames[position]
                }
                if (selectedProfileListExclusions.isEmpty()) {
                    binding.profileListExclusionsInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                } else {
                    binding.profileListExclusionsInput.setText(
                        selectedProfileListExclusions.values.joinToString(", "),
                        TextView.BufferType.EDITABLE
                    )
                }
            }
            "CHOOSE_TYPES_TAG" -> {
                // Unlike exclusions and age ratings, the key here is the position itself, with no
                // plus one.
                checkedTypes = BooleanArray(types.size) { false }
                selectedTypesMap.clear()

                for (position in checkedPositions) {
                    checkedTypes[position] = true
                    selectedTypesMap[position] = types[position]
                }
                if (selectedTypesMap.isEmpty()) {
                    binding.typesInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                } else {
                    binding.typesInput.setText(
                        selectedTypesMap.values.joinToString(", ") { it.name },
                        TextView.BufferType.EDITABLE
                    )
                }
            }
            "CHOOSE_AGE_RATINGS_TAG" -> {
                checkedAgeRatings = BooleanArray(ageRatingNames.size) { false }
                selectedAgeRatings.clear()

                for (position in checkedPositions) {
                    checkedAgeRatings[position] = true
                    // The same plus-one keys as exclusions, which applyFilter reverses with minus
                    // one.
                    selectedAgeRatings[position + 1] = ageRatingNames[position]
                }
                if (selectedAgeRatings.isEmpty()) {
                    binding.ageRatingInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                } else {
                    binding.ageRatingInput.setText(
                        selectedAgeRatings.values.joinToString(", "),
                        TextView.BufferType.EDITABLE
                    )
                }
            }
        }
        updateResetButtonVisibility()

        return true
    }

    /**
     * Handles only CHOOSE_YEARS_TAG and returns false for a null intent or any other tag. A
     * missing year extra reads as -1, and if either year is -1, both years are cleared. The tag is
     * handled in both cases, so it always returns true.
     */
    override fun handleIntent(intent: Intent?, tag: String?, dialogCode: String?): Boolean {
        intent ?: return false
        if (tag == "CHOOSE_YEARS_TAG") {
            val startYear = intent.getIntExtra("SELECTED_START_YEAR_VALUE", -1)
            val endYear = intent.getIntExtra("SELECTED_END_YEAR_VALUE", -1)

            if (startYear != -1 && endYear != -1) {
                selectedStartYear = startYear
                selectedEndYear = endYear

                if (startYear == endYear) {
                    binding.yearInput.setText(startYear.toString())
                } else {
                    binding.yearInput.setText(getString(R.string.from_to, startYear, endYear))
                }

                updateResetButtonVisibility()
            } else {
                selectedStartYear = null
                selectedEndYear = null
                binding.yearInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
                updateResetButtonVisibility()
            }
            return true
        }
        return false
    }

    /**
     * A missing genres extra returns false and changes nothing. The mode defaults to 1 when
     * absent. The local list shadows the field, which is why the field is reached through this.
     */
    private fun handleGenresSelectionResult(intent: Intent): Boolean {
        val selectedGenres = intent.getStringArrayListExtra("SELECTED_GENRES_VALUE") ?: return false
        val mode = intent.getIntExtra(
            "GENRES_MATCHING_MODE_VALUE",
            1
        )

        this.selectedGenres.clear()
        // An empty list ignores the received mode: the mode goes back to 1 and the warning hides.
        if (selectedGenres.isEmpty()) {
            genresMatchingMode = 1
            updateGenresHint()
            binding.genresInput.setText(R.string.no_matter, TextView.BufferType.EDITABLE)
            binding.filterGenresWarning.hide()
        } else {
            this.selectedGenres.addAll(selectedGenres)
            genresMatchingMode = mode
            binding.genresInput.setText(
                selectedGenres.joinToString(", "),
                TextView.BufferType.EDITABLE
            )
            updateGenresHint()
            binding.filterGenresWarning.setVisible(
                selectedGenres.size > 3 && mode == 0
            )
        }

        updateResetButtonVisibility()
        return true
    }

    // Maps a stored sort value back to its position in the sort list
    companion object {
        /**
         * For example, 6 gives 5 and 7 gives 7; null and any value without a case give 0, the
         * first entry.
         */
        fun mapSortValueToIndex(sortValue: Int?): Int {
            return when (sortValue) {
                4 -> 1
                1 -> 2
                5 -> 3
                2 -> 4
                6 -> 5
                3 -> 6
                7 -> 7
                0 -> 0
                null -> 0
                else -> 0
            }
        }

        /**
         * Gives origin the custom-filter-tab value, which sets the title and the hint and lets
         * onFilterLoaded fall back to the stored filter. A fragment made without this argument
         * never loads the stored filter.
         */
        fun newInstance(): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putString("IS_FROM", "IS_FROM_CUSTOM_FILTER_TAB")
                }
            }
        }
    }
}
