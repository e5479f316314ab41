package com.lanvolix.anixartd.presentation.main.collection

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController
import com.lanvolix.anixartd.ui.state.main.collection.CollectionState
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import android.view.View

/**
 * Presenter whose state starts with an empty releases list, so lookups, random picks and appends
 * work before any load; uiController renders that state and reports taps back through listener.
 */
@InjectViewState
class CollectionPresenter(
    private val repository: CollectionRepository,
    private val authRepository: AuthRepository,
    @JvmField
    val prefs: Prefs,
) : BasePresenter<CollectionState, CollectionView>(CollectionState().apply { releases = ArrayList() }) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    @JvmField
    val uiController = CollectionUiController()


    // Handed to uiController on every updateData call; release lookups search only the releases
    // already loaded into state.
    val listener = object : CollectionUiController.Listener {
        override fun onReleaseClick(id: Long) {
            val release = state.releases.find { it.id == id }
            if (release != null) postEvent(ReleaseAddedEvent(release))
        }

        override fun onRefresh() {
            // Re-renders at once with the initial-loading flag set, then either reloads from page
            // 0 when every page is loaded or appends the next page.
            updateData(true, false)
            if (state.isLoaded) {
                loadData()
            } else {
                loadMoreReleases()
            }
        }

        override fun onRelease(id: Long) {
            val release = state.releases.find { it.id == id }
            if (release != null) {
                viewState.onRelease(release)
            }
        }

        override fun onReleaseLongClick(releaseId: Long) = onReleaseClick(releaseId)

        // Guests and signed-out users get the auth prompt instead of a server call.
        override fun onFavorite() = if (prefs.isGuest || !prefs.isAuthorized) viewState.onShowNeedAuth() else toggleFavorite()

        override fun onCommentsShowAll() = viewState.onCommentsShowAll()

        override fun onEdit() = viewState.onEdit()

        override fun onDelete() = viewState.onDelete()

        override fun onCollectionMore() = viewState.onCollectionMore()

        override fun onImage(view: View) = viewState.onImage(view)

        override fun onRandom() {
            // Does nothing when no releases are loaded yet.
            state.releases.randomOrNull()?.let { viewState.onRelease(it) }
        }

    }
    fun updateData(initialLoading: Boolean = false, loadMore: Boolean = false) {
        // Needs state.collection to be set, or the !! throws. The third argument is true only when
        // prefs.timestamp equals the creator's id, and !state.isLoaded tells the controller that
        // more pages remain.
        uiController.setData(
            state.collection!!,
            authRepository.getAvatarUrl(),
            prefs.timestamp == state.collection?.creator?.id,
            state.releases,
            state.sortOrder,
            state.filterId,
            state.yearFilter,
            state.typeFilter,
            state.genreFilter,
            state.statusFilter,
            !state.isLoaded,
            initialLoading,
            loadMore,
            listener
        )
    }

    /** Loads the collection with state.collectionId, or shows it at once when it was handed in. */
    fun loadCollection(showProgress: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        // A collection already in state is drawn right away; the fetch below still runs to refresh
        // it.
        if (state.collection != null && !showRefresh) updateData(showProgress, false)
        loadData(showProgress, showRefresh)
    }

    /** Adds the collection to the user's favourites, or takes it out. */
    fun toggleFavorite() {
        val collection = state.collection ?: return
        val request = if (collection.isFavorite) repository.favoriteApi.delete(collection.id, prefs.token)
            else repository.favoriteApi.add(collection.id, prefs.token)
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    collection.isFavorite = !collection.isFavorite
                    // Example: favoriteCount 5 with isFavorite false; a successful add flips the
                    // flag to true and the count becomes 6. A response that is not a success
                    // leaves both unchanged.
                    collection.favoriteCount += if (collection.isFavorite) 1 else -1
                    viewState.onFavoriteChanged(collection)
                    updateData()
                }
            }, { it.printStackTrace() })
    }

    // Loads the collection together with the first page of its releases.
    fun loadData(initialLoading: Boolean = uiController.isEmpty(), loadMore: Boolean = false) {
        // zip emits once both the collection and its page 0 have arrived; if either request fails,
        // only the error handler runs.
        Observables.zip(
            repository.api.collection(state.collectionId, repository.prefs.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            repository.api.releases(state.collectionId, 0, repository.prefs.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        )
            .doOnSubscribe {
                if (initialLoading) viewState.onShowLoadingView()
                if (loadMore) viewState.onShowRefreshView()
            }
            .doOnTerminate {
                // doOnTerminate runs after both success and error, so the indicators shown in
                // doOnSubscribe are hidden either way.
                if (initialLoading) viewState.onHideLoadingView()
                if (loadMore) viewState.onHideRefreshView()
            }
            .subscribe({ (collectionResponse, releasesPage) ->
                state.apply {
                    collection = collectionResponse.collection
                    // Clearing before adding replaces any earlier pages, so a reload never doubles
                    // the list.
                    releases.clear()
                    releases.addAll(releasesPage.content)
                    // Page 0 was just fetched, so the next loadMoreReleases asks for page 1.
                    page = INITIAL_PAGE + 1
                    // isLoaded turns true once the server reports the last page; until then
                    // onRefresh takes the loadMoreReleases branch.
                    isLoaded = releasesPage.isLastPage()
                }

                // The response may carry no collection; then the empty state is shown instead of
                // calling updateData, whose !! would throw.
                if (state.collection == null) viewState.showEmptyState() else updateData(false, true)
            }, {
                // On failure any collection already in state stays on screen.
                if (state.collection == null) viewState.showEmptyState() else updateData(false, true)
            })
    }

    private fun loadMoreReleases() {
        // Uses state.page, which loadData set to 1 and each successful call here raises by one.
        repository.api.releases(state.collectionId, state.page, repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ releasePage ->
                state.apply {
                    // Appends rather than replaces; with page 1, this fetch adds page 1 and leaves
                    // page at 2.
                    releases.addAll(releasePage.content)
                    page += 1
                    isLoaded = releasePage.isLastPage()
                }
                updateData(false, false)
            }, {
                // page is not raised on failure, so the next refresh asks for the same page again.
                updateData(false, true)
            })
    }

    /** The confirmed delete (ClickActionListener2) calls the collection API through it. */
    @JvmField
    val collectionRepository = repository
}
