package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.preferences.ProfileReleaseTypeNotificationPreferencesEditRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.common.TypeResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController
import com.lanvolix.anixartd.ui.state.main.preference.ProfileReleaseTypeNotificationPreferenceState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * The releases whose new episodes the user is told about, page by page, and the dubbing types
 * chosen for each (loaded on the first tap on a row and kept in state.settings).
 */
@InjectViewState
class ProfileReleaseNotificationPreferencesPresenter(
    @JvmField val typeRepository: TypeRepository,
    @JvmField val notificationPreferenceRepository: NotificationPreferenceRepository
) : BasePresenter<ProfileReleaseTypeNotificationPreferenceState, ProfileReleaseNotificationPreferencesView>(
    ProfileReleaseTypeNotificationPreferenceState()
) {

    companion object {
        const val logTag = 0
        const val companionValue = 0
        const val NO_FLAG = 0
        const val DEFAULT_VALUE = 0
    }

    @JvmField val repository = notificationPreferenceRepository
    val controller = ProfileReleaseTypeNotificationPreferenceUiController()
    val listener = `ProfileReleaseNotificationPreferencesPresenter$listener$1`(this)

    /** Requests still running; a next page is asked for only when none is. */
    @JvmField var pendingRequestCount = 0
    val loadingCount get() = pendingRequestCount

    fun notifyItemsChanged() {
        controller.setData(state.items, state.releaseTypeIds?.size ?: 0, listener)
    }

    /**
     * Loads state.page of the list; before the first page the dubbing types (their names and ids
     * for the choice dialog) are loaded once.
     */
    fun loadPage(showProgress: Boolean = state.items.isEmpty(), isRefresh: Boolean = false) {
        val types: Observable<*> = if (state.releaseTypeIds == null) typeRepository.getTypes() else Observable.just(Unit)
        val api = notificationPreferenceRepository.api
        val token = notificationPreferenceRepository.prefs.getToken()
        types.flatMap { t ->
            (t as? TypeResponse)?.types?.let { list ->
                state.releaseTypeNames = list.map { it.name }.toTypedArray()
                state.selectedTypes = list.map { it.id.toString() }.toTypedArray()
                state.releaseTypeIds = list.map { it.id }.toLongArray()
            }
            api.profileReleaseTypeNotificationPreferenceReleases(state.page, token)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                pendingRequestCount++
                if (showProgress) viewState.onShowProgressView()
                if (isRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                pendingRequestCount--
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response: PageableResponse<Release> ->
                if (state.page == 0) state.items.clear()
                val content = response.content.orEmpty()
                state.items.addAll(content)
                state.isPageLoaded = true
                state.isEnabled = true
                state.isLastPage = content.size < 25
                notifyItemsChanged()
            }, {
                it.printStackTrace()
                if (state.items.isEmpty()) viewState.onShowErrorView()
            })
    }

    fun loadItems(showProgress: Boolean, isRefresh: Boolean) = loadPage(showProgress, isRefresh)

    /** The row's dubbing-type choice: from state when known, else asked of the server first. */
    fun showTypes(releaseId: Long) {
        if (state.items.none { it.id == releaseId }) return
        state.lastSyncTime = releaseId
        if (state.settings.containsKey(releaseId)) {
            viewState.onReleaseTypeNotificationPreferences(releaseId)
            return
        }
        notificationPreferenceRepository.api
            .profileReleaseTypeNotificationPreferences(releaseId, notificationPreferenceRepository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({ response ->
                state.settings[releaseId] = response.profileReleaseTypeNotificationPreferences.map { it.type.id }.toMutableList()
                viewState.onReleaseTypeNotificationPreferences(releaseId)
            }, {
                it.printStackTrace()
                viewState.onShowErrorView()
            })
    }

    /** Stops the release's episode notifications: no types chosen, and the row goes. */
    fun deletePreference(releaseId: Long) {
        notificationPreferenceRepository.api
            .profileReleaseTypeNotificationPreferencesEdit(
                ProfileReleaseTypeNotificationPreferencesEditRequest(releaseId, emptyList<Long>()),
                notificationPreferenceRepository.prefs.getToken()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                state.items.removeAll { it.id == releaseId }
                state.settings.remove(releaseId)
                notifyItemsChanged()
            }, { viewState.onShowErrorView() })
    }

    fun openRelease(releaseId: Long) {
        state.items.firstOrNull { it.id == releaseId }?.let { viewState.onRelease(it) }
    }
}

/** The rows' listener (the Java handlers reach the presenter through it). */
class `ProfileReleaseNotificationPreferencesPresenter$listener$1`(
    @JvmField val presenter: ProfileReleaseNotificationPreferencesPresenter
) : ProfileReleaseTypeNotificationPreferenceUiController.Listener {
    override fun showDialogChangeTypes(releaseId: Long) = presenter.showTypes(releaseId)
    override fun onReleaseClick(releaseId: Long) = presenter.openRelease(releaseId)
    override fun onReleaseLongClick(releaseId: Long) = presenter.openRelease(releaseId)
    override fun showDialogDeleteNotificationPreference(releaseId: Long) = presenter.deletePreference(releaseId)
    fun openRelease(releaseId: Long) = presenter.openRelease(releaseId)
    fun onReleaseClicked(releaseId: Long) = presenter.openRelease(releaseId)
}
