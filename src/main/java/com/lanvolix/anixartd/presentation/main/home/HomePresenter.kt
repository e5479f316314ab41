package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.HomeRepository
import com.lanvolix.anixartd.ui.state.BaseState
import moxy.InjectViewState

/**
 * The home tabs: which one opens first and the name of the custom filter tab, both kept in the
 * preferences.
 */
@InjectViewState
class HomePresenter(
    val repository: HomeRepository,
    val prefs: Prefs
) : BasePresenter<HomePresenter.HomeState, HomeView>(HomeState()) {

    class HomeState : BaseState()

    var defaultTab: Int
        get() = prefs.prefs.getInt(DEFAULT_TAB_KEY, DEFAULT_TAB)
        set(value) = prefs.prefs.edit().putInt(DEFAULT_TAB_KEY, value).apply()

    /** Empty while the custom filter tab keeps its default title. */
    var customTabName: String
        get() = prefs.prefs.getString(CUSTOM_TAB_NAME_KEY, "") ?: ""
        set(value) = prefs.prefs.edit().putString(CUSTOM_TAB_NAME_KEY, value).apply()

    companion object {
        const val DEFAULT_TAB = 1
        const val DEFAULT_TAB_KEY = "HOME_DEFAULT_TAB"
        const val CUSTOM_TAB_NAME_KEY = "HOME_CUSTOM_TAB_NAME"
    }
}
