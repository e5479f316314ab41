/*
 * Loads the discover screen's six sections in one combined request and keeps their lists in a
 * shared state object that the section controllers and the view read. onDiscover builds the six
 * requests and shows loading. It then fills or appends to the state lists off the main thread,
 * pushes the lists into the controllers and reports their sizes. updateOrLoad uses the isStarted
 * and isLoaded flags to choose between replaying cached state and starting a full load. One
 * listener instance, given to every controller, routes user actions back through this presenter.
 */
package com.lanvolix.anixartd.presentation.main.discover

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.repository.DiscoverRepository
import com.lanvolix.anixartd.ui.controller.main.discover.CollectionWeekUiController
import com.lanvolix.anixartd.ui.controller.main.discover.CommentWeekUiController
import com.lanvolix.anixartd.ui.controller.main.discover.DiscussingUiController
import com.lanvolix.anixartd.ui.controller.main.discover.InterestingUiController
import com.lanvolix.anixartd.ui.controller.main.discover.RecommendationsUiController
import com.lanvolix.anixartd.ui.controller.main.discover.SocialSuperMenuUiController
import com.lanvolix.anixartd.ui.controller.main.discover.SuperMenuUiController
import com.lanvolix.anixartd.ui.controller.main.discover.WatchingUiController
import com.lanvolix.anixartd.ui.state.main.discover.DiscoverState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class DiscoverPresenter(
        val repository: DiscoverRepository,
        val collectionRepository: CollectionRepository,
        val prefs: Prefs
) : BasePresenter<DiscoverState, DiscoverView>(DiscoverState()) {

    /**
     * Holds a reference to this presenter, and updateControllers passes this same instance to
     * every section controller, so all section callbacks reach one object.
     */
    val listener = DiscoverPresenterListener(this)
    val superMenuController = SuperMenuUiController()
    val socialSuperMenuController = SocialSuperMenuUiController()
    @JvmField
    val interestingController = InterestingUiController()
    @JvmField
    val recommendationsController = RecommendationsUiController()
    @JvmField
    val watchingController = WatchingUiController()
    @JvmField
    val discussingController = DiscussingUiController()
    val collectionWeekController = CollectionWeekUiController()
    @JvmField
    val commentWeekController = CommentWeekUiController()

    /**
     * Hands each state list to its controller together with the shared listener; the two
     * super-menu controllers get no data here. It is called after each successful load and when
     * updateOrLoad replays cached state.
     */
    fun updateControllers() {
        recommendationsController.setData(state.recommendations, listener)
        interestingController.setData(state.interesting, listener)
        watchingController.setData(state.watching, listener)
        discussingController.setData(state.discussing, listener)
        collectionWeekController.setData(state.collectionWeek, listener)
        commentWeekController.setData(state.commentWeek, listener)
    }

    fun onDiscover(next: Boolean) {
        // The page value is read when the request below is built. A full load therefore asks for
        // page -1 and a next-page load asks for the current page. The map step adds one once
        // recommendations are appended, so -1 becomes 0 after the first full load and the next
        // page request sends 0.
        if (!next) state.recommendationsPage = -1
        val recommendationsRequest = repository.api.recommendations(-1, state.recommendationsPage, repository.prefs.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val interestingRequest = repository.api.interesting()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val watchingRequest = repository.api.watching(0, repository.prefs.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val discussingRequest = repository.api.discussing(repository.prefs.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Collections use state.collectionPage, which this presenter never changes, together with
        // the fixed arguments 2 and 4.
        val collectionWeekRequest = collectionRepository.api.collections(-1, state.collectionPage, 2, 4, collectionRepository.prefs.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // combineLatest emits only once each of the six sources has emitted, so one slow section
        // delays all of them, and an error from any source fails the whole load. The six responses
        // are packed into a Triple of Pairs and destructured again in map.
        val commentWeekRequest = repository.api.commentsWeek()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // All six sections are requested together and delivered as one result
        Observables.combineLatest(
                recommendationsRequest,
                interestingRequest,
                watchingRequest,
                discussingRequest,
                collectionWeekRequest,
                commentWeekRequest
        ) { recommendationsResponse, interestingResponse, watchingResponse, discussingResponse, collectionWeekResponse, commentWeekResponse ->
            Triple(
                    recommendationsResponse to interestingResponse,
                    watchingResponse to discussingResponse,
                    collectionWeekResponse to commentWeekResponse
            )
        }.doOnSubscribe {
            // A next-page load shows only the recommendations paging indicator; a full load marks
            // every section as loading.
            if (next) viewState.onRecommendationsNextLoading()
            else {
                state.recommendationsPage = -1
                viewState.onRecommendationsLoading()
                viewState.onInterestingLoading()
                viewState.onWatchingLoading()
                viewState.onDiscussingLoading()
                viewState.onCollectionWeekLoading()
                viewState.onCommentWeekLoading()
            }
        }.doAfterTerminate {
            // This runs after both success and failure, so every section leaves its loading state
            // even when onFailed is shown.
            viewState.onRecommendationsLoaded()
            viewState.onInterestingLoaded()
            viewState.onWatchingLoaded()
            viewState.onDiscussingLoaded()
            viewState.onCollectionWeekLoaded()
            viewState.onCommentWeekLoaded()
        }.observeOn(Schedulers.computation())
                .map { (recommendationsAndInteresting, watchingAndDiscussing, collectionWeekAndCommentWeek) ->
                    if (!next) {
                        // This map runs on the computation scheduler, so the state lists are
                        // mutated off the main thread; updateControllers reads them only after the
                        // switch back to the main thread.
                        state.recommendations.clear()
                        state.interesting.clear()
                        state.watching.clear()
                        state.discussing.clear()
                        state.collectionWeek.clear()
                        state.commentWeek.clear()
                    }
                    state.recommendations.addAll(recommendationsAndInteresting.first.content!!)
                    // If the recommendations content is null, the throw happens before this
                    // increment and the page stays unchanged.
                    state.recommendationsPage++
                    if (!next) {
                        state.interesting.addAll(recommendationsAndInteresting.second.content!!)
                        // A full load clears the lists first; a next-page load appends only
                        // recommendations. A null content or comments field throws here, leaving
                        // the lists already appended above in place, and the load ends in onFailed.
                        state.watching.addAll(watchingAndDiscussing.first.content!!)
                        state.discussing.addAll(watchingAndDiscussing.second.content!!)
                        state.collectionWeek.addAll(collectionWeekAndCommentWeek.first.content!!)
                        state.commentWeek.addAll(collectionWeekAndCommentWeek.second.comments!!)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateControllers()
                    notifyLoaded()
                    // Set only after the controllers have been updated; together with isStarted it
                    // lets updateOrLoad replay the cache.
                    state.isLoaded = true
                }, {
                    // Clearing isStarted after a failed full load lets the next updateOrLoad start
                    // again; a failed next-page load leaves both flags unchanged.
                    if (!next) state.isStarted = false
                    viewState.onFailed()
                })
    }

    // Cached state is reused without a network call only when an earlier load has both started and
    // succeeded. Otherwise a full load starts, including after a failure, unless a load is still
    // running.
    fun updateOrLoad() {
        if (state.isStarted && state.isLoaded) {
            updateControllers()
            notifyLoaded()
            return
        }
        if (state.isStarted) return
        state.isStarted = true
        onDiscover(false)
    }

    fun notifyLoaded() {
        // After a next-page load, only the recommendations count can differ from the previous
        // report.
        viewState.onLoaded(state.recommendations.size, state.interesting.size, state.watching.size, state.discussing.size, state.collectionWeek.size, state.commentWeek.size)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
