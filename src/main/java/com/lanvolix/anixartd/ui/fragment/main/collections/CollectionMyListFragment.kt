/*
 * Shows a paged, pull-to-refresh list of collections driven by a Moxy presenter that owns both the
 * paging state in uiLogic and the Epoxy uiController. The fragment wires scroll, refresh, retry,
 * search and back actions to the presenter or to navigation, and implements the view callbacks
 * that toggle progress, refresh and error states. Reloads reset page, offset and the cached list
 * before loading again. Sticky OnFetchCollection events from the EventBus patch the cached list in
 * place and push it back into the controller, so edits made elsewhere appear without a reload.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.presentation.main.collection.mylist.CollectionMyListPresenter
import com.lanvolix.anixartd.presentation.main.collection.mylist.CollectionMyListView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment
import com.lanvolix.anixartd.ui.logic.main.collection.mylist.CollectionMyListUiLogic
import com.lanvolix.anixartd.utils.OnFetchCollection
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.replace
import com.lanvolix.anixartd.utils.ui.visible
import dagger.Lazy
import moxy.ktx.moxyPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class CollectionMyListFragment : BaseFragment(), CollectionMyListView {
    private val presenter by moxyPresenter { listListPresenterProvider.get() }

    @Inject lateinit var listListPresenterProvider: Lazy<CollectionMyListPresenter>

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate and the presenter use below, because the presenter
        // factory reads listListPresenterProvider.
        App.appComponent().inject(this)
        super.onCreate(savedInstanceState)

        // Registered for the whole fragment lifetime and paired with the unregister in onDestroy;
        // as the subscription is sticky, an event posted earlier is delivered right away.
        EventBus.getDefault().register(this)

        // Loading collections
        presenter.uiLogic.loadable = true
        // loadable is set before the first load, since reloadList, onFetchCollection and
        // onRefreshAfterSort all do nothing while it is false.
        presenter.loadCollections()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_collections_my, container, false)

        // Back button
        view.findViewById<RelativeLayout>(R.id.back).setOnClickListener { fragmentNavigation().popFragment() };

        // Search button
        view.findViewById<RelativeLayout>(R.id.search).setOnClickListener {
            val fragment: Fragment = SearchFragment.newInstance("", 0, "SECTION_MY_COLLECTIONS", "INNER_TAB_NONE")
            fragmentNavigation().replace(fragment)
        }

        // Recycler view
        val recyclerView: EpoxyRecyclerView =
            view.findViewById<EpoxyRecyclerView>(R.id.recycler_view)

        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager) {
                // The page counter is advanced first, then loadCollections is called to fetch the
                // next page.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Loading extra collections
                    presenter.uiLogic.page++
                    presenter.loadCollections()
                }
            }
        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
        recyclerView.setController(presenter.uiController)

        // Refresh
        val refresh: SwipeRefreshLayout = view.findViewById(R.id.refresh)
        refresh.setColorSchemeResources(R.color.refresh_progress)
        refresh.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        refresh.setOnRefreshListener { reloadList() }

        // Error layout stuff
        val errorRepeat = view.findViewById<AppCompatButton>(R.id.repeat);
        errorRepeat.setOnClickListener {
            // Undoes what onFailed did, then reloadList shows the list again and starts over from
            // page 0.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.error_layout).gone()
            reloadList()
        }

        return view
    }

    override fun onCreateCollection() {
        val fragment: Fragment = CollectionEditorFragment()
        fragmentNavigation().replace(fragment)
    }

    /**
     * Opens the collection's page, handing over both its id and the cached object.
     */
    override fun onCollection(collection: Collection) {
        val fragment: Fragment = CollectionFragment.newInstance(collection.id, collection)
        fragmentNavigation().replace(fragment)
    }

    override fun onShowProgressView() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visible()
    }

    override fun onHideProgressView() {
        // Hiding progress view
        requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
    }

    override fun onFailed() {
        // Disabling refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isEnabled = false

        // Hiding recycler view
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).gone()

        // Showing error
        requireView().findViewById<LinearLayout>(R.id.error_layout).visible()
    }

    override fun onShowRefreshView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = true
    }

    override fun onHideRefreshView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
    }

    /**
     * Restarts paging from scratch: the list is shown and scrolled to the top, the scroll listener
     * forgets its page count, and page, offset and cached collections are zeroed before a load
     * with messages on. Nothing loads while loadable is false.
     */
    fun reloadList() {
        // Showing recycler view
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).visible()

        // Scrolling to top
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).scrollToPosition(0)

        // Loading collections
        endlessRecyclerViewScrollListener.resetState()
        val localPresenter: CollectionMyListPresenter = presenter
        val uiLogic: CollectionMyListUiLogic = localPresenter.uiLogic
        if (uiLogic.loadable) {
            uiLogic.page = 0
            uiLogic.offset = 0
            uiLogic.collections.clear()
            localPresenter.loadCollections(resetList = false, showMessages = true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFetchCollection(onFetchCollection: OnFetchCollection) {
        val localPresenter: CollectionMyListPresenter = presenter
        val collection: Collection = onFetchCollection.collection
        val uiLogic: CollectionMyListUiLogic = localPresenter.uiLogic
        if (uiLogic.loadable) {
            // Updating ui controller list (as a view model)
            if (!collection.isDeleted) {
                // Linear search for a cached collection with the same id. Example: for cached ids
                // [5, 7] an event for id 7 replaces entry 1, while an event for id 9 is inserted
                // first, giving [9, 5, 7].
                var index2 = -1
                for ((index, element) in uiLogic.collections.withIndex()) {
                    if (element.id == collection.id) {
                        index2 = index
                        break
                    }
                }
                if (index2 < 0) uiLogic.collections
                    .add(0, collection) else uiLogic.collections[index2] = collection
            } else {
                // Counts cached entries with the deleted id; the increment check throws only if
                // the count wraps past Int.MAX_VALUE.
                var i = 0
                for (collection2 in uiLogic.collections) {
                    if (collection2.id == collection.id && ++i < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
                // Offset drops by the number of matches, e.g. offset 20 with one matching entry
                // becomes 19, and that entry is then removed.
                uiLogic.offset -= i.toLong()
                uiLogic.collections.removeAll { collection2 -> collection2.id == collection.id }
            }
            // Rebuilds the Epoxy models from the patched list; the second argument, isLoadable, is
            // passed as false.
            localPresenter.uiController.setData(
                presenter.uiLogic.collections,
                false,
                presenter.listener
            )
        }
    }

    override fun onRefreshAfterSort() {
        // Same reset as reloadList, but without scrolling, visibility changes or showMessages.
        endlessRecyclerViewScrollListener.resetState()
        val localPresenter: CollectionMyListPresenter = presenter
        val uiLogic: CollectionMyListUiLogic = localPresenter.uiLogic
        if (uiLogic.loadable) {
            uiLogic.page = 0
            uiLogic.offset = 0
            uiLogic.collections.clear()
            localPresenter.loadCollections(resetList = false)
        }
    }
}
