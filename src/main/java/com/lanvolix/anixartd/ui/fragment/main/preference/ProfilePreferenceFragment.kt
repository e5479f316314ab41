/*
 * Runs the account settings screen: it inflates preference_profile, gives each link, switch,
 * status row and friend-request list a handler built from this fragment plus an index or code, and
 * fills their values from the presenter. On the first view it fetches the account with the stored
 * token and hands the answer to ProfilePreferenceCallback; later views repaint from the
 * presenter's kept state. Bind and unbind events from the event bus flip the matching provider
 * switch while the fragment exists. Changing the e-mail takes two rounds that share pendingEmail:
 * a save or resend request, then a code dialog whose verify result closes it.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferenceView
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChangeEmailCodeDialogFragment
import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.events.SignalEventGoogleBound
import com.lanvolix.anixartd.utils.events.SignalEventGoogleUnbound
import com.lanvolix.anixartd.utils.events.SignalEventTelegramBound
import com.lanvolix.anixartd.utils.events.SignalEventTelegramUnbound
import com.lanvolix.anixartd.utils.events.SignalEventVkBound
import com.lanvolix.anixartd.utils.events.SignalEventVkUnbound
import com.lanvolix.anixartd.utils.events.SignalEventYandexBound
import com.lanvolix.anixartd.utils.events.SignalEventYandexUnbound
import com.lanvolix.anixartd.utils.events.registerSubscriber
import com.lanvolix.anixartd.utils.events.unregisterSubscriber
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MultiCallback
import unnamed.ProfilePreferenceCallback
import unnamed.ProfilePreferenceClickHandler

/**
 * Account settings: status, e-mail, password, incognito, who may send friend requests, the linked
 * sign-in accounts, and links to the account's other settings screens.
 */
