package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.ui.state.main.preference.ProfileSectionPreferenceState
import moxy.InjectViewState

@InjectViewState
class ProfileSectionPreferencePresenter(
    @JvmField val preferenceRepository: ProfilePreferenceRepository,
    @JvmField val prefs: Prefs,
) : BasePresenter<ProfileSectionPreferenceState, ProfileSectionPreferenceView>(
    ProfileSectionPreferenceState().apply {
        /**
         * Before any themes are assigned, applyState passes an empty list to the view.
         */
        themes = emptyList()
    }
) {

    companion object {
        const val DEFAULT_SECTION_ID = 0
    }

    fun applyState() {
        // Both commands are one-shot: with no view attached they wait in the queue, and after
        // reaching a view they are dropped, so a view that attaches later gets neither.
        viewState.setThemes(
            state.themes.orEmpty(),
            state.selectedThemeId
        )

        viewState.setPinnedSection(state.pinnedSectionId)
    }
}
