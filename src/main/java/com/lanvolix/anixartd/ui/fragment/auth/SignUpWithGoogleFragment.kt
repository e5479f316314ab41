/*
 * Runs the last step of signing up with a Google account: the e-mail and Google id token come in
 * as fragment arguments, and the user picks a login and accepts the consents. Each edit of the
 * login is pushed to presenter.loginChangedSubject, and the presenter answers through the
 * SignUpWithGoogleView callbacks, which write errors, helper text or suggestions into the input
 * layouts. onConfirm opens the verification screen, and onMain replaces the activity with
 * MainActivity. The login and e-mail errors, the helper text and the suggestion list are kept
 * across recreation through the instance-state bundle.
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
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGoogleView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.AppUtils
import unnamed.SignUpWithGoogleFunction

class SignUpWithGoogleFragment : Hilt_SignUpWithGoogleFragment<SignUpWithGooglePresenter, FragmentSignUpCustomBinding>(FragmentSignUpCustomBinding::class), SignUpWithGoogleView, BackPressedListener {
    @JvmField
    var email: String = ""
    @JvmField
    var googleIdToken: String = ""
    
    /**
     * Last suggestions shown for a taken login, kept only so onSaveInstanceState can store them;
     * reset to empty once the login is reported available.
     */
    private var loginSuggestions = listOf<String>()


    /**
     * Built on first access to value; if no context is attached at that moment the lazy caches
     * null, and later show and dismiss calls do nothing.
     */
    private val loadingDialog = lazy {
        context?.let {
            // No title (0 is no string: the builder's setTitle(0) would throw), the loading message alone.
            MaterialAlertDialogBuilder(it, R.style.ThemeOverlay_Anixart_AlertDialog_Loading).setMessage(R.string.loading)
                .setCancelable(false)
                .create()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener {
            this.onBackPressed()
        }
        arguments?.let {
            email = it.getString("EMAIL_VALUE", "")
            googleIdToken = it.getString("GOOGLE_ID_TOKEN_VALUE", "")
        }
        
        binding.subtitleText.setText(R.string.auth_google_signup_subtitle)
        
        // The e-mail is already known from the arguments, so its field stays hidden; the onEmail
        // callbacks still set errors on this hidden layout, and that error is saved and restored
        // too.
        binding.emailInputLayout.visibility = View.GONE
        
        // Ties both checkboxes, the required-consents text and the sign-up button to the consent
        // state held in the presenter's prefs.
        bindConsentCheckboxes(
            binding.termsCheckbox,
            binding.disseminationCheckbox,
            binding.consentsRequiredText,
            binding.signUpButton,
            presenter.prefs.consentState()
        )

        binding.loginEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val changedValue = editable?.toString() ?: ""

                // Logins longer than 20 characters are flagged right away
                if (changedValue.length > 20) {
                    // The check on isErrorEnabled makes the transition and error run once on
                    // crossing the limit, not on every keystroke: typing a 21st character shows
                    // the error, and deleting back to 20 clears it.
                    if (!binding.loginInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                        binding.loginInputLayout.error = getString(R.string.error_login_too_long)
                    }
                } else {
                    if (binding.loginInputLayout.isErrorEnabled) {
                        TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                        binding.loginInputLayout.isErrorEnabled = false
                    }
                }
                

                // Any earlier availability verdict belongs to the old text, so the helper text and
                // suggestions are cleared before the new value is sent.
                binding.loginInputLayout.helperText = null
                binding.loginSuggestions.clearSuggestions()

                presenter.loginChangedSubject.onNext(changedValue)
            }
        })

        bindClick(SignUpWithGoogleFunction(this, 1), binding.signUpButton)
        
        postEvent(RecyclerScrollEvent(binding.nestedScrollView))

        setupAuthScreen(binding.nestedScrollView, binding.backButton)
        runEnterWhenDrawn(binding.root.findViewById(R.id.auth_logo))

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

    override fun onLoginAlreadyTaken(loginSuggestions: List<String>) {
        binding.loginInputLayout.helperText = null
        binding.loginInputLayout.error = getString(R.string.error_login_already_taken)

        // Picking a suggestion sets the text, which fires the watcher above: the error state is
        // re-checked, the suggestions are cleared and the new login goes to the presenter.
        this.loginSuggestions = loginSuggestions

        binding.loginSuggestions.setSuggestions(
            suggestions = loginSuggestions,
            onSuggestionClick = { suggestion ->
                binding.loginEditText.setText(suggestion)
            },
            onRefreshClick = {
                TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
            },
            isRefreshing = false
        )
    }

    override fun onLoginAvailable() {
        binding.loginInputLayout.error = null
        binding.loginInputLayout.helperText = getString(R.string.login_available)

        // Emptying the list as well means a later save stores an empty list, which the restore
        // skips.
        binding.loginSuggestions.clearSuggestions()

        this.loginSuggestions = emptyList()
    }

    override fun onLoginEmpty() {
        binding.loginInputLayout.error = getString(R.string.login_is_empty)
    }

    override fun onLoginInvalid() {
        binding.loginInputLayout.error = getString(R.string.error_login_too_short)
    }

    /**
     * Shown only while a context is attached; otherwise the message is dropped.
     */
    override fun onTooManyRegistrations() {
        context?.let {
            AppUtils.createAlertDialog(it, 0, R.string.error, R.string.error_too_many_registrations)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }

    /**
     * The first argument is passed on as the login, the second as the e-mail, the third as the
     * Google id token and the fourth as the hash; codeAge becomes the expiry timestamp of the
     * code.
     */
    override fun onConfirm(
        email: String?,
        login: String?,
        password: String?,
        googleIdToken: String?,
        codeAge: Long,
        codeLength: Int
    ) {
        navigation.showFragment(
            VerifyFragment.newInstance(
                // The presenter sends login, e-mail, the Google id token and the hash in this order.
                login = email.orEmpty(),
                email = login.orEmpty(),
                googleIdToken = password,
                hash = googleIdToken.orEmpty(),
                codeTimestampExpires = codeAge,
                codeLength = codeLength
            )
        )
    }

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

    override fun onShowLoadingView() {
        loadingDialog.value?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog.value?.dismiss()
    }

    /**
     * Finishing the host activity after the start keeps the sign-up screens out of the way when
     * the user presses back from MainActivity.
     */
    override fun onMain() {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        startActivity(intent)
        activity?.finish()
    }

    /**
     * The exit animation on the logo is started before the back stack is cleared.
     */
    override fun onBackPressed(): Boolean {
        prepareExit(binding.root.findViewById(R.id.auth_logo))
        navigation.clearBackStack()
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is read from the binding unless a view is bound; in that case none of these keys
        // are written.
        if (isViewBound()) {
            outState.putCharSequence(STATE_LOGIN_ERROR, binding.loginInputLayout.error)
            outState.putCharSequence(STATE_LOGIN_HELPER, binding.loginInputLayout.helperText)
            outState.putCharSequence(STATE_EMAIL_ERROR, binding.emailInputLayout.error)
            // putStringArrayList takes an ArrayList, so the list is copied into one.
            outState.putStringArrayList(STATE_SUGGESTIONS, ArrayList(loginSuggestions))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // These values are set after super restores the view hierarchy, because restoring the
        // EditText text can fire the text watcher, which clears the helper text and suggestions;
        // setting them afterwards lets the saved ones stay. For example, a taken login with three
        // suggestions comes back with its error and all three suggestions.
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
            // An empty saved list leaves the suggestion view and the field as they are.
            savedInstanceState.getStringArrayList(STATE_SUGGESTIONS)?.takeIf { it.isNotEmpty() }?.let { suggestions ->
                loginSuggestions = suggestions
                binding.loginSuggestions.setSuggestions(
                    suggestions = suggestions,
                    onSuggestionClick = { suggestion ->
                        binding.loginEditText.setText(suggestion)
                    },
                    onRefreshClick = {
                        TransitionManager.beginDelayedTransition(binding.loginInputLayout.parent as ViewGroup, null)
                    },
                    isRefreshing = false
                )
            }
        }
    }

    /**
     * The STATE_ keys name the bundle entries written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    companion object {
        const val sentinel = 0
        private const val STATE_LOGIN_ERROR = "STATE_LOGIN_ERROR"
        private const val STATE_LOGIN_HELPER = "STATE_LOGIN_HELPER"
        private const val STATE_EMAIL_ERROR = "STATE_EMAIL_ERROR"
        private const val STATE_SUGGESTIONS = "STATE_SUGGESTIONS"
    }
}
