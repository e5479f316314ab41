/*
 * Shows the password-restore form, checks the two new-password fields for length as the user
 * types, and reports failures sent back from RestorePresenter as field errors, dialogs or toasts.
 * Each RestoreView callback either marks the login/email field or one of the password fields, or
 * shows or hides a shared loading dialog. Field errors are saved into the instance-state bundle
 * and put back after the views restore their own state, so they survive recreation. When the
 * presenter reports that a code was sent, onRestoreVerify opens RestoreVerifyFragment and passes
 * the entered values and code details as arguments.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.transition.TransitionManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentRestorePassBinding
import com.lanvolix.anixartd.presentation.auth.restore.RestorePresenter
import com.lanvolix.anixartd.presentation.auth.restore.RestoreView
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.bindClick
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppUtils
import unnamed.CallbackDispatcher4

@AndroidEntryPoint
class RestoreFragment :
    Hilt_RestoreFragment<RestorePresenter, FragmentRestorePassBinding>(FragmentRestorePassBinding::class),
    RestoreView {

    /**
     * Built on first show or hide from the context at that moment, then reused by both loading
     * callbacks.
     */
    private val loadingDialog: AlertDialog? by lazy { DialogUtils.createLoadingDialog(context) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun afterTextChanged(s: Editable?) {
                // More than 32 characters shows the too-long error once; at 32 or fewer any error
                // on this field is cleared. For example, typing a 33rd character sets the error,
                // and deleting back to 32 removes it. This also clears an error the presenter set,
                // such as an invalid password, on the next edit.
                if ((s?.length ?: 0) > 32) {
                    // The check stops the transition and error from being reapplied on every
                    // keystroke past 32, because setting a non-null error on a TextInputLayout
                    // turns isErrorEnabled on.
                    if (!binding.passwordInputLayout.isErrorEnabled) {
                        // Animates the error line appearing within the parent layout instead of
                        // letting the fields jump.
                        TransitionManager.beginDelayedTransition(binding.passwordInputLayout.parent as ViewGroup, null)
                        binding.passwordInputLayout.error = getString(R.string.error_password_too_long)
                    }
                } else {
                    if (binding.passwordInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.passwordInputLayout.parent as ViewGroup, null)
                        binding.passwordInputLayout.isErrorEnabled = false
                    }
                }
            }
        })

        binding.passwordRepeatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun afterTextChanged(s: Editable?) {
                // Same 32-character rule as the first password field, applied to the repeat field
                // and its own layout.
                if ((s?.length ?: 0) > 32) {
                    if (!binding.passwordRepeatInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.passwordRepeatInputLayout.parent as ViewGroup, null)
                        binding.passwordRepeatInputLayout.error = getString(R.string.error_password_too_long)
                    }
                } else {
                    if (binding.passwordRepeatInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.passwordRepeatInputLayout.parent as ViewGroup, null)
                        binding.passwordRepeatInputLayout.isErrorEnabled = false
                    }
                }
            }
        })

        bindClick({ CallbackDispatcher4(this, 27).invoke(it) }, binding.restoreButton)

        // The scroll event is posted before setupAuthScreen configures the same scroll view and
        // back button.
        postEvent(RecyclerScrollEvent(binding.nestedScrollView))
        setupAuthScreen(binding.nestedScrollView, binding.backButton)
        return binding.rootLayout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Errors are saved only while the binding exists; a field with no error stores null under
        // its key.
        if (isViewBound()) {
            outState.putCharSequence(STATE_DATA_ERROR, binding.dataInputLayout.error)
            outState.putCharSequence(STATE_PASSWORD_ERROR, binding.passwordInputLayout.getError())
            outState.putCharSequence(STATE_PASSWORD_REPEAT_ERROR, binding.passwordRepeatInputLayout.error)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after super so the restored error text overrides whatever the views restored
        // themselves. Null entries are skipped, so fields that had no error are left untouched.
        if (isViewBound() && savedInstanceState != null) {
            savedInstanceState.getCharSequence(STATE_DATA_ERROR)?.let { binding.dataInputLayout.error = it }
            savedInstanceState.getCharSequence(STATE_PASSWORD_ERROR)?.let { binding.passwordInputLayout.error = it }
            savedInstanceState.getCharSequence(STATE_PASSWORD_REPEAT_ERROR)?.let { binding.passwordRepeatInputLayout.error = it }
        }
    }

    /**
     * Each presenter failure is shown on the field it concerns: login/email problems on the data
     * field, and password problems on the first or repeat password field.
     */
    override fun onProfileNotFound() {
        binding.dataInputLayout.error = getString(R.string.error_profile_not_found)
    }

    override fun onDataEmpty() {
        binding.dataInputLayout.error = getString(R.string.error_login_or_email_empty)
    }

    override fun onPasswordIncorrect() {
        binding.passwordInputLayout.error = getString(R.string.error_password_invalid)
    }

    override fun onPasswordRepeatIncorrect() {
        binding.passwordRepeatInputLayout.error = getString(R.string.error_password_invalid)
    }

    override fun onPasswordNotMatch() {
        binding.passwordRepeatInputLayout.error = getString(R.string.error_password_mismatch)
    }

    /**
     * The argument keys must keep the same string values as the keys RestoreVerifyFragment reads
     * in its own companion object, or the next screen falls back to its defaults. A null hashValue
     * is stored as null, and the next screen reads it as an empty string.
     */
    override fun onRestoreVerify(dataValue: String, passwordValue: String, hashValue: String?, codeExpiresAt: Long, codeLength: Int) {
        navigation.showFragment(
            RestoreVerifyFragment().apply {
                arguments = bundleOf(
                    DATA_VALUE to dataValue,
                    PASSWORD_VALUE to passwordValue,
                    HASH_VALUE to hashValue,
                    CODE_TIMESTAMP_EXPIRES to codeExpiresAt,
                    CODE_LENGTH to codeLength
                )
            }
        )
    }

    override fun onCodeAlreadySent() {
        context?.let {
            // Dialogs are shown only while the fragment is attached; with no context the notice is
            // dropped.
            AppUtils.createAlertDialog(
                it,
                0,
                R.string.warning,
                R.string.notification_code_already_sent
            )
                .setPositiveButton(getString(R.string.ok), null).show()
        }
    }

    override fun onCodeCannotSend() {
        context?.let {
            AppUtils.createAlertDialog(
                it,
                0,
                R.string.error,
                R.string.error_code_cannot_send
            )
                .setPositiveButton(getString(R.string.ok), null).show()
        }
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

    companion object {
        const val defaultIndex = 0
        private const val STATE_DATA_ERROR = "STATE_DATA_ERROR"
          private const val STATE_PASSWORD_ERROR = "STATE_PASSWORD_ERROR"
          private const val STATE_PASSWORD_REPEAT_ERROR = "STATE_PASSWORD_REPEAT_ERROR"
          private const val DATA_VALUE = "DATA_VALUE"
          private const val PASSWORD_VALUE = "PASSWORD_VALUE"

          private const val HASH_VALUE = "HASH_VALUE"
          private const val CODE_TIMESTAMP_EXPIRES = "CODE_TIMESTAMP_EXPIRES"

          private const val CODE_LENGTH = "CODE_LENGTH"
      }
}
