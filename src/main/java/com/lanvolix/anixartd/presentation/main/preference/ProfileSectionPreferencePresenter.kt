/*
 * Keeps the profile preference state and turns server results into view calls. onPreferencesLoaded
 * copies the themes and selected id from a successful response into state, then calls applyState
 * to send them to the view. changePinnedSection and changeTheme each send one request with the
 * stored token on the io scheduler. They handle the reply on the main thread and change state only
 * when the server reports success.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.ui.state.main.preference.ProfileSectionPreferenceState
import com.lanvolix.anixartd.network.request.preferences.SelectPinnedSectionRequest
import com.lanvolix.anixartd.network.request.preferences.SelectThemeRequest
import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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

    // setThemes and setPinnedSection are one-shot commands, so a view that attaches later gets
    // nothing until this runs again. orEmpty sends an empty list when themes is null.
    fun applyState() {
        viewState.setThemes(
            state.themes.orEmpty(),
            state.selectedThemeId
        )

        viewState.setPinnedSection(state.pinnedSectionId)
    }

    /** The user's own preferences: the themes to choose from and the selected one. */
    fun onPreferencesLoaded(response: Any?) {
        // A null, a response of another type, or a response with isSuccess false all end in
        // onPreferencesLoadFailed, and state is left unchanged.
        val preferences = response as? ProfilePreferenceResponse
        if (preferences == null || !preferences.isSuccess) {
            viewState.onPreferencesLoadFailed()
            return
        }
        state.themes = preferences.availableThemes
        state.selectedThemeId = preferences.selectedThemeId
        state.themesLoaded = true
        applyState()
    }

    fun changePinnedSection(sectionId: Int) {
        preferenceRepository.api.pinSection(SelectPinnedSectionRequest(sectionId), prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A false isSuccess ends in onSectionSaveFailed and leaves pinnedSectionId as it
                // was. Exceptions from the request go to onNetworkError, and the same holds for
                // changeTheme.
                if (it.isSuccess) {
                    state.pinnedSectionId = sectionId
                    viewState.onPinnedSectionChanged()
                } else viewState.onSectionSaveFailed()
            }, { viewState.onNetworkError() })
    }

    fun changeTheme(themeId: Long) {
        preferenceRepository.api.selectTheme(SelectThemeRequest(themeId), prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    state.selectedThemeId = themeId
                    viewState.onThemeChanged()
                } else viewState.onThemeSaveFailed()
            }, { viewState.onNetworkError() })
    }
}
