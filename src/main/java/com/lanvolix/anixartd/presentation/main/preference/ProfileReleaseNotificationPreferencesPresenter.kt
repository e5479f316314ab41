package com.lanvolix.anixartd.presentation.main.preference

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
import unnamed.PresenterStateAction
import unnamed.ProfileReleaseCallback
import unnamed.ProfileReleaseNotificationAction

/**
 * Notification preferences by release type: the release types to choose from, the releases with
 * their chosen types, and each release's choice loaded when its row is opened.
 */
@InjectViewState
class ProfileReleaseNotificationPreferencesPresenter(
    @JvmField val typeRepository: TypeRepository,
    @JvmField val repository: NotificationPreferenceRepository,
) : BasePresenter<ProfileReleaseTypeNotificationPreferenceState, ProfileReleaseNotificationPreferencesView>(
    ProfileReleaseTypeNotificationPreferenceState()
) {

    companion object {
        const val logTag = 0
        const val NO_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val companionValue = 0
    }

    /** Requests still running; a new page is asked for only when none is. */
    @JvmField
    var pendingRequestCount = 0

    @JvmField
    var page = 0

    val listener = ProfileReleaseNotificationPreferencesPresenterListener(this)

    val controller = ProfileReleaseTypeNotificationPreferenceUiController()

    fun notifyItemsChanged() {
        controller.setData(state.items, state.releaseTypeIds?.size ?: 0, listener)
    }

    /**
     * Loads state.page of the releases with chosen dubbing types; before the first page the release
     * types the dialog offers (their names and ids) are loaded once.
     */
    @JvmOverloads
    fun loadItems(isClean: Boolean = true, isRefresh: Boolean = false) {
        pendingRequestCount++
        val types: Observable<*> = if (state.releaseTypeIds == null) typeRepository.getTypes() else Observable.just(Unit)
        types.flatMap {
            (it as? TypeResponse)?.types?.let { types ->
                state.releaseTypeNames = types.map { type -> type.name.orEmpty() }.toTypedArray()
                state.selectedTypes = types.map { type -> type.id.toString() }.toTypedArray()
                state.releaseTypeIds = types.map { type -> type.id }.toLongArray()
            }
            repository.api.profileReleaseTypeNotificationPreferenceReleases(state.page, repository.prefs.getToken())
                .subscribeOn(Schedulers.io())
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { PresenterStateAction(this, isClean, isRefresh, 6).invoke(it) }
            .doFinally(ProfileReleaseNotificationAction(this, 0))
            .doFinally(ProfileReleaseNotificationAction(this, 1))
            .subscribe({ response ->
                if (state.page == 0) state.items.clear()
                state.items.addAll(response.content)
                state.isPageLoaded = true
                state.isLastPage = response.isLastPage
                state.isEnabled = true
                notifyItemsChanged()
            }, { ProfileReleaseCallback(this, 0).invoke(it) })
    }
}
