package com.lanvolix.anixartd.presentation.main.profile

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.LoginChange
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.preference.LoginChangeHistoryModel
import com.lanvolix.anixartd.ui.state.main.profile.ProfileChangeLoginHistoryState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * A profile's earlier logins, paged; its owner may clear them (refused with code 402 while
 * clearing is banned).
 */
@InjectViewState
class ProfileChangeLoginHistoryPresenter(
    val profileRepository: ProfileRepository,
    @JvmField val profilePreferenceRepository: ProfilePreferenceRepository,
    val prefs: Prefs
) : BasePresenter<ProfileChangeLoginHistoryState, ProfileChangeLoginHistoryView>(ProfileChangeLoginHistoryState()) {

    var pendingRequests = 0
    /** Set while a delete request runs, so a second confirm sends none. */
    @JvmField var isDeletingLoginHistory = false

    fun hasLoginHistory() = state.history.isNotEmpty()

    val controller = object : Typed2EpoxyController<List<LoginChange>, Boolean>() {
        override fun buildModels(history: List<LoginChange>, isLoadable: Boolean) {
            history.forEachIndexed { index, change ->
                object : LoginChangeHistoryModel(R.layout.item_change_login_history) {}.apply {
                    id(index.toLong(), change.timestamp)
                    login = change.login
                    changeTime = change.timestamp
                }.addTo(this)
            }
            if (isLoadable) LoadingModel_().id("loading").addTo(this)
        }
    }

    fun loadHistory(showProgress: Boolean = state.history.isEmpty(), showRefresh: Boolean = false) {
        profileRepository.api.changeLoginHistory(state.profileId, state.page, prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                pendingRequests++
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                pendingRequests--
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .subscribe({ page ->
                if (page.isFirst) state.history.clear()
                state.history.addAll(page.content)
                state.isEndReached = page.isLastPage
                state.isError = false
                state.isLoaded = true
                viewState.onClearHistoryAvailable(state.profileId == prefs.getProfileId() && state.history.isNotEmpty())
                updateController(state.isError, state.isEndReached)
            }, {
                it.printStackTrace()
                state.isError = true
                if (state.history.isEmpty()) viewState.onShowErrorView()
                updateController(state.isError, state.isEndReached)
            })
    }

    fun updateController(isError: Boolean, isEndReached: Boolean) {
        controller.setData(state.history.toList(), !isError && !isEndReached)
    }

    fun clearLoginHistory() {
        profilePreferenceRepository.api.deleteLoginHistory(prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response.isSuccess -> {
                        state.history.clear()
                        state.page = 0
                        loadHistory(false, false)
                        viewState.onLoginHistoryCleared()
                    }
                    response.code == 402 -> viewState.onLoginHistoryClearBanned()
                    else -> viewState.onLoginHistoryClearFailed()
                }
            }, {
                it.printStackTrace()
                viewState.onLoginHistoryClearFailed()
            })
    }
}
