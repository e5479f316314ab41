/*
 * Runs a sign-up form for a user who arrives with a Telegram identity token. The token is read
 * from the fragment arguments, and the form collects a login and an email behind consent
 * checkboxes. Each login edit is pushed to the presenter's loginSubject. The presenter answers
 * through the view callbacks, which set field errors or helper text, show login suggestions or
 * dialogs, or move on to VerifyFragment or MainActivity. Login and email errors, login helper text
 * and suggestions are written to the saved-state bundle and put back when the view state is
 * restored.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import unnamed.AppUtils
import unnamed.SignUpTelegramAction
import unnamed.SignUpWithTelegramValidator

class SignUpWithTelegramFragment :
    Hilt_SignUpWithTelegramFragment<SignUpWithTelegramPresenter, FragmentSignUpCustomBinding>(FragmentSignUpCustomBinding::class),
    SignUpWithTelegramView, BackPressedListener {

    /**
     * The dialog is built on first access to value, so a hide call before any show still creates
     * it, using whatever context the fragment has at that moment.
     */
    private val loadingDialog = lazy { DialogUtils.createLoadingDialog(context) }
    @JvmField
    var telegramIdToken: String = ""
    /**
     * Holds the suggestions currently on screen so that onSaveInstanceState can persist them;
     * onLoginAvailable resets it to empty.
     */
    private var loginSuggestions: List<String> = emptyList()

    /**
     * Plays the exit animation on the logo and clears the whole navigation back stack before
     * returning false.
     */
    override fun onBackPressed(): Boolean {
        prepareExit(binding.root.findViewById(R.id.auth_logo))
        navigation.clearBackStack()
        return false
    }

    override fun onCodeAlreadySent() {
        context?.let {
            AppUtils.createAlertDialog(
                it,
                0,
                R.string.warning,
                R.string.notification_code_already_sent
            ).apply {
                setPositiveButton(getString(R.string.ok), null)
                show()
            }
        }
    }

    /**
     * Passes every verification value on to VerifyFragment unchanged.
     */
    override fun onConfirm(login: String, email: String, telegramIdToken: String, hash: String, codeTimestampExpires: Long, codeLength: Int) {
        navigation.showFragment(
            VerifyFragment.newInstance(
                login = login,
                email = email,
                telegramIdToken = telegramIdToken,
                hash = hash,
                codeTimestampExpires = codeTimestampExpires,
                codeLength = codeLength
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used only after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { onBackPressed() }

        arguments?.let {
            telegramIdToken = it.getString("TELEGRAM_ID_TOKEN", "")
        }

        binding.subtitleText.setText(R.string.auth_social_signup_subtitle)
        // The dissemination checkbox starts from the preference the presenter has stored.
        bindConsentCheckboxes(
            binding.termsCheckbox,
            binding.disseminationCheckbox,
            binding.consentsRequiredText,
            binding.signUpButton,
            presenter.prefs.isDisseminationAllowed
        )

        binding.loginEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Logins longer than 20 characters show an error until shortened
                val isTooLong = text.length > 20

                // The error is set only when none is enabled and cleared only when one is, so the
                // transition runs only when the state flips. Example: the 21st character shows the
                // error, the 22nd does nothing, and deleting back to 20 clears it. Any other
                // enabled login error, such as "already taken", is also cleared by the next edit
                // that leaves 20 or fewer characters.
                if (isTooLong && !binding.loginInputLayout.isErrorEnabled) {
                    TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                    binding.loginInputLayout.error = getString(R.string.error_login_too_long)
                } else if (!isTooLong && binding.loginInputLayout.isErrorEnabled) {
                    TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                    binding.loginInputLayout.isErrorEnabled = false
                }

                // The helper text and suggestions described the previous text, so they are dropped
                // before the new value goes to the presenter.
                binding.loginInputLayout.helperText = null
                binding.loginSuggestions.clearSuggestions()
                presenter.loginSubject.onNext(text)
            }
        })

        // Clicks on the sign-up button run the validator built with this fragment and 1.
        bindClick(SignUpWithTelegramValidator(this, 1), binding.signUpButton)

        post(RecyclerScrollEvent(binding.nestedScrollView, 0, 14))
        setupAuthScreen(binding.nestedScrollView, binding.backButton)
        prepareEnter(binding.root.findViewById(R.id.auth_logo))
        return binding.root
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

    override fun onHideLoadingView() {
        loadingDialog.value?.dismiss()
    }

    override fun onInvalidRequest() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    /**
     * A new login check restarts from the edit handler, which clears this helper text and these
     * suggestions.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        binding.loginInputLayout.helperText = null
        binding.loginInputLayout.error = getString(R.string.error_login_already_taken)

        loginSuggestions = suggestions
        // Tapping a suggestion replaces the login and puts the cursor at the end. Because setText
        // fires afterTextChanged, the suggestions are cleared and the chosen login is sent to the
        // presenter. Refresh runs SignUpTelegramAction with this fragment and 0.
        binding.loginSuggestions.setSuggestions(
            suggestions = suggestions,
            onSuggestionClick = {
                binding.loginEditText.setText(it)
                binding.loginEditText.setSelection(binding.loginEditText.text?.length ?: 0)
            },
            onRefreshClick = { SignUpTelegramAction(this, 0).invoke() },
            isRefreshing = false
        )
    }

    /**
     * Clears the error and suggestions so that only the "available" helper text remains.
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

    override fun onLoginInvalid() {
        binding.loginInputLayout.error = getString(R.string.error_login_too_short)
    }

    /**
     * MainActivity starts with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_TASK_ON_HOME, and the
     * hosting activity is finished so it is no longer left behind.
     */
    override fun onMain() {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        startActivity(intent)
        activity?.finish()
    }

    override fun onShowLoadingView() {
        loadingDialog.value?.show()
    }

    override fun onTooManyRegistrations() {
        context?.let {
            AppUtils.createAlertDialog(
                it,
                0,
                R.string.error,
                R.string.error_too_many_registrations
            ).apply {
                setPositiveButton(getString(R.string.ok), null)
                show()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving reads binding fields, so nothing is saved when no view is bound. The suggestions
        // are copied into an ArrayList because the Bundle needs one.
        if (isViewBound()) {
            outState.putCharSequence("STATE_LOGIN_ERROR", binding.loginInputLayout.error)
            outState.putCharSequence("STATE_LOGIN_HELPER", binding.loginInputLayout.helperText)
            outState.putCharSequence("STATE_EMAIL_ERROR", binding.emailInputLayout.error)
            outState.putStringArrayList("STATE_SUGGESTIONS", ArrayList(loginSuggestions))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after super, so the values set here are applied after the view hierarchy has
        // restored its own state. Only keys that are present and non-null overwrite the current
        // fields.
        if (isViewBound() && savedInstanceState != null) {
            savedInstanceState.getCharSequence("STATE_LOGIN_ERROR")?.let { binding.loginInputLayout.error = it }
            savedInstanceState.getCharSequence("STATE_LOGIN_HELPER")?.let { binding.loginInputLayout.helperText = it }
            savedInstanceState.getCharSequence("STATE_EMAIL_ERROR")?.let { binding.emailInputLayout.error = it }

            // An empty saved list is skipped, so loginSuggestions keeps its current value. A
            // non-empty list gets the same tap and refresh handlers as in onLoginAlreadyTaken.
            savedInstanceState.getStringArrayList("STATE_SUGGESTIONS")?.takeIf { it.isNotEmpty() }?.let {
                loginSuggestions = it
                binding.loginSuggestions.setSuggestions(
                    suggestions = it,
                    onSuggestionClick = { suggestion ->
                        binding.loginEditText.setText(suggestion)
                        binding.loginEditText.setSelection(binding.loginEditText.text?.length ?: 0)
                    },
                    onRefreshClick = { SignUpTelegramAction(this, 0).invoke() },
                    isRefreshing = false
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
