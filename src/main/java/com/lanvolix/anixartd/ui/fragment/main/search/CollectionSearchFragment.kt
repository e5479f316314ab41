/*
 * Searches collections in one of several sections, picking the hint text from the tab and inner
 * tab. A chosen collection or profile is either posted as an event for the caller, followed by
 * navigating back, or opened as a new screen. onViewCreated focuses the search field, shows the
 * keyboard, and recomputes the grid span count once the list has a real layout, refreshing the UI
 * only when the value changed and there is data to show. A CollectionAddedEvent received over
 * EventBus edits the loaded list in place, replacing or removing entries by id.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchView
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent
import com.lanvolix.anixartd.utils.events.CollectionClickEvent
import com.lanvolix.anixartd.utils.events.OwnProfileEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CollectionSearchFragment : Hilt_CollectionSearchFragment<CollectionSearchPresenter>(), CollectionSearchView {

    companion object {

        /**
         * SEARCH_BY is always 0 here. The profile id, event identifier and event-only flag are
         * written only when non-null, so their keys are absent by default.
         */
        fun newInstance(
            searchQuery: String = "",
            selectedTab: String,
            selectedInnerTab: String,
            profileId: Long? = null,
            eventIdentifier: String? = null,
            isEventOnly: Boolean? = null,
        ): CollectionSearchFragment {
            val args = Bundle()
            args.putString("SEARCH_QUERY", searchQuery)
            args.putInt("SEARCH_BY", 0)
            args.putString("SELECTED_TAB_VALUE", selectedTab)
            args.putString("SELECTED_INNER_TAB_VALUE", selectedInnerTab)
            profileId?.let { args.putLong("SELECTED_PROFILE_ID", it) }
            eventIdentifier?.let { args.putString("EVENT_IDENTIFIER", it) }
            isEventOnly?.let { args.putBoolean("IS_EVENT_ONLY_REQUIRED", it) }
            val fragment = CollectionSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getSearchHint(): String {
        // Any tab outside these four throws. Under TAB_BOOKMARKS only the collections inner tab is
        // accepted, and any other inner tab also throws.
        return when (tab) {
            "SECTION_MY_COLLECTIONS" -> {
                getString(R.string.search_for_my_collection)
            }

            "TAB_COLLECTIONS_PROFILE" -> {
                getString(R.string.search_for_collection_by_profile)
            }

            "TAB_BOOKMARKS" -> {
                when (innerTab) {
                    "INNER_TAB_BOOKMARKS_COLLECTIONS" -> {
                        // getString fills the format argument of search_for_something with the
                        // collections tab title, for example giving a "search for" hint naming
                        // collections.
                        String.format(getString(R.string.search_for_something, getString(R.string.tab_title_collections)))
                    }

                    else -> throw Exception("Invalid inner tab: $innerTab")
                }
            }

            "SECTION_COLLECTIONS" -> {
                getString(R.string.search_for_collections)
            }

            else -> throw Exception("Invalid tab: $tab")
        }
    }

    override fun onCollection(collection: Collection) {
        activity?.let {
            Keyboard.hide(it)
        }
        // Same flow as for profiles: in event-only mode the collection is posted with the caller's
        // identifier and the screen pops back; otherwise CollectionFragment opens with both the id
        // and the object.
        if (isEventOnlyRequired) {
            postEvent(CollectionClickEvent(eventIdentifier, collection))
            navigation.navigateBack()
        } else navigation.showFragment(CollectionFragment.newInstance(collection.id, collection))
    }

    override fun onProfile(profile: Profile) {
        activity?.let {
            Keyboard.hide(it)
        }
        if (isEventOnlyRequired) {
            // Unlike the collection event, this event carries only the identifier and not the
            // clicked profile.
            postEvent(OwnProfileEvent(eventIdentifier))
            navigation.navigateBack()
        } else navigation.showFragment(ProfileFragment.newInstance(profile.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Focus is requested right away, and the keyboard is shown 50 ms later from a posted
        // callback.
        if (searchBy == 0) {
            binding.searchEditText.requestFocus()
            binding.searchEditText.postDelayed(
                {
                    // Show the keyboard once the search field has focus
                    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
                },
                50L
            )
        }

        // If the list already has a layout and none is pending, its size is final and the span can
        // be measured now; otherwise the measurement waits for the next layout pass.
        if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) {
            // The GridHelper(1).getCardHeight result is stored as spanCount. The UI is rebuilt
            // only if the value differs from the stored one and a non-empty list is loaded; for
            // example, 2 stored and 3 returned with collections present gives one updateUiState
            // call.
            val spanCount = GridHelper(1).getCardHeight(requireContext())
            if (spanCount != presenter.state.spanCount) {
                presenter.state.spanCount = spanCount
                if (presenter.state.isLoaded) {
                    if (presenter.state.collections.isNotEmpty()) {
                        presenter.updateUiState()
                    }
                }
            }
        }
        else {
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the listener runs once; otherwise every later layout change
                    // would recompute the span and could redraw again.
                    v?.removeOnLayoutChangeListener(this)

                    val newSpanCount = GridHelper(1).getCardHeight(requireContext())

                    if (newSpanCount != presenter.state.spanCount) {
                        presenter.state.spanCount = newSpanCount
                        if (presenter.state.isLoaded) {
                            if (presenter.state.collections.isNotEmpty()) {
                                presenter.updateUiState()
                            }
                        }
                    }
                }
            })
        }
        // super runs after the focus request and span setup.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on the main thread and is ignored until the presenter has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionEvent(event: CollectionAddedEvent) {
        val updatedCollection = event.collection
        val state = presenter.state
        if (state.isLoaded) {
            // A kept collection replaces the entry with the same id, for example id 7 at index 2
            // is overwritten there. An id not in the list gives index -1 and is not added.
            if (!updatedCollection.delete) {
                val index = state.collections.indexOfFirst { it.id == updatedCollection.id }
                if (index >= 0) {
                    state.collections[index] = updatedCollection
                }
            } else {
                // A deleted collection removes every entry with that id.
                state.collections.removeAll { it.id == updatedCollection.id }
            }
            // The UI is refreshed in both branches, even when the list did not change.
            presenter.updateUiState()
        }
    }
}
