/*
 * Shows the step where the user types a verification code sent to an email address, and turns
 * VerifyPresenter results into toasts, dialogs, code-field resets and navigation. newInstance
 * packs the signup data into arguments: login, email, optional password and third-party tokens,
 * hash, expiry timestamp and code length. onCreateView copies those arguments back into fields and
 * seeds the presenter once. It then wires the back button, resend button and OTP field to
 * dispatcher objects. The presenter drives the VerifyView callbacks below, and the show and hide
 * loading callbacks share one lazily built dialog.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentConfirmBinding
import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter
import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindCallback
import com.lanvolix.anixartd.utils.ui.setCodeLength
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.focusAndShowKeyboardWhenReady

import kotlin.math.abs

import unnamed.CallbackDispatcher2
import unnamed.ClickDispatcher3
import unnamed.OtpFocusListener
import unnamed.TouchListenerDispatcher
import unnamed.UiCallbackFunction
import unnamed.VerifyFragmentAction
import unnamed.AppUtils

class VerifyFragment : Hilt_VerifyFragment<VerifyPresenter, FragmentConfirmBinding>(FragmentConfirmBinding::class), VerifyView {

    /**
     * Built by VerifyFragmentAction with code 0 on first access to value, so whichever of
     * onShowLoadingView or onHideLoadingView runs first creates it.
     */
    private val loadingDialog = lazy { VerifyFragmentAction(this, 0).invoke() as AlertDialog? }

    /**
     * These public fields start empty and are overwritten from arguments in onCreateView, so
     * values set before that are replaced whenever arguments exist.
     */
    @JvmField
    var login: String = ""
    @JvmField
    var email: String = ""
    @JvmField
    var password: String? = null
    @JvmField
    var vkAccessToken: String? = null
    @JvmField
    var googleIdToken: String? = null
    @JvmField
    var telegramIdToken: String? = null
    @JvmField
    var yandexAccessToken: String? = null
    @JvmField
    var hash: String = ""
    /**
     * These defaults match the fallbacks used when reading the arguments (0 and 4).
     */
    private var codeTimestampExpires: Long = 0L
    private var codeLength: Int = 4

    companion object {
        const val DEFAULT_FLAG = 0
        private const val LOGIN_VALUE = "LOGIN_VALUE"
        private const val EMAIL_VALUE = "EMAIL_VALUE"
        private const val PASSWORD_VALUE = "PASSWORD_VALUE"
        private const val VK_ACCESS_TOKEN_VALUE = "VK_ACCESS_TOKEN_VALUE"
        private const val GOOGLE_ID_TOKEN_VALUE = "GOOGLE_ID_TOKEN_VALUE"
        private const val TELEGRAM_ID_TOKEN_VALUE = "TELEGRAM_ID_TOKEN_VALUE"
        private const val YANDEX_ACCESS_TOKEN_VALUE = "YANDEX_ACCESS_TOKEN_VALUE"
        private const val HASH_VALUE = "HASH_VALUE"
        private const val CODE_TIMESTAMP_EXPIRES_VALUE = "CODE_TIMESTAMP_EXPIRES_VALUE"
        private const val CODE_LENGTH_VALUE = "CODE_LENGTH_VALUE"

        /**
         * Each key written here is read back in onCreateView, so the two must change together.
         * Null tokens and passwords are stored as null and later come back as null.
         */
        fun newInstance(
            login: String,
            email: String,
            password: String? = null,
            vkAccessToken: String? = null,
            googleIdToken: String? = null,
            telegramIdToken: String? = null,
            yandexAccessToken: String? = null,
            hash: String,
            codeTimestampExpires: Long,
            codeLength: Int
        ): VerifyFragment {
            val fragment = VerifyFragment()
            val args = Bundle().apply {
                putString(LOGIN_VALUE, login)
                putString(EMAIL_VALUE, email)
                putString(PASSWORD_VALUE, password)
                putString(VK_ACCESS_TOKEN_VALUE, vkAccessToken)
                putString(GOOGLE_ID_TOKEN_VALUE, googleIdToken)
                putString(TELEGRAM_ID_TOKEN_VALUE, telegramIdToken)
                putString(YANDEX_ACCESS_TOKEN_VALUE, yandexAccessToken)
                putString(HASH_VALUE, hash)
                putLong(CODE_TIMESTAMP_EXPIRES_VALUE, codeTimestampExpires)
                putInt(CODE_LENGTH_VALUE, codeLength)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(ClickDispatcher3(this, 9))

        // String keys that are missing fall back to empty text for login, email and hash. The
        // optional tokens stay null.
        arguments?.let {
            login = it.getString(LOGIN_VALUE, "")
            email = it.getString(EMAIL_VALUE, "")
            password = it.getString(PASSWORD_VALUE)
            vkAccessToken = it.getString(VK_ACCESS_TOKEN_VALUE)
            googleIdToken = it.getString(GOOGLE_ID_TOKEN_VALUE)
            telegramIdToken = it.getString(TELEGRAM_ID_TOKEN_VALUE)
            yandexAccessToken = it.getString(YANDEX_ACCESS_TOKEN_VALUE)
            hash = it.getString(HASH_VALUE, "")
            codeTimestampExpires = it.getLong(CODE_TIMESTAMP_EXPIRES_VALUE, 0)
            codeLength = it.getInt(CODE_LENGTH_VALUE, 4)
        }

        binding.emailInformation.text = getString(R.string.auth_verify_code_sent_to, email)

        // Only seed the presenter on first creation; afterwards it keeps its own state
        if (presenter.attemptCount == 0) {
            // attemptCount takes the code length and then sizes the OTP field. For example,
            // codeLength 6 gives a six-digit field. On recreation attemptCount is already nonzero,
            // so the arguments no longer override the presenter.
            presenter.codeExpires = codeTimestampExpires
            presenter.attemptCount = codeLength
        }

        bindCallback(UiCallbackFunction(this, 7), binding.resendCodeButton)

        // The length is taken from the presenter rather than the local codeLength, so a recreated
        // view matches the presenter's current state.
        binding.codeOtp.setCodeLength(presenter.attemptCount)

        binding.codeOtp.onFocusChangeListener = OtpFocusListener()
        binding.codeOtp.setOnTouchListener(TouchListenerDispatcher(0))
        binding.codeOtp.focusAndShowKeyboardWhenReady()
        binding.codeOtp.setOtpCompletionListener(CallbackDispatcher2(this, 17))

        postEvent(RecyclerScrollEvent(binding.nestedScrollView))

        // The back button is passed as the appLogo view for the auth-screen setup.
        setupAuthScreen(
            scrollView = binding.nestedScrollView,
            appLogo = binding.backButton
        )

        return binding.root
    }

    override fun onUnknownError(err: String?) {
        DialogUtils.showToast(context, err)
    }

    override fun onCodeCannotSend() {
        DialogUtils.showToast(context, getString(R.string.error_code_cannot_send))
    }

    /**
     * Old digits are cleared first. The message nests the expired-code text inside the resend
     * template, and confirming the dialog runs VerifyFragmentAction with code 2.
     */
    override fun onCodeExpired() {
        binding.codeOtp.text?.clear()
        val message = getString(R.string.notification_code_resend_now, getString(R.string.error_code_expired))
        DialogUtils.showCodeResendDialog(context, 0, message) { VerifyFragmentAction(this, 2).invoke() }
    }

    /**
     * Both the invalid and rejected paths clear the field and refocus it for retyping. Only the
     * toast text differs, and the rejected path reuses the expired-code text.
     */
    override fun onCodeInvalid() {
        binding.codeOtp.text?.clear()
        binding.codeOtp.focusAndShowKeyboardWhenReady()
        DialogUtils.showToast(context, getString(R.string.error_code_invalid))
    }

    override fun onCodeRejected() {
        binding.codeOtp.text?.clear()
        binding.codeOtp.focusAndShowKeyboardWhenReady()
        DialogUtils.showToast(context, getString(R.string.error_code_expired))
    }

    override fun onCodeStillActual(timestampExpiresIn: Long) {
        // The sign is dropped before the value is shown as a wait, so -30000 and 30000 both give
        // 30000.
        val waitMs = abs(timestampExpiresIn)
        DialogUtils.showCodeResendDialog(context, waitMs, null) { VerifyFragmentAction(this, 1).invoke() }
    }

    /**
     * The old digits are cleared before the field is resized, so a resend can change the field
     * from, for example, four digits to six.
     */
    override fun onCodeSuccessfullyResent(length: Int) {
        binding.codeOtp.text?.clear()
        binding.codeOtp.setCodeLength(length)
        DialogUtils.showToast(context, getString(R.string.notification_code_successfully_sent))
    }

    override fun onEmailAlreadyTaken() {
        DialogUtils.showToast(context, getString(R.string.error_email_already_taken))
    }

    override fun onEmailInvalid() {
        DialogUtils.showToast(context, getString(R.string.error_email_invalid))
    }

    override fun onEmailServiceDisallowed() {
        // The dialog is built only while a context is attached. The OK button has a null listener,
        // so pressing it just dismisses the dialog.
        context?.let {
            AppUtils.createAlertDialog(it, 0, R.string.error, R.string.error_email_service_disallowed)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }

    override fun onHashInvalid() {
        DialogUtils.showToast(context, getString(R.string.error_hash_invalid))
    }

    override fun onHideLoadingView() {
        (loadingDialog.value as AlertDialog?)?.dismiss()
    }

    override fun onLoginAlreadyTaken() {
        DialogUtils.showToast(context, getString(R.string.error_login_already_taken))
    }

    override fun onLoginInvalid() {
        DialogUtils.showToast(context, getString(R.string.error_login_too_short))
    }

    /**
     * NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task and removes the
     * auth screens from the back stack. Finishing the host activity also covers the case where it
     * is still running.
     */
    override fun onMain() {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.finish()
    }

    override fun onPasswordInvalid() {
        DialogUtils.showToast(context, getString(R.string.error_password_invalid))
    }

    override fun onShowLoadingView() {
        (loadingDialog.value as AlertDialog?)?.show()
    }

    override fun onTooManyRegistrations() {
        context?.let {
            AppUtils.createAlertDialog(it, 0, R.string.error, R.string.error_too_many_registrations)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }
}
