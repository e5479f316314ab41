package com.lanvolix.anixartd.presentation.main

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.state.BaseState
import moxy.MvpView
import moxy.viewstate.MvpViewState

/**
 * The presenter of a screen that only hosts tabs (their pages have presenters of their own).
 */
class NoOpPresenter : BasePresenter<NoOpPresenter.NoOpState, MvpView>(NoOpState()) {
    class NoOpState : BaseState()
}

/** Moxy finds the presenter's view state through this class, by name. */
class `NoOpPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}
