package com.lanvolix.anixartd.presentation.main.streaming

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReleaseRepository
import com.lanvolix.anixartd.repository.ReleaseStreamingPlatformRepository
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController
import com.lanvolix.anixartd.ui.state.main.streaming.ReleaseStreamingPlatformState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Loads a release's streaming platforms (and the release itself when it was not handed in).
 */
@InjectViewState
class ReleaseStreamingPlatformPresenter(
    val releaseStreamingPlatformRepository: ReleaseStreamingPlatformRepository,
    @JvmField val releaseRepository: ReleaseRepository,
    val prefs: Prefs
) : BasePresenter<ReleaseStreamingPlatformState, ReleaseStreamingPlatformView>(ReleaseStreamingPlatformState().apply { platforms = ArrayList() }) {

    val platforms = ReleaseStreamingPlatformUiController()

    private val listener = object : ReleaseStreamingPlatformUiController.Listener {
        override fun onReleaseStreamingPlatformClicked(title: String, imageUrl: String?, description: String?) {
            viewState.onStreamingPlatform(description ?: return)
        }

        override fun onOpenThirdPartySplitViewClicked() {
            if (state.release?.isThirdPartyPlatformsDisabled == true) viewState.onThirdPartyDisabledHintClick()
            else viewState.onThirdPartyStreamingPlatform()
        }
    }

    fun loadPlatforms(showProgress: Boolean, showRefresh: Boolean = false) {
        releaseStreamingPlatformRepository.api.platforms(state.releaseId, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                state.isLoading = true
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                state.platforms.clear()
                state.platforms.addAll(response.content)
                state.loaded = true
                bindState()
            }, { viewState.onFailed() })
    }

    /** Reloads the release (for its third-party flag), then its platforms. */
    fun loadReleaseInfo() {
        releaseRepository.getRelease(state.releaseId).subscribe({ response ->
            response.release?.let { state.release = it }
            loadPlatforms(false, true)
        }, { viewState.onFailed() })
    }

    fun bindState() = platforms.setData(state.platforms, state.release?.isThirdPartyPlatformsDisabled == true, listener)
}
