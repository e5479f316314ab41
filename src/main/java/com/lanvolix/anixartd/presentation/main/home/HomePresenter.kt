package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.HomeRepository
import com.lanvolix.anixartd.ui.state.BaseState
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder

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
        get() = prefs.prefs.getInt(StringDecoder.decode(DEFAULT_TAB_KEY), DEFAULT_TAB)
        set(value) = prefs.prefs.edit().putInt(StringDecoder.decode(DEFAULT_TAB_KEY), value).apply()

    /** Empty while the custom filter tab keeps its default title. */
    var customTabName: String
        get() = prefs.prefs.getString(CUSTOM_TAB_NAME_KEY, "") ?: ""
        set(value) = prefs.prefs.edit().putString(CUSTOM_TAB_NAME_KEY, value).apply()

    companion object {
        const val DEFAULT_TAB = 1
        // The key the appearance settings write the default tab under.
        const val DEFAULT_TAB_KEY = -34761278023222L
        const val CUSTOM_TAB_NAME_KEY = "HOME_CUSTOM_TAB_NAME"
    }
}
