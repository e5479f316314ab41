/*
 * Shows the release list for one CustomFilter, which travels into the fragment as a Serializable
 * argument built by newInstance. onCreate copies that filter into the presenter's state only while
 * the state holds none, so a filter already kept there wins over the arguments. onViewCreated
 * connects the list to the presenter's controller and asks for the next page near the end of the
 * list. It then either loads from scratch or redraws what the presenter already holds. The
 * presenter answers through the view callbacks that toggle the progress and error layouts, fill
 * the applied-filters line and open a tapped release.
 */
package com.lanvolix.anixartd.ui.fragment.main.filtered

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentFilteredBinding
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter
import com.lanvolix.anixartd.presentation.main.filtered.FilteredView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The releases that match a filter built on the filter screen (the filter comes in the arguments
 * as "FILTER_VALUES").
 */
@AndroidEntryPoint
class FilteredFragment :
    Hilt_FilteredFragment<FilteredPresenter, FragmentFilteredBinding>(FragmentFilteredBinding::class),
    FilteredView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read only on the first creation with an empty state; a missing
        // argument leaves the filter null, because the cast is to a nullable type.
        if (presenter.state.filter == null) {
            presenter.state.filter = arguments?.getSerializable(FILTER_VALUES) as CustomFilter?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if the binding is absent, so it relies on the base class having inflated it
        // before onViewCreated.
        val binding = binding!!
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setController(presenter.uiController)
        recyclerViews.add(binding.recyclerView)
        // Each time scrolling gets near the end of the list, presenter.loadMore asks for the
        // following page, which is added to the same controller.
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() = presenter.loadMore()
        })
        binding.back.setOnClickListener { navigation?.navigateBack() }
        // The edit button does exactly what back does: it pops this screen through navigateBack.
        binding.edit.setOnClickListener { navigation?.navigateBack() }
        binding.error.repeatButton.setOnClickListener {
            // The error layout is hidden before the retry so that a new failure can show it again
            // through onShowErrorView.
            binding.error.root.hide()
            presenter.onRefresh()
        }
        // A first show has no items and loads from the start; a recreated view whose presenter
        // still holds items only redraws them, with no new request.
        if (presenter.items.isEmpty()) presenter.onRefresh() else presenter.updateData()
    }

    /** The replacement of the custom filter tab's filter was confirmed. */
    fun onConfirmDialog() = setToCustomFilterTab()

    fun setToCustomFilterTab() {
        presenter.setToCustomFilterTab()
    }

    override fun onRelease(release: Release) {
        navigation?.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onShowProgressView() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding?.progressBar?.hide()
    }

    override fun onShowErrorView() {
        binding?.error?.root?.visibility = View.VISIBLE
    }

    companion object {
        const val FILTER_VALUES = "FILTER_VALUES"

        fun newInstance(
            categoryId: Long?,
            statusId: Long?,
            startYear: Int?,
            endYear: Int?,
            studio: String,
            source: String,
            episodes: Int?,
            sort: Int?,
            country: String,
            season: Int?,
            episodeDuration: Int?,
            genres: List<String>,
            profileListExclusions: Collection<Int>,
            typeIds: Collection<Long>,
            ageRatings: Collection<Int>,
            genresMatchingMode: Int
        ): FilteredFragment = FilteredFragment().apply {
            arguments = Bundle().apply {
                // The filter is put into the arguments whole, so onCreate reads every field back
                // with a single getSerializable call.
                putSerializable(FILTER_VALUES, CustomFilter().apply {
                    selectedCategoryId = categoryId
                    selectedStatusId = statusId
                    selectedStartYear = startYear
                    selectedEndYear = endYear
                    selectedStudio = studio
                    selectedSource = source
                    selectedEpisodes = episodes
                    selectedSort = sort
                    selectedCountry = country
                    selectedSeason = season
                    selectedEpisodeDuration = episodeDuration
                    // ArrayList(genres) copies the caller's list into a Serializable list that the
                    // filter owns.
                    selectedGenres = ArrayList(genres)
                    // The numeric id collections are stored as strings; for example, typeIds [1,
                    // 4] become ["1", "4"], and an empty collection becomes an empty list.
                    selectedProfileListExclusions = profileListExclusions.map { it.toString() }
                    selectedTypes = typeIds.map { it.toString() }
                    selectedAgeRatings = ageRatings.map { it.toString() }
                    this.genresMatchingMode = genresMatchingMode
                })
            }
        }
    }

    /** The filter's dubbing types, by name, in the applied-filters line. */
    override fun onTypesLoaded(types: ArrayList<com.lanvolix.anixartd.database.entity.episode.type.Type>) {
        // joinToString uses its default ", " separator, so the types "A" and "B" show as "A, B",
        // and an empty list clears the line.
        binding?.appliedFilters?.text = types.joinToString { it.name }
    }
}
