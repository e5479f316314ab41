package com.lanvolix.anixartd.presentation.main

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.repository.MainRepository
import com.lanvolix.anixartd.repository.NotificationRepository
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.repository.ReleaseRepository
import com.lanvolix.anixartd.ui.state.main.MainState
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.ProfileListEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.network.Response
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.MainPresenterCallback
import unnamed.MainPresenterConsumer
import unnamed.ReleaseStatusUpdater
import unnamed.ReleaseVideoFavoriteAction
import unnamed.TogglesHandler

/**
 * The main screen: on the first attach it reads the server toggles and, for a signed-in user,
 * syncs the own profile and the unread notification count. The results are handled by
 * TogglesHandler and MainPresenterConsumer (by index).
 */
@InjectViewState
class MainPresenter(
    @JvmField val configRepository: ConfigRepository,
    @JvmField val authRepository: AuthRepository,
    @JvmField val mainRepository: MainRepository,
    @JvmField val releaseRepository: ReleaseRepository,
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val profilePreferenceRepository: ProfilePreferenceRepository,
    @JvmField val collectionRepository: CollectionRepository,
    @JvmField val notificationRepository: NotificationRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<MainState, MainView>(MainState()) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadToggles()
        if (prefs.token.isNotEmpty()) {
            loadProfileInfo()
            loadNotificationCount()
        }
    }

    fun loadToggles() {
        configRepository.getToggles().subscribe(
            { TogglesHandler(this, "", "", 0).invoke(it) },
            { TogglesHandler(this, "", "", 1).invoke(it) }
        )
    }

    /** The own profile: privileges, sponsorship, channel and ban state. */
    fun loadProfileInfo() {
        profileRepository.api.info(prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ MainPresenterConsumer(this, 0).invoke(it) }, { it.printStackTrace() })
    }

    fun loadNotificationCount() {
        notificationRepository.notificationApi.count(prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ MainPresenterConsumer(this, 19).invoke(it) }, { it.printStackTrace() })
    }

    /** The VK sign-in data of a bind request: the account is bound to the own profile. */
    fun onDataReceived(data: HashMap<*, *>) =
        bindRequest(profilePreferenceRepository.api.vkBind(data["accessToken"].toString(), prefs.token), 13, 14, 12)

    /**
     * The account screen's unlink confirmations: the account of that provider is unbound from the
     * own profile. MainPresenterConsumer handles each by its indices (start, result, error).
     */
    fun vkUnbind() = bindRequest(profilePreferenceRepository.api.vkUnbind(prefs.token), 10, 11, 12)

    fun googleUnbind() = bindRequest(profilePreferenceRepository.api.googleUnbind(prefs.token), 20, 21, 22)

    fun yandexUnbind() = bindRequest(profilePreferenceRepository.api.yandexUnbind(prefs.token), 2, 3, 4)

    fun telegramUnbind() = bindRequest(profilePreferenceRepository.api.telegramUnbind(prefs.token), 16, 17, 18)

    /** The Telegram id token that the sign-in screen handed back for a bind (MainActivity's TELEGRAM_BIND action). */
    fun telegramBind(idToken: String) = bindRequest(profilePreferenceRepository.api.telegramBind(idToken, prefs.token), 2, 1, 4)

    /** An account bind or unbind: MainPresenterConsumer's indices for its start, its result and its error. */
    private fun bindRequest(request: Observable<out Response>, onStart: Int, onResult: Int, onError: Int) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { MainPresenterConsumer(this, onStart).invoke(it) }
            .doAfterTerminate(MainPresenterCallback(this, 4))
            .subscribe({ MainPresenterConsumer(this, onResult).invoke(it) }, { MainPresenterConsumer(this, onError).invoke(it) })
    }

    /** Adds the release to the favourites (or removes it); the release page hears it by event. */
    fun onFavorite(release: Release, add: Boolean) {
        val api = mainRepository.favoriteApi
        (if (add) api.add(release.id, prefs.token) else api.delete(release.id, prefs.token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.isSuccess) return@subscribe viewState.onInvalidRequest()
                release.isFavorite = add
                release.favoriteCount += if (add) 1 else -1
                postEvent(OnUpdateRelease(release))
            }, { viewState.onInvalidRequest() })
    }

    /** Puts the release in list 1..5 (watching, plans, completed, on hold, dropped); 0 takes it out. */
    fun onListStatus(release: Release, status: Int) {
        val api = mainRepository.profileListApi
        val oldStatus = release.profileListStatus ?: 0
        (if (status == 0) api.delete(oldStatus, release.id, prefs.token)
        else api.add(status, release.id, prefs.token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.isSuccess) return@subscribe viewState.onInvalidRequest()
                ReleaseStatusUpdater(release, status, 2).invoke(response)
                postEvent(ProfileListEvent(oldStatus, status, release.id))
            }, { viewState.onInvalidRequest() })
    }

    /** Adds the video to the own favourite videos (or removes it). */
    fun onVideoFavorite(video: ReleaseVideo, add: Boolean) {
        val api = mainRepository.releaseVideoFavoriteApi
        (if (add) api.add(video.id, prefs.token) else api.delete(video.id, prefs.token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccess) ReleaseVideoFavoriteAction(video, if (add) 1 else 0).invoke(it) else viewState.onInvalidRequest() }, { viewState.onInvalidRequest() })
    }

    /** A profile-info answer that is neither a success nor a ban. */
    fun handleFailure() {
        viewState.onInvalidRequest()
    }

    companion object {
        const val tag = 0
        const val stability = 0
        const val INDEX = 0
        const val INITIAL_INDEX = 0
        const val DEFAULT_INDEX = 0
        const val PRESENTER_ID = 0
        const val initialValue = 0
        const val initMarker = 0
        const val defaultVersion = 0
    }

    /** A confirm on the main screen's dialog (ClickActionListener2): the own profile is synced again. */
    fun onDialogConfirmed() = loadProfileInfo()
}
