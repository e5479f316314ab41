package unnamed

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter
import com.lanvolix.anixartd.utils.events.DetailsEvent
import com.lanvolix.anixartd.utils.events.postEvent
import kotlin.jvm.internal.Ref

/**
 * Reply to saving the social pages: on success the presenter keeps the sent pages (as its own
 * saveChanges does) and the profile is told; a rejected field is reported by the reply's code.
 */
class SocialPagesSavedCallback(
    private val presenter: ProfileSocialPresenter,
    private val vkPage: Ref.ObjectRef<String>,
    private val telegramPage: Ref.ObjectRef<String>,
    private val storedPage: String?,
    private val tiktokPage: Ref.ObjectRef<String>,
    private val discordPage: Ref.ObjectRef<String>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as Response
        val vk = vkPage.element.orEmpty()
        val telegram = telegramPage.element.orEmpty()
        val tiktok = tiktokPage.element.orEmpty()
        val discord = discordPage.element.orEmpty()
        if (response.isSuccess) {
            presenter.state.telegramLink = vk
            presenter.state.instagramLink = telegram
            presenter.state.vkLink = tiktok
            presenter.state.twitchLink = discord
            postEvent(DetailsEvent(presenter.prefs.getProfileId(), vk, telegram, storedPage.orEmpty(), tiktok, discord))
            presenter.viewState.onChanged()
        }
        when (response.code) {
            2 -> presenter.viewState.onVkInvalid()
            3 -> presenter.viewState.onTgInvalid()
            5 -> presenter.viewState.onTtInvalid()
            6 -> presenter.viewState.onDiscordInvalid()
        }
    }
}
