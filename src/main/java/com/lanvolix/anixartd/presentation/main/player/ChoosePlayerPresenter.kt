package com.lanvolix.anixartd.presentation.main.player

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.ui.state.main.player.ChoosePlayerState

import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.ConsumerSingleObserver

import moxy.InjectViewState

@InjectViewState
class ChoosePlayerPresenter(
    val repository: ConfigRepository
) : BasePresenter<ChoosePlayerState, ChoosePlayerView>(ChoosePlayerState()) {

    var disposable: ConsumerSingleObserver<*>? = null

    /**
     * Disposing the pending request keeps its result from reaching a destroyed presenter, and
     * clearing the field makes a repeated onDestroy do nothing.
     */
    override fun onDestroy() {
        disposable?.let { DisposableHelper.dispose(it) }
        disposable = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
