/*
 * Runs the sign-up step that follows a Yandex sign-in. It reads the token and email from its
 * arguments, checks login length locally and sends every login edit to the presenter's
 * loginSubject. It then shows the presenter's SignUpWithYandexView callbacks as field errors,
 * helper text, suggestions, dialogs or navigation. A confirm callback opens VerifyFragment, and
 * success restarts MainActivity in a new task. Field errors, helper text and the shown suggestions
 * are written to the saved state and put back after restore.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import androidx.transition.TransitionManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.view.LoginSuggestionsView
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.bindClick
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppUtils
import unnamed.SignUpFieldsHandler

@AndroidEntryPoint
class SignUpWithYandexFragment:
    Hilt_SignUpWithYandexFragment<SignUpWithYandexPresenter, FragmentSignUpCustomBinding>(
        FragmentSignUpCustomBinding::class),
    SignUpWithYandexView,
    BackPressedListener {

    /**
     * Built on first use by onShowLoadingView or onHideLoadingView and reused afterwards; the
     * declared type allows null, so both callers use safe calls.
     */
    private val loadingDialog: AlertDialog? by lazy { DialogUtils.createLoadingDialog(context) }
    @JvmField
    var yandexAccessToken: String = ""
    /**
     * Mirrors the suggestions currently shown so onSaveInstanceState can store them. It is reset
     * when the login turns out to be available or when the suggestion view's second callback
     * fires.
     */
    private var loginSuggestions: List<String> = emptyList()

    /**
     * Runs the exit animation on the logo and clears the back stack, the same as the back button,
     * before returning false to the caller.
     */
    override fun onBackPressed(): Boolean {
        prepareExit(binding.root.findViewById(R.id.auth_logo))
        navigation.clearBackStack()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener {
            navigation.clearBackStack()
        }

        // Without arguments the token keeps its empty default and the email field is left as it
        // is.
        arguments?.let { args ->
            yandexAccessToken = args.getString(YANDEX_ACCESS_TOKEN, "")
            binding.emailEditText.setText(args.getString(EMAIL, ""))
        }

        binding.subtitleText.setText(R.string.auth_social_signup_subtitle)

        bindConsentCheckboxes(
            binding.termsCheckbox,
            binding.disseminationCheckbox,
            binding.consentsRequiredText,
            binding.signUpButton,
            presenter.prefs.isDisseminationAllowed()
        )

        // On every edit, even one that is too long, the helper text and suggestions are cleared
        // and the text is sent to the presenter. For example, typing a 21st character sets the
        // error once, further long edits keep it, and going back to 20 characters removes it.
        binding.loginEditText.addTextChangedListener(afterTextChanged = { text ->
            val login = text?.toString() ?: ""
            // Logins longer than 20 characters are rejected before asking the server
            val isLoginTooLong = login.length > 20
            if (isLoginTooLong && !binding.loginInputLayout.isErrorEnabled) {
                // Setting the error enables it on the layout; the delayed transition animates the
                // layout change in the parent.
                TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                binding.loginInputLayout.error = getString(R.string.error_login_too_long)
            } else if (!isLoginTooLong && binding.loginInputLayout.isErrorEnabled) {
                TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                binding.loginInputLayout.isErrorEnabled = false
            }
            binding.loginInputLayout.helperText = null
            binding.loginSuggestions.clearSuggestions()
            presenter.loginSubject.onNext(login)
        })

        // Sign-up button clicks go to SignUpFieldsHandler, built with this fragment and 1.
        bindClick(SignUpFieldsHandler(this, 1), binding.signUpButton)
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

    /**
     * token comes from the presenter and is passed as yandexAccessToken, while codeDate becomes
     * the code's expiry timestamp for VerifyFragment.
     */
    override fun onConfirm(
        login: String,
        email: String,
        token: String,
        hash: String,
        codeDate: Long,
        codeLength: Int
    ) {
        val fragment = VerifyFragment.newInstance(
            login,
            email,
            yandexAccessToken = token,
            hash = hash,
            codeTimestampExpires = codeDate,
            codeLength = codeLength
        )
        navigation.showFragment(fragment)
    }

    override fun onMain() {
        // NEW_TASK together with CLEAR_TASK drops the auth activity's task, so back from
        // MainActivity cannot return to this screen.
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        activity?.finish()
    }

    override fun onEmailAlreadyTaken() {
        binding.emailInputLayout.error = getString(R.string.error_email_already_taken)
    }

    override fun onEmailEmpty() {
        binding.emailInputLayout.error = getString(R.string.email_is_empty)
    }

    override fun onEmailInvalid() {
        binding.emailInputLayout.error = getString(R.string.error_email_invalid)
    }

    override fun onEmailServiceDisallowed() {
        binding.emailInputLayout.error = getString(R.string.error_email_service_disallowed)
    }

    override fun onInvalidRequest() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    /**
     * If the fragment has no context, the chain stops and no dialog is shown.
     */
    override fun onTooManyRegistrations() {
        context?.let { AppUtils.createAlertDialog(it, 0,
            R.string.error,
            R.string.error_too_many_registrations
        ) }?.setPositiveButton(getString(R.string.ok), null)?.show()
    }

    override fun onLoginInvalid() {
        binding.loginInputLayout.error = getString(R.string.error_login_too_short)
    }

    /**
     * Picking a suggestion sets the login text, which fires the text listener again. That clears
     * the suggestions and sends the chosen login back to the presenter for checking.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        binding.loginInputLayout.helperText = null
        binding.loginInputLayout.error = getString(R.string.error_login_already_taken)
        loginSuggestions = suggestions
        binding.loginSuggestions.setSuggestions(
            suggestions,
            { suggestion ->
                binding.loginEditText.setText(suggestion)
            },
            {
                loginSuggestions = emptyList()
            },
            false
        )
    }

    /**
     * The error is cleared before the helper text is set, so only the availability message shows.
     */
    override fun onLoginAvailable() {
        binding.loginInputLayout.error = null
        binding.loginInputLayout.helperText = getString(R.string.login_available)
        binding.loginSuggestions.clearSuggestions()
        loginSuggestions = emptyList()
    }

    override fun onLoginEmpty() {
        binding.loginInputLayout.error = getString(R.string.login_is_empty)
    }

    override fun onCodeAlreadySent() {
        context?.let { AppUtils.createAlertDialog(it, 0,
            R.string.warning,
            R.string.notification_code_already_sent
        ) }?.setPositiveButton(getString(R.string.ok), null)?.show()
    }

    /**
     * Runs only while the view is bound. The list is copied into an ArrayList because
     * putStringArrayList takes that type.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (isViewBound()) {
            outState.putCharSequence(STATE_LOGIN_ERROR, binding.loginInputLayout.error)
            outState.putCharSequence(STATE_LOGIN_HELPER, binding.loginInputLayout.helperText)
            outState.putCharSequence(STATE_EMAIL_ERROR, binding.emailInputLayout.error)
            outState.putStringArrayList(STATE_SUGGESTIONS, ArrayList(loginSuggestions))
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Null entries are skipped so they do not overwrite current values, and an empty saved list
     * restores no suggestions. The restored suggestions get the same callbacks as in
     * onLoginAlreadyTaken.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (isViewBound() && savedInstanceState != null) {
            savedInstanceState.getCharSequence(STATE_LOGIN_ERROR)?.let {
                binding.loginInputLayout.error = it
            }
            savedInstanceState.getCharSequence(STATE_LOGIN_HELPER)?.let {
                binding.loginInputLayout.helperText = it
            }
            savedInstanceState.getCharSequence(STATE_EMAIL_ERROR)?.let {
                binding.emailInputLayout.error = it
            }
            savedInstanceState.getStringArrayList(STATE_SUGGESTIONS)?.takeIf { it.isNotEmpty() }
                ?.let { suggestions ->
                    loginSuggestions = suggestions
                    binding.loginSuggestions.setSuggestions(
                        suggestions,
                        { suggestion ->
                            binding.loginEditText.setText(suggestion)
                        },
                        {
                            loginSuggestions = emptyList()
                        },
                        false
                    )
                }
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Bundle keys for the state saved in onSaveInstanceState.
         */
        private const val STATE_LOGIN_ERROR = "STATE_LOGIN_ERROR"
        private const val STATE_LOGIN_HELPER = "STATE_LOGIN_HELPER"
        private const val STATE_EMAIL_ERROR = "STATE_EMAIL_ERROR"
        private const val STATE_SUGGESTIONS = "STATE_SUGGESTIONS"

        /**
         * Argument keys read in onCreateView for the token and the prefilled email.
         */
        private const val YANDEX_ACCESS_TOKEN = "YANDEX_ACCESS_TOKEN"
        private const val EMAIL = "EMAIL"
    }
}
