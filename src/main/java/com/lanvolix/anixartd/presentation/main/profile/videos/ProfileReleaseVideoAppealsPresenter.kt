/*
 * Fetches video appeals into ProfileReleaseVideoAppealsState and mirrors them, together with
 * hasMore and an error flag, into ProfileReleaseVideoAppealsUiController. By default loadAppeals
 * shows progress only while the list is empty. Each reply either replaces the list or extends it
 * without duplicates. deleteVideoAppeal asks the server to withdraw one video and reports the
 * outcome to the view. All subscriptions go into one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReleaseVideoAppealRepository
import com.lanvolix.anixartd.ui.controller.main.profile.videos.ProfileReleaseVideoAppealsUiController
import com.lanvolix.anixartd.ui.state.main.profile.videos.ProfileReleaseVideoAppealsState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * The signed-in user's video appeals (videos proposed for releases); a click plays one, a long
 * click offers to withdraw it.
 */
@InjectViewState
class ProfileReleaseVideoAppealsPresenter(
    val repository: ReleaseVideoAppealRepository
) : BasePresenter<ProfileReleaseVideoAppealsState, ProfileReleaseVideoAppealsView>(ProfileReleaseVideoAppealsState()) {

    val controller = ProfileReleaseVideoAppealsUiController()
    /**
     * Error flag kept outside the state and passed to the controller with the appeals; a success
     * or onRetry clears it.
     */
    private var isError = false
    private val disposables = CompositeDisposable()

    val listener = object : ProfileReleaseVideoAppealsUiController.Listener {
        // Ids not among the loaded appeals are ignored, for a click and a long click alike.
        override fun onClick(appealKey: Long) {
            state.appeals.firstOrNull { it.id == appealKey }?.let { viewState.onVideo(it) }
        }

        override fun onLongClick(appealKey: Long) {
            state.appeals.firstOrNull { it.id == appealKey }?.let { viewState.onVideoAppealDelete(it) }
        }

        override fun onRetry() {
            // Clears the error and redraws before reloading, so the controller drops the error at
            // once; the reload shows no progress view.
            isError = false
            updateController()
            loadAppeals(false)
        }
    }

    /**
     * By default the progress view is shown only while nothing is loaded, and no refresh
     * indicator; for example, the first call with an empty list shows progress.
     */
    fun loadAppeals(showProgress: Boolean = state.appeals.isEmpty(), showRefresh: Boolean = false) {
        repository.api.appeals(repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .subscribe({ page ->
                if (page.isFirst) state.appeals.clear()
                // A first page clears the list; otherwise entries whose id is already present are
                // skipped, so fetching the same page again adds no duplicates.
                state.appeals.addAll(page.content.filter { appeal -> state.appeals.none { it.id == appeal.id } })
                state.hasMore = !page.isLastPage
                isError = false
                updateController()
            }, {
                it.printStackTrace()
                isError = true
                // With nothing loaded the view gets its loading state; otherwise the rows stay and
                // only the controller shows the error flag.
                if (state.appeals.isEmpty()) viewState.showLoadingState() else updateController()
            }).let { disposables.add(it) }
    }

    fun deleteVideoAppeal(video: ReleaseVideo) {
        repository.api.delete(video.id, repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // The video object is flagged as deleted in place before the view is told, so
                    // the same instance it receives carries the flag.
                    video.delete = true
                    viewState.onReleaseVideoAppealDeleted(video)
                } else viewState.onReleaseVideoAppealDeleteFailed()
            }, {
                it.printStackTrace()
                viewState.onReleaseVideoAppealDeleteFailed()
            }).let { disposables.add(it) }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun updateController() {
        controller.setData(state.appeals, state.hasMore, isError, listener)
    }

    companion object {
        const val appealsIndex = 0
    }
}
