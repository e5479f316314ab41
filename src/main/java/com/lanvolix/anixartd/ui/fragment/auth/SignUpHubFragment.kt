/*
 * Inflates the hub through the base class and wires the back, e-mail and skip buttons to this
 * fragment's actions. The four social buttons go to UiActionHandler2 codes 2 to 5, and the terms
 * text gets tappable links. onMain starts MainActivity and finishes the hosting activity.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignUpHubBinding
import com.lanvolix.anixartd.presentation.auth.signup.hub.SignUpHubPresenter
import com.lanvolix.anixartd.presentation.auth.signup.hub.SignUpHubView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.ui.animation.fadeInView
import com.lanvolix.anixartd.utils.ui.bindClick
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher
import unnamed.SignUpHubAction
import unnamed.UiActionHandler2

/**
 * Picks how to sign up: with e-mail (SignUpFragment), with one of the social accounts (the
 * sign-in requests AuthActivity takes from the event bus), or skipping as a guest.
 */
@AndroidEntryPoint
class SignUpHubFragment :
    Hilt_SignUpHubFragment<SignUpHubPresenter, FragmentSignUpHubBinding>(FragmentSignUpHubBinding::class),
    SignUpHubView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called first so that binding exists before any view below is touched.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(ClickDispatcher(this, 27))
        // SignUpHubAction codes 0 and 2 take the e-mail and skip buttons. The social-button
        // handlers are built without this fragment, from a code alone.
        bindClick(SignUpHubAction(this, 0), binding.emailSignUpButton)
        bindClick(SignUpHubAction(this, 2), binding.authSkipButton)
        bindClick(UiActionHandler2(2), binding.signUpWithVk)
        bindClick(UiActionHandler2(3), binding.signUpWithGoogle)
        bindClick(UiActionHandler2(4), binding.signUpWithTelegram)
        bindClick(UiActionHandler2(5), binding.signUpWithYandex)

        binding.termsText.apply {
            text = buildLinkedText(R.string.auth_terms_and_privacy, termsAndPrivacyLinks)
            // LinkMovementMethod makes the link spans respond to taps. The transparent highlight
            // hides the selection colour shown while a link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // The sign-in screen asks for this when it opens the hub from its sign-up button.
        if (arguments?.getBoolean("animateSignUpButtonText") == true) {
            binding.signUpButtonText.fadeInView(0)
        }

        setupAuthScreen(binding.nestedScrollView, binding.backButton)
        runEnterWhenDrawn(binding.logo)
        return binding.root
    }

    override fun onMain(skipSignIn: Boolean) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP with NEW_TASK makes MainActivity the top of its task. finish() then
            // removes the sign-up activity, so Back from the main screen does not return to it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        startActivity(intent)
        activity?.finish()
    }
}
