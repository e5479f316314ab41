package com.lanvolix.anixartd.presentation.main.release.video.appeal

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The form that proposes a video for a release, as ReleaseVideoAppealPresenter drives it.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseVideoAppealView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onLoading()
    fun onHideLoading()
    fun onCategories()
    fun onAppeal()
    fun onError()
    fun onTitleInvalid()
    fun onUrlInvalid()
    fun onTooManyAppeals()
    fun onAppealAlreadySent()
}
