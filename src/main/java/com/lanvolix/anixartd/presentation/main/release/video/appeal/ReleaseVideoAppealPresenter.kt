/*
 * Runs the video appeal form. loadAppeals fetches the category list into state.appeals, and appeal
 * sends a title, a link and the chosen category, then maps the reply code to one view call. Both
 * requests run on the io scheduler and report back on the main thread. appeal reads the category
 * by its position in state.appeals, so categoryIndex counts positions in the list that loadAppeals
 * filled.
 */
package com.lanvolix.anixartd.presentation.main.release.video.appeal

import com.lanvolix.anixartd.network.request.release.video.ReleaseVideoAppealRequest
import com.lanvolix.anixartd.network.response.release.video.appeal.ReleaseVideoAppealResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReleaseVideoAppealRepository
import com.lanvolix.anixartd.repository.ReleaseVideoRepository
import com.lanvolix.anixartd.ui.state.main.release.video.appeal.ReleaseVideoAppealState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Loads the video categories (state.appeals) and sends a proposed video for a release.
 */
@InjectViewState
class ReleaseVideoAppealPresenter(
    val releaseVideoRepository: ReleaseVideoRepository,
    val releaseVideoAppealRepository: ReleaseVideoAppealRepository
) : BasePresenter<ReleaseVideoAppealState, ReleaseVideoAppealView>(ReleaseVideoAppealState().apply { appeals = ArrayList() }) {

    fun loadAppeals(releaseId: Long) {
        // The id is stored before the guard, so it updates even when no request follows.
        state.releaseId = releaseId
        // A load in flight or a filled list skips the request. A reply with no categories leaves
        // the list empty, so the next call asks again.
        if (state.isLoading || state.appeals.isNotEmpty()) return
        releaseVideoAppealRepository.api.categories(releaseVideoAppealRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                state.isLoading = true
                viewState.onShowProgressView()
            }
            .doFinally {
                state.isLoading = false
                viewState.onHideProgressView()
            }
            .subscribe({ response ->
                state.appeals.clear()
                state.appeals.addAll(response.categories)
                viewState.onCategories()
            }, { viewState.onError() })
    }

    fun appeal(releaseId: Long, categoryIndex: Int, title: String, url: String) {
        val category = state.appeals.getOrNull(categoryIndex)
        // An index outside the list sends category id 0. With three categories, index 3 or -1
        // gives null and so 0L.
        val request = ReleaseVideoAppealRequest(releaseId, title, category?.id ?: 0L, url)
        releaseVideoAppealRepository.api.add(request, releaseVideoAppealRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onLoading() }
            // Hidden before the answer is shown: a sent appeal leaves the screen, and the view
            // would not get a later call.
            .doOnEach { viewState.onHideLoading() }
            .subscribe({ response ->
                when (response.code) {
                    // Code 0 is success. Any code other than 0 and the four named ones goes to
                    // onError, the same as a failed request.
                    0 -> viewState.onAppeal()
                    ReleaseVideoAppealResponse.INVALID_TITLE -> viewState.onTitleInvalid()
                    ReleaseVideoAppealResponse.INVALID_URL -> viewState.onUrlInvalid()
                    ReleaseVideoAppealResponse.TOO_MANY_APPEALS -> viewState.onTooManyAppeals()
                    ReleaseVideoAppealResponse.APPEAL_ALREADY_SENT -> viewState.onAppealAlreadySent()
                    else -> viewState.onError()
                }
            }, { viewState.onError() })
    }
}
