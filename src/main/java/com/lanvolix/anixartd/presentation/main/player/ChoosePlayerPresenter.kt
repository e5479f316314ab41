/*
 * Lets the user pick a player and finds where to download the app's own player. A selection is
 * saved to preferences before the view is told about it. The download lookup runs the config
 * request off the main thread and gives the view either a link or an unavailable signal. The
 * lookup's subscription is kept so that onDestroy can cancel it.
 */
package com.lanvolix.anixartd.presentation.main.player

import android.os.Build
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.ui.state.main.player.ChoosePlayerState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.ConsumerSingleObserver

import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder

@InjectViewState
class ChoosePlayerPresenter(
    @JvmField
    val repository: ConfigRepository
) : BasePresenter<ChoosePlayerState, ChoosePlayerView>(ChoosePlayerState()) {

    /**
     * Holds the download lookup's subscription for onDestroy; it is null before any lookup starts
     * and after destroy.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    /** The chosen player is kept as the last one and handed to the dialog's host. */
    fun onPlayerSelected(player: Int, askAlways: Boolean) {
        // Written under a key decoded at runtime, before the view reacts, so the stored choice is
        // already in place.
        repository.prefs.prefs.edit().putInt(StringDecoder.decode(-28310237144630L), player).apply()
        viewState.onPlayerSelected(player, askAlways)
    }

    /** The download link of the app's own player for this device's processor, if the config has one. */
    fun resolveAnixPlayerDownloadUrl() {
        // Device ABIs are tried in the system's order of preference, and the first one with a link
        // wins. For example, with ABIs [arm64-v8a, armeabi-v7a] and a link only for armeabi-v7a,
        // that link is used. If no ABI matches, any link in the map is taken. An empty map or a
        // failed request ends in onAnixPlayerDownloadUnavailable.
        disposable = repository.configApi.anixPlayer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val url = Build.SUPPORTED_ABIS.firstNotNullOfOrNull { response.downloadLinks[it] }
                    ?: response.downloadLinks.values.firstOrNull()
                if (url == null) viewState.onAnixPlayerDownloadUnavailable() else viewState.onAnixPlayerDownloadUrlResolved(url)
            }, { viewState.onAnixPlayerDownloadUnavailable() }) as ConsumerSingleObserver<*>
    }

    override fun onDestroy() {
        // Cancels an unfinished lookup so that no result reaches the view after destroy.
        disposable?.let { DisposableHelper.dispose(it) }
        disposable = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
