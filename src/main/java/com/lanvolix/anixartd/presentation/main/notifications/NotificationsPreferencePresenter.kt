package com.lanvolix.anixartd.presentation.main.notifications

import android.annotation.SuppressLint
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsPreferenceState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.NotificationsPreferenceCallback2

/**
 * The push categories screen: each switch is sent to the server through
 * notificationPreferenceRepository, the release types come from typeRepository.
 */
@InjectViewState
@SuppressLint("CheckResult")
class NotificationsPreferencePresenter(
    @JvmField val typeRepository: TypeRepository,
    @JvmField val notificationPreferenceRepository: NotificationPreferenceRepository
) : BasePresenter<NotificationsPreferenceState, NotificationsPreferenceView>(NotificationsPreferenceState()) {

    /**
     * Loads the release types and the user's notification settings together; the callback puts
     * both into state and tells the view.
     */
    fun loadPreferences() {
        val token = notificationPreferenceRepository.prefs.token
        Observables.zip(typeRepository.api.types(token), notificationPreferenceRepository.api.my(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowProgressView() }
            .doFinally { viewState.onHideProgressView() }
            .subscribe({ NotificationsPreferenceCallback2(this, 2).invoke(it) }, { NotificationsPreferenceCallback2(this, 0).invoke(it) })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
