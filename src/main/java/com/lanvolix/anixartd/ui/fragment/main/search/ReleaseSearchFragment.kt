/*
 * Shows a release search screen whose data lives in the presenter's ReleaseSearchState; the
 * fragment only patches that state and asks the presenter to redraw. It is subscribed to the event
 * bus from onCreate to onDestroy, so OnUpdateRelease events replace edited releases in the loaded
 * list. getSearchTitle builds the search hint from tab and innerTab. A picked release is either
 * posted back as a ReleaseSelectedEvent or opened in ReleaseFragment, depending on
 * isEventOnlyRequired. After the first real layout, onViewCreated caches the grid card height in
 * state.page4 and redraws if it changed.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.os.Bundle
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchView
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.state.main.search.ReleaseSearchState
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.ReleaseSelectedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReleaseSearchFragment : Hilt_ReleaseSearchFragment<ReleaseSearchPresenter>(), ReleaseSearchView {

    //region ==================== Events ===================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseUpdate(event: OnUpdateRelease) {
        val release = event.release
        // The cast throws ClassCastException if the presenter holds another state type. Nothing is
        // touched until the list is loaded, so updates that arrive earlier are dropped.
        val state = presenter.state as ReleaseSearchState
        if (state.isLoaded) {
            val releases = state.releases
            // Matching is by id only, and only the first match is replaced; indexOfFirst gives -1
            // when the release is not in the results, and the list is then left as it is.
            val index = releases.indexOfFirst { it.id == release.id }
            if (index >= 0) {
                releases[index] = release
            }
            // The UI is rebuilt on every loaded-state event, even when no row matched.
            presenter.updateUiState()
        }
    }

    //endregion ==================== Events ===================

    //region ==================== UI ===================

    override fun getSearchTitle(): String {
        // TAB_HOME and TAB_DISCOVER share the same hint. Any other tab value, or an unknown inner
        // tab under TAB_BOOKMARKS, throws, so new tabs must be added here.
        return when (tab) {
            "TAB_HOME" -> {
                getString(R.string.search_for_anime)
            }

            "TAB_DISCOVER" -> {
                getString(R.string.search_for_anime)
            }

            "TAB_BOOKMARKS" -> {
                // For bookmarks, the localized inner-tab title fills the placeholder of
                // search_for_something, e.g. the favourites title for
                // INNER_TAB_BOOKMARKS_FAVORITES.
                getString(
                    R.string.search_for_something, when (innerTab) {
                        "INNER_TAB_BOOKMARKS_FAVORITES" -> getString(R.string.tab_title_favourites)
                        "INNER_TAB_BOOKMARKS_WATCHING" -> getString(R.string.tab_title_watching)
                        "INNER_TAB_BOOKMARKS_COMPLETED" -> getString(R.string.tab_title_completed)
                        "INNER_TAB_BOOKMARKS_HISTORY" -> getString(R.string.tab_title_history)
                        "INNER_TAB_BOOKMARKS_HOLD_ON" -> getString(R.string.tab_title_hold_on)
                        "INNER_TAB_BOOKMARKS_DROPPED" -> getString(R.string.tab_title_dropped)
                        "INNER_TAB_BOOKMARKS_PLANS" -> getString(R.string.tab_title_plans)
                        else -> throw Exception("Invalid inner tab: $innerTab")
                    }
                ).format()
            }

            else -> throw Exception("Invalid tab: $tab")
        }
    }

    //endregion ==================== UI ===================

    //region ==================== Navigation ===================

    override fun onRelated(id: Long, nameRu: String, description: String?, image: String?) {
        // activity is null once the fragment is detached, and the keyboard step is then skipped.
        activity?.let { Keyboard.hideKeyboard(it) }
        val fragment = RelatedFragment()
        fragment.arguments = Bundle().apply {
            putLong("ID_VALUE", id)
            putString("NAME_RU_VALUE", nameRu)
            putString("DESCRIPTION_VALUE", description)
            putString("IMAGE_VALUE", image)
            // EVENT_IDENTIFIER is written only when present, and the event-only flag is passed on,
            // so RelatedFragment keeps the same selection mode.
            eventIdentifier?.let { putString("EVENT_IDENTIFIER", it) }
            putBoolean("IS_EVENT_ONLY_REQUIRED", isEventOnlyRequired)
        }
        navigation.showFragment(fragment)
    }

    override fun onRelease(release: Release) {
        activity?.let { Keyboard.hideKeyboard(it) }
        // In event-only mode the release goes back through the event bus, tagged with
        // eventIdentifier, and the back stack is cleared instead of opening details.
        if (isEventOnlyRequired) {
            postEvent(ReleaseSelectedEvent(eventIdentifier, release))
            navigation.clearBackStack()
        } else {
            navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
        }
    }

    //endregion ==================== Navigation ===================

    //region ==================== Lifecycle ===================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription follows the fragment's lifetime, not its view, so events can arrive
        // while no view exists; onReleaseUpdate only touches presenter state.
        register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Focus and keyboard are requested only when initState is 0. The 50 ms post lets the focus
        // settle before showKeyboard runs.
        if (initState == 0) {
            binding.searchEditText.requestFocus()
            binding.searchEditText.postDelayed({ showKeyboard() }, 50L)
        }

        val rec = binding.recyclerView

        fun updateCardSizesIfNeeded() {
            // The height comes from GridHelper(0) and is compared with the copy kept in
            // state.page4. A redraw happens only when it differs and loaded releases exist, e.g.
            // after a size change that alters card height.
            val newCardHeight = GridHelper(0).getCardHeight(requireContext())
            val state = presenter.state as ReleaseSearchState
            if (newCardHeight != state.page4) {
                state.page4 = newCardHeight
                if (state.isLoaded && state.releases.isNotEmpty()) presenter.updateUiState()
            }
        }

        // Если layout уже завершён (в пределах текущего прохода) — сразу пересчитаем
        if (rec.isLaidOut && !rec.isLayoutRequested) {
            updateCardSizesIfNeeded()
        } else {
            // Ждём реального layout и один раз пересчитываем
            rec.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout passes do not repeat the
                    // check.
                    v?.removeOnLayoutChangeListener(this)
                    updateCardSizesIfNeeded()
                }
            })
        }
        // The base class onViewCreated runs after the keyboard and layout setup above.
        super.onViewCreated(view, savedInstanceState)
    }

    //endregion ==================== Lifecycle ===================

    companion object {
        const val DEFAULT_SEARCH_MODE = 0

        fun newInstance(
            searchMode: Int = DEFAULT_SEARCH_MODE,
            searchQuery: String = "",
            currentTab: String,
            currentInnerTab: String,
            eventIdentifier: String? = null,
            isEventOnlyRequired: Boolean? = null
        ): ReleaseSearchFragment {
            val fragment = ReleaseSearchFragment()
            fragment.arguments = Bundle().apply {
                putString("SEARCH_QUERY", searchQuery)
                putInt("SEARCH_BY", searchMode)
                putString("SELECTED_TAB_VALUE", currentTab)
                putString("SELECTED_INNER_TAB_VALUE", currentInnerTab)
                eventIdentifier?.let { putString("EVENT_IDENTIFIER", it) }
                // When isEventOnlyRequired is null the key is left out, so readers fall back to
                // their own default.
                isEventOnlyRequired?.let { putBoolean("IS_EVENT_ONLY_REQUIRED", it) }
            }
            return fragment
        }
    }
}