@AndroidEntryPoint
class ProfilePreferenceFragment :
    Hilt_ProfilePreferenceFragment<ProfilePreferencePresenter>(), ProfilePreferenceView, BaseDialogFragment.BaseDialogListener {

    /**
     * Keys of the clickable rows. A key's position is the kind passed to
     * ProfilePreferenceClickHandler, so the order must not change; the four empty strings hold
     * positions 1 to 4 without a handler, which keeps logout at 5 and block_list at 12.
     */
    private val links = listOf(
        "sponsorship", "", "", "", "", "logout", "social", "channel_mutes", "change_email", "badges",
        "change_password", "delete_account", "block_list"
    )
    /**
     * Switch keys. Each index is both the kind given to the change handler and the slot
     * onPreferencesLoaded uses for incognito and the four provider flags, so this order and that
     * method's argument order must agree.
     */
    private val switches = listOf("incognito", "vk", "google", "telegram", "yandex")

    /**
     * Returns the presenter to callers that hold only this fragment.
     */
    fun getPreferencePresenter() = presenter

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_profile, rootKey)
        // Subscribes to the event bus for the fragment's whole life, so a bind or unbind result
        // that arrives while the screen is stopped still reaches setBound; onDestroy unregisters
        // it.
        registerSubscriber(this)
        // Empty keys are skipped, and a key missing from the XML yields null and is passed over by
        // the safe call.
        links.forEachIndexed { kind, key ->
            if (key.isNotEmpty()) findPreference<Preference>(key)?.onPreferenceClickListener = ProfilePreferenceClickHandler(this, kind)
        }
        // The same handler class serves the switches, attached as change listeners with kinds 0 to
        // 4 taken from their place in switches.
        switches.forEachIndexed { kind, key ->
            findPreference<SwitchPreference>(key)?.onPreferenceChangeListener = ProfilePreferenceClickHandler(this, kind)
        }
        // MultiCallback gets code 2, this fragment, the presenter's state and the status row
        // itself.
        findPreference<Preference>("status")?.apply {
            onPreferenceClickListener = MultiCallback(2, this@ProfilePreferenceFragment, presenter.state, this)
        }
        // Here MultiCallback gets code 2 with the list passed twice and the fragment; the list's
        // shown value is set by index later, in onPreferencesLoaded.
        findPreference<ListPreference>("privacy_friend_requests")?.apply {
            onPreferenceChangeListener = MultiCallback(2, this, this, this@ProfilePreferenceFragment)
        }
    }

    /**
     * Unregisters before the base teardown, so no bus event is delivered to a destroyed fragment.
     */
    override fun onDestroy() {
        unregisterSubscriber(this)
        super.onDestroy()
    }

    /** MainActivity's bind and unbind results: the provider's switch follows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVkBound(event: SignalEventVkBound) = setBound("vk", true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVkUnbound(event: SignalEventVkUnbound) = setBound("vk", false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoogleBound(event: SignalEventGoogleBound) = setBound("google", true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoogleUnbound(event: SignalEventGoogleUnbound) = setBound("google", false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYandexBound(event: SignalEventYandexBound) = setBound("yandex", true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYandexUnbound(event: SignalEventYandexUnbound) = setBound("yandex", false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTelegramBound(event: SignalEventTelegramBound) = setBound("telegram", true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTelegramUnbound(event: SignalEventTelegramUnbound) = setBound("telegram", false)

    /**
     * Every bind and unbind subscriber ends here; the key must match an entry of switches, and
     * nothing happens when the preference is not in the screen.
     */
    private fun setBound(key: String, bound: Boolean) {
        findPreference<SwitchPreference>(key)?.isChecked = bound
    }

    /**
     * Titles the shared preference layout and sends the back button to the activity's back
     * handling; binding may be null, hence the safe calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_account)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    /**
     * The Disposable returned by subscribe is not stored, which the suppression allows.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter outlives the view, so once it holds data a recreated view only repaints
        // and sends no request.
        if (presenter.state.dataLoaded) {
            presenter.updateView()
            return
        }
        val repository = presenter.profilePreferenceRepository
        // Fetches the signed-in account on the IO scheduler and answers on the main thread. The
        // progress bar shows from subscription until success or error, and
        // ProfilePreferenceCallback receives code 8 with the response or code 9 with the error.
        repository.api.my(repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onShowProgressView() }
            .doFinally { onHideProgressView() }
            .subscribe({ ProfilePreferenceCallback(presenter, 8).invoke(it) }, { ProfilePreferenceCallback(presenter, 9).invoke(it) })
    }

    /**
     * The e-mail dialog's save: a confirmation code is sent to the new address.
     */
    override fun handleIntent(intent: Intent?, dialogTag: String?, category: String?): Boolean {
        // Password dialog: absent fields become empty strings, and returning true tells the dialog
        // the intent was handled.
        if (intent != null && category == "CHANGE_PASSWORD_SAVE_BUTTON") {
            presenter.changePassword(intent.getStringExtra("CURRENT_PASSWORD_VALUE").orEmpty(), intent.getStringExtra("NEW_PASSWORD_VALUE").orEmpty())
            return true
        }
        if (intent != null && category == "CHANGE_EMAIL_VERIFY_BUTTON") {
            presenter.changeEmailVerify(intent.getStringExtra("CODE_VALUE").orEmpty(), intent.getStringExtra("NEW_EMAIL_VALUE").orEmpty(), intent.getStringExtra("HASH_VALUE").orEmpty())
            // The code dialog stays open until the server accepts the code (onEmailChanged closes it).
            return false
        }
        // A first save and a resend take the same path; any other category, or a null intent, is
        // left unhandled.
        if (intent == null || (category != "CHANGE_EMAIL_SAVE_BUTTON" && category != "CHANGE_EMAIL_RESEND_BUTTON")) return false
        // Order matters: index 0 is the new address, 1 the current one and 2 the password, as the
        // toast and the code dialog read them.
        pendingEmail = arrayOf("NEW_EMAIL_VALUE", "CURRENT_EMAIL_VALUE", "CURRENT_PASSWORD_VALUE").map { intent.getStringExtra(it).orEmpty() }
        // Arguments go new address, password, the literal "current_email", then the current
        // address, an order that differs from pendingEmail's.
        presenter.changeEmail(pendingEmail[0], pendingEmail[2], "current_email", pendingEmail[1])
        return true
    }

    /** The e-mail change asked for: the new address, the current one and the password. */
    private var pendingEmail = listOf("", "", "")

    /**
     * Fills the rows from the loaded account. The five flags are applied in the order of switches:
     * incognito, vk, google, telegram, yandex.
     */
    override fun onPreferencesLoaded(
        status: String,
        emailHint: String?,
        incognito: Boolean,
        vkBound: Boolean,
        googleBound: Boolean,
        telegramBound: Boolean,
        yandexBound: Boolean,
        privacyFriendRequests: Int,
        changeLoginBanned: Boolean,
        avatar: String?,
        channelId: Long?
    ) {
        findPreference<Preference>("status")?.summary = status
        findPreference<Preference>("change_email")?.summary = emailHint
        listOf(incognito, vkBound, googleBound, telegramBound, yandexBound).forEachIndexed { index, checked ->
            findPreference<SwitchPreference>(switches[index])?.isChecked = checked
        }
        // privacyFriendRequests is used directly as an entry index, so it must fall within the
        // list's entries.
        findPreference<ListPreference>("privacy_friend_requests")?.setValueIndex(privacyFriendRequests)
    }

    /**
     * Loading blocks the whole screen with a dialog, while the progress calls only toggle the bar
     * inside the layout.
     */
    override fun onShowLoadingView() = blockScreen()

    override fun onHideLoadingView() = unblockScreen()

    override fun onShowProgressView() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * The tag is looked up first, so repeated calls show at most one loading dialog.
     */
    override fun blockScreen() {
        childFragmentManager.findFragmentByTag(LOADING_TAG)
            ?: LoadingDialogFragment().show(childFragmentManager, LOADING_TAG)
    }

    /**
     * Dismisses allowing state loss, so this works even after the state was saved, when a plain
     * dismiss would throw; with no dialog open it does nothing.
     */
    override fun unblockScreen() {
        (childFragmentManager.findFragmentByTag(LOADING_TAG) as? LoadingDialogFragment)
            ?.dismissAllowingStateLoss()
    }

    override fun onError() = toast(R.string.something_went_wrong)

    /**
     * Every request error ends in the same generic toast.
     */
    override fun showError(throwable: Throwable) = onError()

    override fun showStatusChanged() {
        findPreference<Preference>("status")?.summary = presenter.state.status
    }

    /**
     * The message names the new address, pendingEmail[0].
     */
    override fun showEmailCodeSent() = DialogUtils.showToast(context, getString(R.string.change_email_code_sent, pendingEmail[0]))

    /** The code was sent: the code dialog asks for it (or sends it again) for the change the answer names. */
    override fun blockEmailCodeButton(response: ChangeEmailResendResponse) {
        // Returns when a code dialog is already open, so a second answer does not stack another
        // one over it.
        if (childFragmentManager.findFragmentByTag(EMAIL_CODE_TAG) != null) return
        // The dialog gets the new address, the current address and the password, plus the server's
        // hash and expiry time; its verify button later sends the code, the address and that hash
        // back through handleIntent.
        ChangeEmailCodeDialogFragment.newInstance(pendingEmail[0], pendingEmail[1], pendingEmail[2], response.hash, response.timestampExpires)
            .show(childFragmentManager, EMAIL_CODE_TAG)
    }

    override fun onEmailCodeStillActual(time: Long) = toast(R.string.notification_code_still_actual)

    override fun onEmailCodeResent(timestampExpires: Long) = toast(R.string.notification_code_successfully_sent)

    /**
     * Closes the code dialog, which stayed open through verification, and shows the new hint from
     * the presenter's state.
     */
    override fun onEmailChanged() {
        (childFragmentManager.findFragmentByTag(EMAIL_CODE_TAG) as? ChangeEmailCodeDialogFragment)?.dismiss()
        findPreference<Preference>("change_email")?.summary = presenter.state.emailHint
        toast(R.string.settings_email_changed)
    }

    override fun onEmailInvalid() = toast(R.string.error_email_invalid)

    override fun onEmailInvalidHash() = toast(R.string.something_went_wrong)

    override fun onEmailAlreadyTaken() = toast(R.string.error_email_already_taken)

    override fun onEmailCodeExpired() = toast(R.string.settings_email_code_expired)

    override fun onEmailCodeInvalid() = toast(R.string.settings_email_code_invalid)

    override fun onPasswordChanged() = toast(R.string.settings_password_changed)

    override fun onPasswordInvalid() = toast(R.string.error_password_invalid)

    override fun onCurrentPasswordIncorrect() = toast(R.string.current_password_incorrect)

    override fun onCurrentEmailIncorrect() = toast(R.string.current_email_incorrect)

    /**
     * Shows the string resource as a short toast.
     */
    private fun toast(message: Int) = DialogUtils.showToast(context, getString(message))

    /**
     * The tags under which blockScreen, unblockScreen and the e-mail code steps find their dialogs
     * again in childFragmentManager.
     */
    companion object {
        const val INITIAL_VALUE = 0
        private const val LOADING_TAG = "LOADING_DIALOG_TAG"
        private const val EMAIL_CODE_TAG = "CHANGE_EMAIL_CODE_DIALOG_TAG"
    }
}
