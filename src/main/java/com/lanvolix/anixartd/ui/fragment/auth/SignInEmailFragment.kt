/*
 * Email sign-in screen: collects a login and password, prefills them from fragment arguments, and
 * binds the sign-in, restore and sign-up buttons to click handlers built around this fragment. The
 * presenter reports back through the SignInEmailView callbacks. These show or hide a loading
 * dialog, put field errors on the input layouts, toast unknown errors, or launch MainActivity on
 * success. The field error texts survive state saves through the instance-state bundle. Back
 * navigation passes the logo to prepareExit before the back stack is cleared.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.transition.TransitionManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignInEmailBinding
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailPresenter
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindClick
import unnamed.SignInEmailFragmentHandler
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInEmailFragment : Hilt_SignInEmailFragment<SignInEmailPresenter, FragmentSignInEmailBinding>(FragmentSignInEmailBinding::class), SignInEmailView,
    BackPressedListener {
    /**
     * Built on first use, so the fragment must be attached to a context at that point. A hide call
     * that comes before any show creates the dialog only to dismiss it, and a null result makes
     * both show and hide do nothing.
     */
    private val loadingDialog: AlertDialog? by lazy { DialogUtils.createLoadingDialog(requireContext()) }
    override fun onBackPressed(): Boolean {
        // The logo is looked up by id from the root view, and it is handed to prepareExit before
        // the back stack is cleared.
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

        // The header back button goes through the same path as a system back press, so the two
        // behave alike.
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null editable counts as length zero. The limit is 32 characters, so typing a
                // 33rd character shows the error and deleting back to 32 clears it.
                val isTooLong = (s?.length ?: 0) > 32
                // isErrorEnabled works as the state flag, because setting error turns it on. The
                // error is set once when the text crosses the limit, not again on every keystroke
                // past it.
                if (isTooLong && binding.passwordInputLayout.isErrorEnabled.not()) {
                    // Animating the parent makes the error row slide in or out instead of making
                    // the layout jump.
                    TransitionManager.beginDelayedTransition((binding.passwordInputLayout.parent as ViewGroup), null)
                    binding.passwordInputLayout.error = getString(R.string.error_password_too_long)
                } else if (isTooLong.not() && binding.passwordInputLayout.isErrorEnabled) {
                    TransitionManager.beginDelayedTransition((binding.passwordInputLayout.parent as ViewGroup), null)
                    // Turning errors off also removes any error the presenter put here, such as a
                    // wrong-password message, on the next edit while the text is within the limit.
                    binding.passwordInputLayout.isErrorEnabled = false
                }
            }
        })

        bindClick(SignInEmailFragmentHandler(this, 0), binding.signInButton)

        bindClick(SignInEmailFragmentHandler(this, 1), binding.restoreButton)

        bindClick(SignInEmailFragmentHandler(this, 2), binding.signUpButton)

        // Optional prefill from the fragment arguments. A null or empty value leaves the field as
        // it was inflated.
        val loginValue = arguments?.getString("LOGIN_VALUE")
        if (!loginValue.isNullOrEmpty()) {
            binding.loginEditText.setText(loginValue)
        }
        val passwordValue = arguments?.getString("PASSWORD_VALUE")
        if (!passwordValue.isNullOrEmpty()) {
            binding.passwordEditText.setText(passwordValue)
        }

        postEvent(RecyclerScrollEvent(binding.nestedScrollView))
        setupAuthScreen(binding.nestedScrollView, binding.backButton)
        runEnterWhenDrawn(binding.root.findViewById(R.id.auth_logo))
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again and the binding is still live.
        if (!hidden && isViewBound()) {
            runExitWhenDrawn(binding.root.findViewById(R.id.auth_logo))
        }
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onLoginEmpty() {
        binding.loginInputLayout.error = getString(R.string.error_login_or_email_empty)
    }

    /**
     * Both password callbacks write to the same layout with different messages, so whichever the
     * presenter calls last is the one shown.
     */
    override fun onPasswordIncorrect() {
        binding.passwordInputLayout.error = getString(R.string.error_password_invalid_no_period)
    }

    override fun onLoginInvalid() {
        binding.loginInputLayout.error = getString(R.string.msg_user_not_found)
    }

    override fun onPasswordInvalid() {
        binding.passwordInputLayout.error = getString(R.string.msg_wrong_password)
    }

    override fun onUnknownError(errorMessage: String) {
        DialogUtils.showToast(context, errorMessage)
    }

    override fun onMain() {
        // The keyboard is closed against the current window token before the screen changes, so it
        // does not linger over the next activity.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        // CLEAR_TOP with NEW_TASK starts MainActivity and clears anything stacked above it.
        // TASK_ON_HOME makes back from that task return to the home screen. Finishing the host
        // activity then removes the auth screens.
        val intent = Intent(context, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME }
        startActivity(intent)
        activity?.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Errors are saved only while a view exists. A null error is stored as null, and the
        // restore step skips it.
        if (isViewBound()) {
            outState.putCharSequence(STATE_LOGIN_ERROR, binding.loginInputLayout.error)
            outState.putCharSequence(STATE_PASSWORD_ERROR, binding.passwordInputLayout.error)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied after the base restore. Each layout gets an error only if a non-null text was
        // saved, otherwise it is left untouched.
        if (isViewBound() && savedInstanceState != null) {
            savedInstanceState.getCharSequence(STATE_LOGIN_ERROR)?.let {
                binding.loginInputLayout.error = it
            }
            savedInstanceState.getCharSequence(STATE_PASSWORD_ERROR)?.let {
                binding.passwordInputLayout.error = it
            }
        }
    }

    companion object {
        const val fallbackIndex = 0
        private const val STATE_LOGIN_ERROR = "STATE_LOGIN_ERROR"
        private const val STATE_PASSWORD_ERROR = "STATE_PASSWORD_ERROR"
    }
}
