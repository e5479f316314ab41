/*
 * Drives a two-step badge claim: validateCode checks and previews a code, then claimCode redeems
 * it once a badge is set. Both methods share loadObserver and the isLoading flag, so only one
 * request runs at a time, and cancelRequest or onDestroy can dispose it. Requests run on the io
 * scheduler and report back on the main thread, where the state is changed and the view is told to
 * render.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AchievementRepository
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeClaimState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import retrofit2.HttpException
import unnamed.BadgeClaimResetAction
import unnamed.FeedHandler
import unnamed.ProfileBadgeClaimCallback
import unnamed.ProfileCallbackAdapter

@InjectViewState
class ProfileBadgeClaimPresenter(
    val achievementRepository: AchievementRepository
) : BasePresenter<ProfileBadgeClaimState, ProfileBadgeClaimView>(
    ProfileBadgeClaimState().apply {
        previewTitle = ""
        message = ""
        claimCode = ""
    }
) {

    // Holds the running preview or claim subscription, and each new request replaces it.
    var loadObserver: LambdaObserver<*>? = null

    fun cancelRequest() {
        loadObserver?.let { DisposableHelper.dispose(it) }
        loadObserver = null
        // Clearing the flag here lets both request methods accept calls again after a cancel.
        state.isLoading = false
    }

    fun validateCode() {
        // Does nothing while a request runs or once a preview has already produced a badge.
        if (state.isLoading || state.badge != null) return
        val code = state.claimCode.orEmpty().trim()
        state.claimCode = code
        // After trimming, the code must be 1 to 128 letters, digits, underscores or hyphens; for
        // example " ab-1 " becomes "ab-1" and passes, while "ab 1" fails.
        if (!code.matches(Regex("[A-Za-z0-9_-]{1,128}"))) {
            state.error = ProfileBadgeClaimState.Error.INVALID_CODE
            viewState.onRender()
            return
        }
        state.error = null
        // Because doOnSubscribe sets isLoading, a repeated call returns early before the reply
        // arrives.
        loadObserver = achievementRepository.api.previewCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.isLoading = true }
            .doFinally(BadgeClaimResetAction(this, 1))
            .subscribeWith(
                LambdaObserver(
                    { response ->
                        // The reply's code picks the badge or the error (2 to 5).
                        FeedHandler(9, this, code).invoke(response)
                        viewState.onRender()
                    },
                    { error: Throwable ->
                        state.error = when {
                            // Only HTTP 401 and 403 count as auth errors. Every other failure
                            // becomes PREVIEW_FAILED.
                            isAuthError(error) -> ProfileBadgeClaimState.Error.AUTH_REQUIRED
                            else -> ProfileBadgeClaimState.Error.PREVIEW_FAILED
                        }
                        viewState.onRender()
                    },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            )
    }

    /**
     * Claims the previewed badge with the code that previewed it; the answer sets isSuccess (or an
     * error) through ProfileBadgeClaimCallback.
     */
    fun claimCode() {
        // Needs a badge from a successful preview, and sends the trimmed code that validateCode
        // stored along with the saved token.
        if (state.isLoading || state.badge == null) return
        state.error = null
        loadObserver = achievementRepository.api.claim(state.claimCode.orEmpty(), achievementRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ProfileCallbackAdapter(ProfileBadgeClaimCallback(this, 0), 0))
            .doFinally(BadgeClaimResetAction(this, 0))
            .subscribeWith(
                LambdaObserver(
                    ProfileCallbackAdapter(ProfileBadgeClaimCallback(this, 2), 2),
                    ProfileCallbackAdapter(ProfileBadgeClaimCallback(this, 3), 3),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            )
    }

    override fun onDestroy() {
        // Disposes any running request before the base teardown.
        cancelRequest()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Returns false for non-HTTP failures and for HTTP codes other than 401 and 403, such as
         * 500.
         */
        @JvmStatic
        fun isAuthError(error: Throwable): Boolean =
            error is HttpException && error.code() in intArrayOf(401, 403)
    }
}
