package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState
import moxy.MvpView

/**
 * Shared by the settings hub and its local sub-screens (playback, appearance, ads, additional):
 * they read and write the app's preferences through prefs, and the episode-widget switch goes to
 * the server through profilePreferenceRepository.
 */
@InjectViewState
class MainPreferencePresenter(
    @JvmField val prefs: Prefs,
    @JvmField val authRepository: AuthRepository,
    @JvmField val profilePreferenceRepository: ProfilePreferenceRepository
) : BasePresenter<NoOpState, MvpView>(NoOpState()) {
    /** The same settings and repository under the names the preference screens' callbacks use. */
    @JvmField val preferences = prefs
    @JvmField val settings = prefs
    @JvmField val repository = profilePreferenceRepository

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
