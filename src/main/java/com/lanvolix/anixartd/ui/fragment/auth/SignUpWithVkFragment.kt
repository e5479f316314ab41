/*
 * Runs the sign-up form for a user arriving from VK authorization: it reads the VK data map from
 * the fragment arguments, prefills the email, and on tap sends the login, email and VK access
 * token to the presenter. Each login edit is length-checked here and then emitted to
 * presenter.inputSubject. The presenter answers through the SignUpWithVkView callbacks, which set
 * errors, helper text or a suggestion list on the input layouts, or move on to VerifyFragment or
 * MainActivity. Error texts, helper text and suggestions are written to the bundle and reapplied
 * on restore, but only while the view is bound.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.transition.TransitionManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.bindOnClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import unnamed.AppUtils
import java.util.Locale

class SignUpWithVkFragment : Hilt_SignUpWithVkFragment<SignUpWithVkPresenter, FragmentSignUpCustomBinding>(FragmentSignUpCustomBinding::class), SignUpWithVkView, BackPressedListener {

    companion object {
        const val lastIndexPlaceholder = 0
        private const val STATE_SUGGESTIONS = "STATE_SUGGESTIONS"
        private const val STATE_LOGIN_ERROR = "STATE_LOGIN_ERROR"
        private const val STATE_LOGIN_HELPER = "STATE_LOGIN_HELPER"
        private const val STATE_EMAIL_ERROR = "STATE_EMAIL_ERROR"
    }

    /**
     * Created on first use with the context current at that moment; it is nullable, so show and
     * dismiss use safe calls.
     */
    private val loadingDialog: AlertDialog? by lazy {
        DialogUtils.createLoadingDialog(context)
    }

    /**
     * Stays an empty map when there are no arguments. Then the access token read below becomes the
     * string "null", because toString on a null Any? returns that text.
     */
    private var vkAuthData: HashMap<String, Any?> = HashMap()

    /**
     * Mirrors the suggestions currently shown so onSaveInstanceState can store them; an empty list
     * means none are shown.
     */
    private var loginSuggestions: List<String> = emptyList()

    /**
     * Plays the exit animation on the logo and clears the back stack, whereas the toolbar back
     * button below only navigates back one step.
     */
    override fun onBackPressed(): Boolean {
        prepareExit(binding.root.findViewById<View>(R.id.auth_logo))
        navigation.clearBackStack()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener{
            navigation.navigateBack()
        }

        arguments?.let {
            // The arguments must hold a HashMap under this key; the cast is unchecked, and the map
            // replaces the empty default.
            vkAuthData = it.getSerializable("VK_AUTH_DATA") as HashMap<String, Any?>
        }
        val vkAccessToken: String = vkAuthData["accessToken"].toString()
        // The VK email is lowercased with the root locale. When VK gives no email, the field
        // stays empty for the user to fill in.
        val vkEmail: String? = vkAuthData["email"]?.toString()?.lowercase(Locale.ROOT)

        if (vkEmail != null) {
            binding.emailEditText.setText(vkEmail)
        }

        binding.subtitleText.setText(R.string.auth_social_signup_subtitle)
        // The sign-up button is handed over together with both consent checkboxes and the
        // dissemination preference stored in presenter.prefs.
        bindConsentCheckboxes(
            binding.termsCheckbox,
            binding.disseminationCheckbox,
            binding.consentsRequiredText,
            binding.signUpButton,
            presenter.prefs.isDisseminationAllowed()
        )

        binding.loginEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val login = s?.toString() ?: ""
                // For example, a 21-character login gets the too-long error on its first keystroke
                // only. The transition and the setter run only while the error is disabled, so
                // later keystrokes do not re-animate it.
                if (login.length > 20) {
                    if (!binding.loginInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(
                            binding.loginInputLayout.parent as ViewGroup,
                            null
                        )
                        binding.loginInputLayout.error = getString(R.string.error_login_too_long)
                    }
                } else if (binding.loginInputLayout.isErrorEnabled) {
                    TransitionManager.beginDelayedTransition(
                        binding.loginInputLayout.parent as ViewGroup,
                        null
                    )
                    binding.loginInputLayout.isErrorEnabled = false
                }
                // Helper text and visible suggestions from the previous check are cleared, so they
                // do not stay attached to the new text.
                binding.loginInputLayout.helperText = null
                binding.loginSuggestions.clearSuggestions()
                // Every text reaches the presenter, even one that is too long.
                presenter.inputSubject.onNext(login)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val signUpButton = binding.signUpButton
        // Both fields are read at tap time, and the token captured above is sent with them.
        bindOnClick({
            presenter.signUp(binding.loginEditText.text.toString(), binding.emailEditText.text.toString(), vkAccessToken)
        }, signUpButton)

        post(RecyclerScrollEvent(binding.nestedScrollView))

        setupAuthScreen(binding.nestedScrollView, binding.backButton)

        runEnterWhenDrawn(binding.root.findViewById<View>(R.id.auth_logo))

        return binding.root
    }

    override fun onLoginEmpty() {
        binding.loginInputLayout.error = getString(R.string.login_is_empty)
    }

    override fun onLoginInvalid() {
        binding.loginInputLayout.error = getString(R.string.error_login_too_short)
    }

    /**
     * Clears both the displayed suggestions and the stored list, so an available login leaves
     * nothing to save.
     */
    override fun onLoginAvailable() {
        binding.loginInputLayout.error = null
        binding.loginInputLayout.helperText = getString(R.string.login_available)
        binding.loginSuggestions.clearSuggestions()
        loginSuggestions = emptyList()
    }

    /**
     * Tapping a suggestion only sets the login text. That edit fires the watcher, which clears the
     * suggestions and sends the new login to the presenter for checking.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        binding.loginInputLayout.helperText = null
        binding.loginInputLayout.error = getString(R.string.error_login_already_taken)
        loginSuggestions = suggestions
        binding.loginSuggestions.setSuggestions(
            suggestions,
            { login -> binding.loginEditText.setText(login) },
            { binding.loginSuggestions.clearSuggestions() },
            false
        )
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

    override fun onEmailAlreadyTaken() {
        binding.emailInputLayout.error = getString(R.string.error_email_already_taken)
    }

    /**
     * Code, timeout and attempt count pass straight through. The third, fifth, sixth and seventh
     * arguments are passed as null.
     */
    override fun onConfirm(
        login: String,
        email: String,
        password: String?,
        code: String,
        timeout: Long,
        verificationAttempts: Int
    ) {
        navigation.showFragment(
            VerifyFragment.newInstance(
                login,
                email,
                null,
                password,
                null,
                null,
                null,
                code,
                timeout,
                verificationAttempts
            )
        )
    }

    /**
     * Shown only while the fragment has a context; a callback that arrives while it is detached is
     * dropped.
     */
    override fun onCodeAlreadySent() {
        context?.let {
            AppUtils.createAlertDialog(it, 0, R.string.warning, R.string.notification_code_already_sent)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }

    override fun onInvalidRequest() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onTooManyRegistrations() {
        context?.let {
            AppUtils.createAlertDialog(it, 0, R.string.error, R.string.error_too_many_registrations)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    /**
     * Clearing the task means the auth screens are not left behind MainActivity. Finishing the
     * host activity also ends it explicitly.
     */
    override fun onMain() {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        activity?.finish()
    }

    /**
     * The bundle needs an ArrayList, so the list is copied. Nothing is saved when the view is not
     * bound.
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

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after super, whose restored login text can fire the watcher that clears helper text
        // and suggestions. Applying the saved values afterwards lets them survive.
        if (!isViewBound() || savedInstanceState == null) return

        savedInstanceState.getCharSequence(STATE_LOGIN_ERROR)?.let {
            binding.loginInputLayout.error = it
        }

        savedInstanceState.getCharSequence(STATE_LOGIN_HELPER)?.let {
            binding.loginInputLayout.helperText = it
        }

        savedInstanceState.getCharSequence(STATE_EMAIL_ERROR)?.let {
            binding.emailInputLayout.error = it
        }

        // An empty saved list is skipped, so no empty suggestion view is set up and the stored
        // field keeps its current value.
        savedInstanceState.getStringArrayList(STATE_SUGGESTIONS)?.let { suggestions ->
            if (suggestions.isNotEmpty()) {
                loginSuggestions = suggestions
                binding.loginSuggestions.setSuggestions(
                    suggestions,
                    { login -> binding.loginEditText.setText(login) },
                    { binding.loginSuggestions.clearSuggestions() },
                    false
                )
            }
        }
    }
}
