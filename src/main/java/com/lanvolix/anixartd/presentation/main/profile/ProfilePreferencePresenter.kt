/*
 * Runs the profile settings screen: it pushes the cached ProfilePreferenceState to the view, saves
 * the status, changes the password, and changes the e-mail in two server round trips. A request
 * sends a code, and the code is then confirmed through changeEmailVerify. Every network call is
 * subscribed on the IO scheduler and observed on the Android main thread, so viewState is only
 * touched from the UI thread. The emailCodeTime field is shared between successive changeEmail
 * calls and holds the epoch second of the last successful code send.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.request.profile.StatusEditRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.ui.state.main.profile.ProfilePreferenceState
import com.lanvolix.anixartd.utils.events.StatusChangedEvent
import com.lanvolix.anixartd.utils.events.post

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import unnamed.ActionCallback
import unnamed.ProfilePreferenceCallback
import unnamed.ProfilePreferenceCallback3

@InjectViewState
class ProfilePreferencePresenter(
    @JvmField val prefs: Prefs,
    @JvmField val authRepository: AuthRepository,
    @JvmField val profilePreferenceRepository: ProfilePreferenceRepository
) :
    BasePresenter<ProfilePreferenceState, ProfilePreferenceView>(
        ProfilePreferenceState()
    ) {
    companion object {
        const val MARKER = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun isValidLength(value: String): Boolean {
            // The range is inclusive at both ends: a 5-character value is rejected, and values of
            // 6 and 32 characters pass.
            return value.length in 6..32
        }
    }

    /**
     * Epoch seconds of the last successful code send; 0 until one succeeds.
     */
    @JvmField
    var emailCodeTime: Long = 0L

    fun changeEmail(email: String, password: String, key: String, value: String) {
        // Seconds elapsed since the stored email code time; negative means the code is still active
        val time = System.currentTimeMillis() / 1000 - emailCodeTime
        // When this branch is taken, no request is made and the view only receives the elapsed
        // value.
        if (time < 0) {
            viewState.onEmailCodeStillActual(time)
            return
        }

        profilePreferenceRepository.api
            .changeEmailResend(email, password, key, value, profilePreferenceRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The screen is locked before the request goes out.
                viewState.blockScreen()
            }
            .doAfterTerminate {
                // This runs after success or error alike, so the lock from doOnSubscribe is always
                // released once the call finishes.
                viewState.unblockScreen()
            }
            .subscribe(
                {
                    // A refused request (wrong password or e-mail) sends no code: ActionCallback names the reason.
                    if (!it.isSuccess) {
                        ActionCallback(this, time, 3).invoke(it)
                        return@subscribe
                    }
                    viewState.showEmailCodeSent()
                    viewState.blockEmailCodeButton(it)
                    viewState.blockScreen()
                    // This is stored in seconds to match the subtraction above. For example, a
                    // send at 1000 followed by a call at 1060 gives 60.
                    emailCodeTime = System.currentTimeMillis() / 1000
                },
                {
                    viewState.showError(it)
                }
            )
    }

    /** The code dialog's answer: ProfilePreferenceCallback3 reads the server's verdict on the code. */
    fun changeEmailVerify(code: String, email: String, hash: String) {
        // The session token comes from the repository's prefs, as it does for every call here.
        profilePreferenceRepository.api.changeEmailVerify(code, email, hash, profilePreferenceRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ProfilePreferenceCallback3(this, email, 1).invoke(it) }, { viewState.onError() })
    }

    /** The password dialog's save: the server answers with a new token, which replaces the stored one. */
    fun changePassword(current: String, new: String) {
        profilePreferenceRepository.api.changePassword(current, new, profilePreferenceRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { ProfilePreferenceCallback(this, 4).invoke(it) }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({ ProfilePreferenceCallback(this, 5).invoke(it) }, { ProfilePreferenceCallback(this, 6).invoke(it) })
    }

    /**
     * Sends the whole cached state in one call, in the argument order the view method declares.
     */
    fun updateView() {
        viewState.onPreferencesLoaded(
            state.status,
            state.emailHint,
            state.incognito,
            state.vkBound,
            state.googleBound,
            state.telegramBound,
            state.yandexBound,
            state.privacyFriendRequests,
            state.changeLoginBanned,
            state.avatar,
            state.channelId
        )
    }

    /**
     * Just another entry point to editStatus.
     */
    fun saveStatus() = editStatus()

    fun editStatus() {
        // The status is captured before the request, so the value saved and broadcast is exactly
        // the one sent.
        val status = state.status
        profilePreferenceRepository.api
            .statusEdit(StatusEditRequest(status), profilePreferenceRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The new status is persisted only after the server accepts it; on error, prefs
                // keep the old value.
                prefs.setProfilePrefsStatus(status)
                // The event carries the profile id with the new status, so subscribers elsewhere
                // can update that profile.
                post(StatusChangedEvent(prefs.getProfileId(), status))
                viewState.showStatusChanged()
            }, {
                // A failed request leaves both prefs and state untouched.
                viewState.showError(it)
            })
    }

}
