/*
 * Runs the sign-up screen. It collects login, email, password and a repeated password, and checks
 * their lengths locally as the user types. Each login edit goes to the presenter's loginSubject,
 * and the presenter replies through the SignUpView callbacks. Those callbacks set field errors,
 * helper text, login suggestions or alert dialogs, or, on success, open VerifyFragment with the
 * confirmed values. Error texts, helper text and suggestions are saved to instance state and
 * applied again after the view state is restored.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.transition.TransitionManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignUpBinding
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter
import com.lanvolix.anixartd.presentation.auth.signup.SignUpView
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.onClick
import unnamed.AppUtils
import unnamed.ClickDispatcher
import unnamed.SignUpFragmentAction
import unnamed.SignUpLambda

class SignUpFragment : Hilt_SignUpFragment<SignUpPresenter, FragmentSignUpBinding>(FragmentSignUpBinding::class), SignUpView, BackPressedListener {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * Created on first access by onShowLoadingView or onHideLoadingView and reused after that.
     * Because the type is nullable, the safe calls make showing and hiding do nothing when no
     * dialog is produced.
     */
    val loadingDialog: AlertDialog? by lazy { SignUpLambda(this, 0).invoke() as AlertDialog? }

    /**
     * Holds the last list from onLoginAlreadyTaken so onSaveInstanceState can store it.
     * onLoginAvailable resets it to empty.
     */
    var suggestions: List<String> = emptyList()

    /**
     * Everything here reads binding, so it runs only after super.onCreateView returns. The text
     * watchers are attached before the argument values are filled in. A prefilled login or
     * password therefore goes through the same checks, and the login reaches the presenter at
     * once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(ClickDispatcher(this, 26))

        // Logins longer than 20 characters are flagged; every change is sent to the presenter for an availability check
        binding.loginEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                // Logins over 20 characters are flagged, so 21 characters shows the error and 20
                // does not. The transition and error are applied only while isErrorEnabled on the
                // layout is false.
                val hasError = value.length > 20
                // If the layout already shows another error, such as the already-taken message, a
                // 21-character login keeps that message instead of the too-long one. A later edit
                // back to 20 or fewer characters turns error mode off and clears whichever message
                // was shown.
                if (hasError) {
                    if (!binding.loginInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.loginInputLayout.getParent() as ViewGroup, null)
                        binding.loginInputLayout.setError(getString(R.string.error_login_too_long))
                    }
                } else if (binding.loginInputLayout.isErrorEnabled) {
                    TransitionManager.beginDelayedTransition(binding.loginInputLayout.getParent() as ViewGroup, null)
                    binding.loginInputLayout.setErrorEnabled(false)
                }
                // Helper text and suggestions from the previous availability reply are dropped on
                // every edit, since they belong to the old value.
                binding.loginInputLayout.setHelperText(null)
                binding.loginSuggestions.clearSuggestions()
                // Runs after the local check, so even a too-long login is still sent. The reply
                // comes back through onLoginAvailable, onLoginAlreadyTaken or the other login
                // callbacks below.
                presenter.loginSubject.onNext(value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Passwords longer than 32 characters are flagged
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null text counts as length 0. For example, 33 characters shows the too-long
                // error and 32 clears it.
                val hasError = (s?.length ?: 0) > 32
                if (hasError) {
                    if (!binding.passwordInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.passwordInputLayout.getParent() as ViewGroup, null)
                        binding.passwordInputLayout.setError(getString(R.string.error_password_too_long))
                        return
                    }
                } else {
                    // Setting an error turns error mode on. So an error from onPasswordIncorrect
                    // or onPasswordInvalid is also cleared by the next edit that leaves 32 or
                    // fewer characters.
                    if (!binding.passwordInputLayout.isErrorEnabled) return
                    TransitionManager.beginDelayedTransition(binding.passwordInputLayout.getParent() as ViewGroup, null)
                    binding.passwordInputLayout.setErrorEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Follows the same rule as the password field but on its own layout. The mismatch error
        // from onPasswordNotMatch is likewise removed by the next edit of 32 or fewer characters.
        binding.passwordRepeatEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val hasError = (s?.length ?: 0) > 32
                if (hasError) {
                    if (!binding.passwordRepeatInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.passwordRepeatInputLayout.getParent() as ViewGroup, null)
                        binding.passwordRepeatInputLayout.setError(getString(R.string.error_password_too_long))
                        return
                    }
                } else {
                    if (!binding.passwordRepeatInputLayout.isErrorEnabled) return
                    TransitionManager.beginDelayedTransition(binding.passwordRepeatInputLayout.getParent() as ViewGroup, null)
                    binding.passwordRepeatInputLayout.setErrorEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.signInButton.onClick(SignUpFragmentAction(this, 0))

        // Null or empty arguments leave a field untouched. Only the login, email and password are
        // prefilled, never the repeat field.
        arguments?.getString("LOGIN_VALUE")?.takeIf { it.isNotEmpty() }?.let {
            binding.loginEditText.setText(it)
        }
        arguments?.getString("EMAIL_VALUE")?.takeIf { it.isNotEmpty() }?.let {
            binding.emailEditText.setText(it)
        }
        arguments?.getString("PASSWORD_VALUE")?.takeIf { it.isNotEmpty() }?.let {
            binding.passwordEditText.setText(it)
        }

        // The consent views and the sign-up button are passed together with the consent state read
        // from the presenter's prefs.
        bindConsentCheckboxes(
            binding.termsCheckbox,
            binding.disseminationCheckbox,
            binding.consentsRequiredText,
            binding.signUpButton,
            presenter.prefs.consentState()
        )

        binding.signUpButton.onClick(SignUpFragmentAction(this, 1))

        postEvent(RecyclerScrollEvent(binding.nestedScrollView))

        setupAuthScreen(binding.nestedScrollView, binding.backButton)

        runEnterWhenDrawn(binding.root.findViewById(R.id.auth_logo))

        return binding.root
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onUnknownError(message: String) {
        DialogUtils.showToast(context, message)
    }

    /**
     * Helper text is cleared first so that an "available" hint from an earlier reply does not stay
     * beside the error.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        binding.loginInputLayout.apply {
            setHelperText(null)
            error = getString(R.string.error_login_already_taken)
        }
        // Stored before the view is filled, so a save taken afterwards includes this list.
        this.suggestions = suggestions
        binding.loginSuggestions.setSuggestions(suggestions, { SignUpFragmentAction(this, 2).invoke(it) }, { SignUpLambda(this, 1).invoke() }, false)
    }

    /**
     * Clears the error as well as the suggestions view and field, so a later state save stores no
     * stale suggestions.
     */
    override fun onLoginAvailable() {
        binding.loginInputLayout.apply {
            error = null
            helperText = getString(R.string.login_available)
        }
        binding.loginSuggestions.clearSuggestions()
        suggestions = emptyList()
    }

    override fun onLoginEmpty() {
        binding.loginInputLayout.error = getString(R.string.login_is_empty)
    }

    override fun onLoginInvalid() {
        binding.loginInputLayout.error = getString(R.string.error_login_too_short)
    }

    override fun onEmailEmpty() {
        binding.emailInputLayout.error = getString(R.string.email_is_empty)
    }

    override fun onEmailInvalid() {
        binding.emailInputLayout.error = getString(R.string.error_email_invalid)
    }

    override fun onEmailAlreadyTaken() {
        binding.emailInputLayout.error = getString(R.string.error_email_already_taken)
    }

    override fun onEmailServiceDisallowed() {
        binding.emailInputLayout.error = getString(R.string.error_email_service_disallowed)
    }

    /**
     * Each of these dialogs is built only while the fragment has a context; without one, the reply
     * is dropped without any message. The OK button has no listener, so it only closes the dialog.
     */
    override fun onCodeAlreadySent() {
        context?.let { ctx ->
            AppUtils.createAlertDialog(ctx, 0, R.string.warning, R.string.notification_code_already_sent).apply {
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }
    }

    override fun onTooManyRegistrations() {
        context?.let { ctx ->
            AppUtils.createAlertDialog(ctx, 0, R.string.error, R.string.error_too_many_registrations).apply {
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }
    }

    override fun onCodeCannotSend() {
        context?.let { ctx ->
            AppUtils.createAlertDialog(ctx, 0, R.string.error, R.string.error_code_cannot_send).apply {
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }
    }

    override fun onPasswordIncorrect() {
        binding.passwordInputLayout.error = getString(R.string.error_password_invalid_no_period)
    }

    override fun onPasswordRepeatIncorrect() {
        binding.passwordRepeatInputLayout.error = getString(R.string.error_password_invalid_no_period)
    }

    override fun onPasswordNotMatch() {
        binding.passwordRepeatInputLayout.error = getString(R.string.error_password_mismatch)
    }

    override fun onPasswordInvalid() {
        binding.passwordInputLayout.error = getString(R.string.error_password_invalid)
    }

    /**
     * Called when the presenter accepts the form. It opens VerifyFragment, passing the returned
     * token as its hash and the expiry time as codeTimestampExpires.
     */
    override fun onConfirm(login: String, email: String, password: String, token: String, codeExpires: Long, codeResendDelay: Int) {
        navigation.showFragment(
            VerifyFragment.newInstance(
                login = login,
                email = email,
                password = password,
                hash = token,
                codeTimestampExpires = codeExpires,
                codeLength = codeResendDelay
            )
        )
    }

    /**
     * prepareExit runs on the logo before navigateBack, while this view is still attached. The
     * method returns false to its caller after navigating.
     */
    override fun onBackPressed(): Boolean {
        prepareExit(binding.root.findViewById(R.id.auth_logo))
        navigation.navigateBack()
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again and its view is still bound, so hiding
        // it or having no view does nothing.
        if (!hidden && isViewBound()) runExitWhenDrawn(binding.root.findViewById(R.id.auth_logo))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when the view is gone. Null texts are stored as null and skipped on
        // restore. The suggestions are copied into an ArrayList because the Bundle stores that
        // type.
        if (isViewBound()) {
            outState.putCharSequence("STATE_LOGIN_ERROR", binding.loginInputLayout.error)
            outState.putCharSequence("STATE_LOGIN_HELPER", binding.loginInputLayout.helperText)
            outState.putCharSequence("STATE_EMAIL_ERROR", binding.emailInputLayout.error)
            outState.putCharSequence("STATE_PASSWORD_ERROR", binding.passwordInputLayout.error)
            outState.putCharSequence("STATE_PASSWORD_REPEAT_ERROR", binding.passwordRepeatInputLayout.error)
            outState.putStringArrayList("STATE_SUGGESTIONS", ArrayList(suggestions))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied after super, which restores the field text and so fires the watchers that clear
        // helper text and suggestions. Setting the saved values afterwards puts them back.
        if (!isViewBound() || savedInstanceState == null) return

        savedInstanceState.getCharSequence("STATE_LOGIN_ERROR")?.let { binding.loginInputLayout.error = it }
        savedInstanceState.getCharSequence("STATE_LOGIN_HELPER")?.let { binding.loginInputLayout.helperText = it }
        savedInstanceState.getCharSequence("STATE_EMAIL_ERROR")?.let { binding.emailInputLayout.error = it }
        savedInstanceState.getCharSequence("STATE_PASSWORD_ERROR")?.let { binding.passwordInputLayout.error = it }
        savedInstanceState.getCharSequence("STATE_PASSWORD_REPEAT_ERROR")?.let { binding.passwordRepeatInputLayout.error = it }
        // An empty saved list is ignored, which leaves the suggestions view as the watchers left
        // it.
        savedInstanceState.getStringArrayList("STATE_SUGGESTIONS")?.takeIf { it.isNotEmpty() }?.let { suggestions ->
            this.suggestions = suggestions
            binding.loginSuggestions.setSuggestions(suggestions, { SignUpFragmentAction(this, 2).invoke(it) }, { SignUpLambda(this, 1).invoke() }, false)
        }
    }
}
