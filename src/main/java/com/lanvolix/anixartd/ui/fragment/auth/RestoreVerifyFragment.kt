/*
 * Lets the user enter the emailed restore code and passes the result to RestoreVerifyPresenter. On
 * view creation it reads the values RestoreFragment put into the arguments and gives the code
 * expiry and length to the presenter only if the presenter has none yet. It then sizes the OTP
 * field from the presenter, and the OTP input's completion goes to the presenter through
 * PresenterCallbackDispatcher. The presenter replies through the RestoreVerifyView callbacks: a
 * success restarts MainActivity, and expired, exhausted or invalid codes clear the input and offer
 * a resend that calls submitVerification again with the same three values.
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
import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter
import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.setCodeLength
import com.lanvolix.anixartd.utils.ui.keyboard.focusAndShowKeyboardWhenReady
import com.lanvolix.anixartd.utils.ui.bindClick
import unnamed.PresenterCallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import unnamed.OtpFocusListener
import unnamed.TouchListenerDispatcher

@AndroidEntryPoint
class RestoreVerifyFragment :
    Hilt_RestoreVerifyFragment<RestoreVerifyPresenter, FragmentConfirmBinding>(FragmentConfirmBinding::class),
    RestoreVerifyView {

    private val loadingDialog: AlertDialog? by lazy { DialogUtils.createLoadingDialog(context) }

    @JvmField
    var dataValue: String = ""
    @JvmField
    var passwordValue: String = ""
    @JvmField
    var hashValue: String = ""
    private var codeExpiresAt: Long = 0
    private var codeLength: Int = 4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }

        arguments?.let { args ->
            dataValue = args.getString(DATA_VALUE, "")
            passwordValue = args.getString(PASSWORD_VALUE, "")
            hashValue = args.getString(HASH_VALUE, "")
            codeExpiresAt = args.getLong(CODE_TIMESTAMP_EXPIRES, 0)
            codeLength = args.getInt(CODE_LENGTH, 4)
        }

        // The arguments are copied only while the presenter's codeLength is 0. This stops values
        // already set on the presenter from being replaced by the original arguments on a later
        // view creation.
        if (presenter.codeLength == 0) {
            presenter.codeExpiresAt = codeExpiresAt
            presenter.codeLength = codeLength
        }

        // A value with "@" is shown as the address the code went to. Otherwise the profile text is
        // used, and the spam hint is replaced by the extended hint naming that value.
        if (dataValue.contains("@")) {
            binding.emailInformation.text = getString(R.string.auth_verify_code_sent_to, dataValue)
        } else {
            binding.emailInformation.text = getString(R.string.auth_verify_code_sent_to_profile, dataValue)
            binding.spamHintContainer.visibility = View.GONE
            binding.additionalHintContainer.visibility = View.VISIBLE
            binding.extendedSpamHint.text = getString(R.string.auth_check_spam_extended, dataValue)
        }

        bindClick({ presenter.submitVerification(dataValue, passwordValue, hashValue) }, binding.resendCodeButton)

        // The length comes from the presenter rather than the local field, so a value the
        // presenter already held takes priority over the argument.
        binding.codeOtp.setCodeLength(presenter.codeLength)
        binding.codeOtp.setOnFocusChangeListener(OtpFocusListener())
        binding.codeOtp.setOnTouchListener(TouchListenerDispatcher(0))
        binding.codeOtp.focusAndShowKeyboardWhenReady()
        binding.codeOtp.setOtpCompletionListener(PresenterCallbackDispatcher(this, 0))

        postEvent(RecyclerScrollEvent(binding.nestedScrollView))
        setupAuthScreen(binding.nestedScrollView, binding.backButton)
        return binding.root
    }

    override fun onMain() {
        startActivity(Intent(context, MainActivity::class.java).apply {
            // Clearing the task removes the auth screens from the back stack, so Back from
            // MainActivity does not return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity?.finish()
    }

    override fun onCodeAttemptsExhausted(remainTime: Long) {
        binding.codeOtp.text?.clear()
        showResendDialog(remainTime, getString(R.string.error_code_attempts_exhausted))
    }

    override fun onCodeCannotSend() {
        DialogUtils.showToast(context, getString(R.string.error_code_cannot_send))
    }

    override fun onCodeExpired(remainTime: Long) {
        binding.codeOtp.text?.clear()
        showResendDialog(remainTime, getString(R.string.error_code_expired))
    }

    override fun onCodeInvalid(attemptsLeft: Int?) {
        binding.codeOtp.text?.clear()
        binding.codeOtp.focusAndShowKeyboardWhenReady()

        // With attemptsLeft = 2 the plural resource is chosen for quantity 2 and also given 2 as
        // its format argument. With null, the generic invalid-code text is used.
        val errorMessage = if (attemptsLeft != null)
            resources.getQuantityString(R.plurals.error_code_invalid_attempts_left, attemptsLeft, attemptsLeft)
        else
            getString(R.string.error_code_invalid)

        DialogUtils.showToast(context, errorMessage)
    }

    override fun onCodeStillActual(remainTime: Long) {
        // remainTime may arrive negative, so the dialog gets its magnitude. Accepting the dialog
        // closes this screen.
        DialogUtils.showCodeResendDialog(context, abs(remainTime), null) {
            navigation.navigateBack()
        }
    }

    override fun onCodeSuccessfullyResent(length: Int) {
        binding.codeOtp.text?.clear()
        binding.codeOtp.setCodeLength(length)
        DialogUtils.showToast(context, getString(R.string.notification_code_successfully_sent))
    }

    override fun onHashInvalid() {
        DialogUtils.showToast(context, getString(R.string.error_hash_invalid))
    }

    override fun onPasswordInvalid() {
        DialogUtils.showToast(context, getString(R.string.error_password_invalid))
    }

    override fun onProfileNotFound() {
        DialogUtils.showToast(context, getString(R.string.error_profile_not_found))
    }

    override fun onUnknownError(message: String) {
        DialogUtils.showToast(context, message)
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    fun showResendDialog(remainTime: Long, message: String) {
        // A remainTime above 0 chooses the "resend after" text and 0 or less chooses "resend now",
        // with message inserted into either. Confirming the dialog asks the presenter to submit
        // again with the stored data, password and hash.
        DialogUtils.showCodeResendDialog(context,
            remainTime,
            getString(
                if (remainTime > 0) R.string.notification_code_resend_after
                else R.string.notification_code_resend_now,
                message
            )
        ) {
            presenter.submitVerification(dataValue, passwordValue, hashValue)
        }
    }

    companion object {
        const val defaultIndex = 0
        private const val DATA_VALUE = "DATA_VALUE"
        private const val PASSWORD_VALUE = "PASSWORD_VALUE"
        private const val HASH_VALUE = "HASH_VALUE"
        private const val CODE_TIMESTAMP_EXPIRES = "CODE_TIMESTAMP_EXPIRES"
        private const val CODE_LENGTH = "CODE_LENGTH"
    }
}
