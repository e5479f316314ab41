/*
 * Shows a paged list of collections through CollectionListPresenter, whose state holds the sort
 * type, the pagination fields and the loaded collections, and the two listener classes beside this
 * fragment share that state. onCreate reads an optional sort argument and subscribes to the event
 * bus. onCreateView wires the buttons, the refresh layout and the recycler view. onViewCreated
 * then either starts loading or only redraws the list. The presenter calls back through the
 * CollectionListView methods to switch the progress, refresh, empty and navigation views.
 * Refreshes and sort changes reset pagination before loading again, and bus events patch the
 * loaded list in place.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.databinding.FragmentCollectionsBinding
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListView
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setUiEventListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionDispatcher
import unnamed.CollectionClickListener
import unnamed.CollectionUpdateAction
import unnamed.DispatchingListener
import unnamed.UiEventFunction

class CollectionListFragment :
    Hilt_CollectionListFragment<CollectionListPresenter, FragmentCollectionsBinding>(
        FragmentCollectionsBinding::class
    ),
    CollectionListView {

    companion object {
        const val stability = 0
        const val defaultPage = 0
    }

    /**
     * Assigned together with the layout manager in onCreateView. onRefresh and onRefreshAfterSort
     * read it, so calling either one before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: CollectionListScrollListener

    /**
     * Stays null when the arguments have no SORT_VALUE, and onViewCreated then keeps the
     * presenter's current sortType.
     */
    var sortValue: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The containsKey check is needed because Bundle.getInt returns 0 for a missing key,
            // which would overwrite the sort with 0.
            if (it.containsKey("SORT_VALUE")) sortValue =
                it.getInt("SORT_VALUE")
        }
        // The bus subscription lasts from onCreate to onDestroy, so it follows the fragment's
        // lifetime rather than its view's.
        register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sort = sortValue
        presenter.apply {
            state.apply {
                // A fresh load starts unless the state is both initialized and loading. In that
                // case only reloadList runs here, and no second loadPage is issued.
                if (!isInitialized || !isLoading) {
                    sort?.let { sortType = it }
                    if (sortType == 6) {
                        // For sortType 6, nextPage becomes -1 before the first loadPage. Both
                        // refresh methods repeat this after they reset pagination.
                        pagination.nextPage = -1
                    }
                    // Set before loadPage because refreshes, layout changes and bus events all
                    // check isInitialized before they touch this state.
                    isInitialized = true
                    loadPage()
                } else {
                    reloadList()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            backButton.setOnClickListener(CollectionClickListener(this@CollectionListFragment, 0))
            searchButton.setOnClickListener(CollectionClickListener(this@CollectionListFragment, 1))

            recyclerView.apply {
                // The scroll listener is built from this same layout manager, so its load-more
                // checks follow this recycler.
                layoutManager = FlexibleLayoutManager.createLayoutManager(
                    context, presenter.controller, 1, 1
                ).also { scrollListener = CollectionListScrollListener(this@CollectionListFragment, it) }
                // Before the first layout, the size check is handed to
                // CollectionListLayoutChangeListener, which runs it once after layout. Otherwise
                // it runs right here.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(CollectionListLayoutChangeListener(this@CollectionListFragment))
                } else {
                    // The GridHelper value replaces state.totalCount only when it differs. The
                    // list is reloaded only if the state is initialized and the controller already
                    // has items, so an unchanged value or an empty list does nothing.
                    GridHelper(1).getCardHeight(requireContext()).takeIf { ch -> ch != presenter.state.totalCount }?.let { count ->
                        presenter.state.totalCount = count
                        presenter.state.apply {
                            if (isInitialized && !presenter.controller.isEmpty()) {
                                presenter.reloadList()
                            }
                        }
                    }
                }
                addOnScrollListener(
                    scrollListener
                )
                setController(presenter.controller)
            }

            refreshLayout.apply {
                setColorSchemeResources(R.color.refresh_progress)
                setProgressBackgroundColorSchemeResource(R.color.refresh_background)
                setOnRefreshListener(DispatchingListener(this@CollectionListFragment, 12))
            }

            setUiEventListener(UiEventFunction(13), errorBinding.repeatButton)
            setUiEventListener(ActionDispatcher(this@CollectionListFragment, 6), errorBinding.helpButton)

            createButton.setOnClickListener(CollectionClickListener(this@CollectionListFragment, 2))
            post(RecyclerScrollEvent(recyclerView, 1, 12))
            post(RecyclerScrollEvent(createContainer, 0, 10))
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onShowEmptyView() {
        binding.apply {
            // Turns off pull-to-refresh and swaps the recycler for the error layout.
            refreshLayout.isEnabled = false
            recyclerView.hide()
            errorBinding.root.isVisible = true
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.isVisible = true
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onCollection(collection: Collection) {
        navigation.showFragment(CollectionFragment.newInstance(collection.id, collection))
    }

    override fun onMyList() {
        // Opens the list for the profile id stored in the presenter's prefs.
        navigation.showFragment(CollectionProfileListFragment.newInstance(presenter.prefs.profileId, null, null))
    }

    override fun onCreateCollection() {
        navigation.showFragment(CollectionEditorFragment())
    }

    /**
     * Restarts from the first page. It shows the recycler, scrolls it to the top and resets the
     * scroll listener, then, only if the state is initialized, clears errors, pagination and
     * loaded collections before calling loadPage(false, true).
     */
    fun onRefresh() {
        binding.recyclerView.isVisible = true
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        presenter.apply {
            state.apply {
                if (isInitialized) {
                    isError = false
                    isRefreshing = false
                    pagination.loadedPages = arrayOf()
                    pagination.currentPage = 0
                    pagination.nextPage = 0
                    pagination.isLastPage = false
                    collections.clear()
                    // This must come after the nextPage = 0 reset, otherwise the -1 for sortType 6
                    // would be overwritten.
                    if (sortType == 6) {
                        pagination.nextPage = -1
                    }
                    loadPage(false, true)
                }
            }
        }
    }

    /**
     * Does the same reset as onRefresh, but leaves the recycler's visibility and scroll position
     * alone and calls loadPage(false).
     */
    override fun onRefreshAfterSort() {
        scrollListener.resetState()
        presenter.apply {
            state.apply {
                if (isInitialized) {
                    isError = false
                    isRefreshing = false
                    pagination.loadedPages = arrayOf()
                    pagination.currentPage = 0
                    pagination.nextPage = 0
                    pagination.isLastPage = false
                    collections.clear()
                    if (sortType == 6) {
                        pagination.nextPage = -1
                    }
                    loadPage(false)
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the collections list changes on the UI thread. Events that
     * arrive before initialization are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionChanged(event: CollectionAddedEvent) {
        val collection = event.collection
        presenter.state.apply {
            if (isInitialized) {
                //скрыть удаленную коллекцию из списка
                if (collection.delete || collection.isPrivate) {
                    // Removes every loaded item for which CollectionUpdateAction, built from the
                    // event's collection and 2, returns true.
                    collections.removeAll { CollectionUpdateAction(collection, 2).invoke(it) as Boolean }
                } else {
                    // Replaces the first item with the same id in place. If no such item is
                    // loaded, nothing changes and nothing is inserted.
                    collections
                        .indexOfFirst { it.id == collection.id }
                        .takeIf { it >= 0 }
                        ?.also { collections[it] = collection }
                }

                // Runs after either branch, even when no item matched.
                presenter.reloadList()
            }
        }
    }
}
