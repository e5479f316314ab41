package com.lanvolix.anixartd.presentation.main.update

import android.annotation.SuppressLint
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.response.config.TogglesResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState

/**
 * Asks the server's config for the newest version and hands it to the update screen.
 */
@InjectViewState
class UpdatePresenter(
    @JvmField val configRepository: ConfigRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, UpdateView>(NoOpState()) {

    /**
     * The newest version and its link are stored before the view hears of them; a failed check
     * clears them, so an older answer is not reused.
     */
    @SuppressLint("CheckResult")
    fun loadUpdate() {
        configRepository.getToggles()
            .doOnSubscribe { viewState.onShowProgressView() }
            .doFinally { viewState.onHideProgressView() }
            .subscribe({
                val toggles = it as TogglesResponse
                prefs.lastVersionCode = toggles.lastVersionCode
                val downloadLink = toggles.downloadLink ?: ""
                prefs.updateDownloadLink = downloadLink
                viewState.onUpdate(
                    toggles.overrideGPVersion, toggles.minVersionCode, toggles.lastVersionCode,
                    toggles.whatsNew ?: "", downloadLink
                )
            }, {
                it.printStackTrace()
                prefs.lastVersionCode = 0
                prefs.updateDownloadLink = ""
                viewState.onUpdateLoadFailed()
            })
    }
}
