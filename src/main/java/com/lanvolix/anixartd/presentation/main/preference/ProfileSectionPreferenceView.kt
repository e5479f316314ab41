/*
 * Declares the calls the presenter makes on the profile preference screen and how Moxy keeps each
 * call for views that attach later.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This default strategy covers only methods without their own annotation, here showLoading and
 * hideLoading. For each of them the latest call is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileSectionPreferenceView : MvpView {

    fun showLoading()

    fun hideLoading()

    /**
     * One-shot: delivered once and then dropped, so a recreated view does not get the theme list
     * replayed on its own.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setThemes(themes: List<AvailableTheme>, selectedThemeId: Long)


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPinnedSection(sectionId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onThemeChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPinnedSectionChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onThemeNotFound()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onThemeUnavailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidSectionId()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPreferencesLoadFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onThemeSaveFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSectionSaveFailed()

    /**
     * Every method from setThemes down to here is one-shot, which includes the success notices and
     * the error notices.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNetworkError()
}
