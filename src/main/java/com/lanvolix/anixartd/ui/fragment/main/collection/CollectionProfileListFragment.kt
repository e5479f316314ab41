/*
 * Shows a profile's collections in a paged, pull-to-refresh list driven by a presenter whose state
 * holds the page, flags and loaded collections. Arguments from newInstance are read in onCreate
 * and copied into presenter state in onViewCreated, where the first fetch starts; the scroll
 * listener then requests further pages. Reloads reset paging state and the scroll listener before
 * fetching again. Bus events keep the loaded list in sync with added, edited or deleted
 * collections, and in choose mode a tapped collection is posted back to the caller instead of
 * opened.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.databinding.FragmentCollectionsProfileBinding
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListView
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent
import com.lanvolix.anixartd.utils.events.CollectionClickEvent
import com.lanvolix.anixartd.utils.events.CollectionSelectedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.ui.setOnClick

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionProfileListFragment :
    Hilt_CollectionProfileListFragment<CollectionProfileListPresenter, FragmentCollectionsProfileBinding>(FragmentCollectionsProfileBinding::class),
    CollectionProfileListView {

    companion object {
        const val stability = 0
        /**
         * Optional values are put into the bundle only when non-null, so onCreate's containsKey
         * checks keep the defaults of null and false when they are omitted.
         */
        fun newInstance(profileId: Long, eventIdentifier: String? = null, eventOnly: Boolean? = null) = CollectionProfileListFragment().apply {
            arguments = Bundle().apply {
                putLong("PROFILE_ID", profileId)
                eventIdentifier?.let { putString("EVENT_IDENTIFIER", it) }
                eventOnly?.let { putBoolean("IS_EVENT_ONLY_REQUIRED", it) }
            }
        }
    }

    @JvmField var profileId: Long = 0
    @JvmField var eventIdentifier: String? = null

    /**
     * Initialized in onCreateView; reloadFromTop and onRefreshAfterSort call reset on it, so they
     * must not run before the view is created.
     */
    private lateinit var scrollListener: CollectionProfileScrollListener

    @JvmField var eventOnly: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it.getLong("PROFILE_ID")
            if (it.containsKey("EVENT_IDENTIFIER")) {
                eventIdentifier = it.getString("EVENT_IDENTIFIER")
            }
            if (it.containsKey("IS_EVENT_ONLY_REQUIRED")) {
                eventOnly = it.getBoolean("IS_EVENT_ONLY_REQUIRED")
            }
        }

        // The bus subscription spans onCreate to onDestroy, the whole fragment lifetime, which is
        // wider than the life of its view.
        register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionUpdate(event: CollectionAddedEvent) {
        val collection = event.collection
        if (presenter.state.isStarted) {
            if (!collection.delete) {
                val collections = presenter.state.collections
                val index = collections.indexOfFirst { it.id == collection.id }
                if (index < 0) {
                    collections.add(0, collection)
                } else {
                    collections[index] = collection
                }
            } else {
                val collections = presenter.state.collections
                collections.count { it.id == collection.id }
                collections.removeAll { it.id == collection.id }
            }
            presenter.update()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionClickEvent(event: CollectionClickEvent) {
        onCollection(event.collection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Non-owner profiles get the generic title; choose mode is checked afterwards, so its
        // title wins when both apply.
        if (profileId != presenter.prefs.getUserId()) {
            binding.titleView.text = getString(R.string.title_collections)
        }
        if (eventOnly) {
            binding.titleView.text = getString(R.string.title_collections_choose)
        }

        binding.apply {
            backButton.setOnClickListener { navigation.navigateBack() }
            searchButton.setOnClickListener { onCreateCollection() }

            recyclerView.layoutManager =
                FlexibleLayoutManager.createLayoutManager(
                    recyclerView.context,
                    presenter.controller,
                    1,
                    1
                )
            scrollListener = CollectionProfileScrollListener(this@CollectionProfileListFragment, recyclerView.layoutManager!!)

            // Recalculate the column count once the list has been laid out
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                // Same logic as CollectionProfileLayoutListener, run at once when layout has
                // already happened; otherwise that listener defers it to the first layout pass.
                val newTotalCount = GridHelper(1)
                    .getCardHeight(requireContext())
                if (newTotalCount != presenter.state.totalCount) {
                    presenter.state.totalCount = newTotalCount
                    if (presenter.state.isStarted && !presenter.controller.isEmpty()) {
                        presenter.update()
                    }
                }
            } else {
                recyclerView.addOnLayoutChangeListener(CollectionProfileLayoutListener(this@CollectionProfileListFragment))
            }

            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.setController(presenter.controller)
            refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            refreshLayout.setOnRefreshListener { reloadFromTop() }

            errorBinding.repeatButton.setOnClick { }
            // Reloads from the top, which also undoes the hidden list and disabled refresh set by
            // showErrorView.
            errorBinding.helpButton.setOnClick { reloadFromTop() }
        }

        post(RecyclerScrollEvent(binding.recyclerView, 1, 12))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        // A presenter that has already started and loaded only re-renders its existing state, so a
        // recreated view does not trigger a second first-page fetch.
        if (state.isStarted && state.isLoaded) {
            presenter.update()
            return
        }
        // Arguments go into presenter state before fetchCollections is called.
        state.profileId = profileId
        state.isEventOnlyRequired = eventOnly
        state.isStarted = true
        presenter.fetchCollections()
    }

    override fun onCreateCollection() {
        navigation.showFragment(CollectionEditorFragment())
    }

    override fun onCollection(collection: Collection) {
        // In choose mode the caller gets the collection back through the bus, keyed by
        // eventIdentifier or an empty string when none was given, and this screen then closes.
        if (eventOnly) {
            post(
                CollectionSelectedEvent(
                    eventIdentifier.orEmpty(),
                    collection
                )
            )
            navigation.navigateBack()
        } else {
            navigation.showFragment(CollectionFragment.newInstance(collection.id, collection))
        }
    }

    /**
     * Restores the list and pull-to-refresh after an error, scrolls to the top, and resets paging
     * so the next fetch starts again from page 0 with an empty list; nothing is fetched if the
     * presenter has not started.
     */
    fun reloadFromTop() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.errorBinding.root.gone()
        binding.refreshLayout.isEnabled = true
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.reset()
        val state = presenter.state
        if (state.isStarted) {
            state.isLoading = false
            state.isEnd = false
            state.page = 0
            state.collections.clear()
            presenter.fetchCollections(false, true)
        }
    }

    /**
     * Same paging reset as reloadFromTop, but it leaves visibility and scroll position alone and
     * passes fetchCollections only one argument.
     */
    override fun onRefreshAfterSort() {
        scrollListener.reset()
        val state = presenter.state
        if (state.isStarted) {
            state.isLoading = false
            state.isEnd = false
            state.page = 0
            state.collections.clear()
            presenter.fetchCollections(false)
        }
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideProgressView() {
        binding.progressBar.gone()
    }

    override fun showErrorView() {
        // Refresh stays disabled until reloadFromTop re-enables it.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.gone()
        binding.errorBinding.root.visibility = View.VISIBLE
    }
}
