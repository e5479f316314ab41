/*
 * Routes row clicks from the preferences list into the presenter's state and view. Opening a
 * release looks it up by id in state.items. Choosing a release's types first checks
 * state.settings, a map from release id to chosen type ids. Only on a miss does it ask the API,
 * storing the result before the view is told to show it. The delete action takes this same path,
 * and both click kinds open the release.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The rows' clicks, handled by the presenter: a release opens, and its type choice is loaded once
 * and then shown from the cache.
 */
class ProfileReleaseNotificationPreferencesPresenterListener(
    @JvmField val presenter: ProfileReleaseNotificationPreferencesPresenter
) : ProfileReleaseTypeNotificationPreferenceUiController.Listener {

    override fun showDialogChangeTypes(id: Long) { with(presenter) {
        // Ids no longer in the list are ignored, so a click on a stale row sends no request.
        if (state.items.none { it.id == id }) return
        // This is stored before the cache check, so it is set whether or not a request follows.
        state.lastSyncTime = id
        if (state.settings.containsKey(id)) {
            viewState.onReleaseTypeNotificationPreferences(id)
            return
        }
        repository.api.profileReleaseTypeNotificationPreferences(id, repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({ response ->
                state.settings[id] = response.profileReleaseTypeNotificationPreferences.map { it.type.id }.toMutableList()
                viewState.onReleaseTypeNotificationPreferences(id)
            }, {
                // Nothing is cached on failure, so the next click for this id asks the API again.
                it.printStackTrace()
                viewState.onShowErrorView()
            })
    } }

    override fun onReleaseClick(id: Long) = openRelease(id)

    override fun onReleaseLongClick(id: Long) = openRelease(id)

    override fun showDialogDeleteNotificationPreference(id: Long) = showDialogChangeTypes(id)

    fun onReleaseClicked(id: Long) = openRelease(id)

    fun openRelease(id: Long) {
        presenter.state.items.firstOrNull { it.id == id }?.let { presenter.viewState.onRelease(it) }
    }
}
