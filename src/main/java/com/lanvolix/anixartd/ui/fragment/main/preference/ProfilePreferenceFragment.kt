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
import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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

    private val links = listOf(
        "sponsorship", "", "", "", "", "logout", "social", "channel_mutes", "change_email", "badges",
        "change_password", "delete_account", "block_list"
    )
    private val switches = listOf("incognito", "vk", "google", "telegram", "yandex")

    fun getPreferencePresenter() = presenter

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_profile, rootKey)
        links.forEachIndexed { kind, key ->
            if (key.isNotEmpty()) findPreference<Preference>(key)?.onPreferenceClickListener = ProfilePreferenceClickHandler(this, kind)
        }
        switches.forEachIndexed { kind, key ->
            findPreference<SwitchPreference>(key)?.onPreferenceChangeListener = ProfilePreferenceClickHandler(this, kind)
        }
        findPreference<Preference>("status")?.apply {
            onPreferenceClickListener = MultiCallback(2, this@ProfilePreferenceFragment, presenter.state, this)
        }
        findPreference<ListPreference>("privacy_friend_requests")?.apply {
            onPreferenceChangeListener = MultiCallback(2, this, this, this@ProfilePreferenceFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_account)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter.state.dataLoaded) {
            presenter.updateView()
            return
        }
        val repository = presenter.profilePreferenceRepository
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
        if (intent != null && category == "CHANGE_PASSWORD_SAVE_BUTTON") {
            presenter.changePassword(intent.getStringExtra("CURRENT_PASSWORD_VALUE").orEmpty(), intent.getStringExtra("NEW_PASSWORD_VALUE").orEmpty())
            return true
        }
        if (intent == null || category != "CHANGE_EMAIL_SAVE_BUTTON") return false
        presenter.changeEmail(
            intent.getStringExtra("NEW_EMAIL_VALUE").orEmpty(),
            intent.getStringExtra("CURRENT_PASSWORD_VALUE").orEmpty(),
            "current_email",
            intent.getStringExtra("CURRENT_EMAIL_VALUE").orEmpty()
        )
        return true
    }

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
        findPreference<ListPreference>("privacy_friend_requests")?.setValueIndex(privacyFriendRequests)
    }

    override fun onShowLoadingView() = blockScreen()

    override fun onHideLoadingView() = unblockScreen()

    override fun onShowProgressView() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun blockScreen() {
        childFragmentManager.findFragmentByTag(LOADING_TAG)
            ?: LoadingDialogFragment().show(childFragmentManager, LOADING_TAG)
    }

    override fun unblockScreen() {
        (childFragmentManager.findFragmentByTag(LOADING_TAG) as? LoadingDialogFragment)
            ?.dismissAllowingStateLoss()
    }

    override fun onError() = toast(R.string.something_went_wrong)

    override fun showError(throwable: Throwable) = onError()

    override fun showStatusChanged() {
        findPreference<Preference>("status")?.summary = presenter.state.status
    }

    override fun showEmailCodeSent() = toast(R.string.change_email_code_sent)

    override fun blockEmailCodeButton(response: ChangeEmailResendResponse) {}

    override fun onEmailCodeStillActual(time: Long) = toast(R.string.notification_code_still_actual)

    override fun onEmailCodeResent(timestampExpires: Long) = toast(R.string.notification_code_successfully_sent)

    override fun onEmailChanged() = toast(R.string.settings_email_changed)

    override fun onEmailInvalid() = toast(R.string.error_email_invalid)

    override fun onEmailInvalidHash() = toast(R.string.something_went_wrong)

    override fun onEmailAlreadyTaken() = toast(R.string.error_email_already_taken)

    override fun onEmailCodeExpired() = toast(R.string.settings_email_code_expired)

    override fun onEmailCodeInvalid() = toast(R.string.settings_email_code_invalid)

    override fun onPasswordChanged() = toast(R.string.settings_password_changed)

    override fun onPasswordInvalid() = toast(R.string.error_password_invalid)

    override fun onCurrentPasswordIncorrect() = toast(R.string.current_password_incorrect)

    override fun onCurrentEmailIncorrect() = toast(R.string.current_email_incorrect)

    private fun toast(message: Int) = DialogUtils.showToast(context, getString(message))

    companion object {
        const val INITIAL_VALUE = 0
        private const val LOADING_TAG = "LOADING_DIALOG_TAG"
    }
}
