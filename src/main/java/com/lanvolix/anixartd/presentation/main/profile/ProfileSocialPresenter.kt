/*
 * Sends the user's edited social page names to the server and reports the result to
 * ProfileSocialView. saveChanges trims each input and strips a fixed link prefix from three of
 * them. It then calls socialPagesEdit on the repository's api with the stored token, on an io
 * thread, and handles the response on the main thread. A success stores the pages in the state,
 * posts a DetailsEvent and calls onChanged; certain response codes call the matching invalid-field
 * method.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.request.profile.SocialPagesEditRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.ui.state.main.profile.ProfileSocialState
import com.lanvolix.anixartd.utils.events.DetailsEvent
import com.lanvolix.anixartd.utils.events.post
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * The signed-in user's social pages (VK, Telegram, TikTok, Discord): saved as page names, each
 * page that the server refuses is marked on its field.
 */
@InjectViewState
class ProfileSocialPresenter(
    val profilePreferenceRepository: ProfilePreferenceRepository,
    val prefs: Prefs
) : BasePresenter<ProfileSocialState, ProfileSocialView>(ProfileSocialState()) {
    /** Where the own profile id is read from. */
    val profileSource get() = prefs

    fun saveChanges(vk: String, telegram: String, tiktok: String, discord: String) {
        // A prefix is removed only when the trimmed text starts with it exactly: that prefix
        // followed by abc is sent as abc, while a value with another scheme or host is sent whole.
        // The Discord value is only trimmed.
        val vkPage = vk.trim().removePrefix("https://vk.com/")
        val tgPage = telegram.trim().removePrefix("https://t.me/")
        val ttPage = tiktok.trim().removePrefix("https://tiktok.com/@")
        val discordPage = discord.trim()
        // doOnSubscribe and doFinally bracket the request, so the progress view is hidden after
        // success, error or disposal. An error is only printed and reaches the view as nothing
        // more than the hidden progress.
        profilePreferenceRepository.api
            .socialPagesEdit(SocialPagesEditRequest(vkPage, tgPage, null, ttPage, discordPage), prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowProgressView() }
            .doFinally { viewState.onHideProgressView() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    state.telegramLink = vkPage
                    state.instagramLink = tgPage
                    state.vkLink = ttPage
                    state.twitchLink = discordPage
                    post(DetailsEvent(prefs.getProfileId(), vkPage, tgPage, "", ttPage, discordPage))
                    viewState.onChanged()
                }
                // This check runs after the success branch and apart from it. Code 2 calls
                // onVkInvalid, 3 onTgInvalid, 5 onTtInvalid and 6 onDiscordInvalid; any other code
                // flags no field.
                when (response.code) {
                    2 -> viewState.onVkInvalid()
                    3 -> viewState.onTgInvalid()
                    5 -> viewState.onTtInvalid()
                    6 -> viewState.onDiscordInvalid()
                }
            }, { it.printStackTrace() })
    }
}
