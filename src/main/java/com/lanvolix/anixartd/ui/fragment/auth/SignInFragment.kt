/*
 * Landing sign-in screen: lays out the social, email, sign-up and skip buttons, a linked terms
 * text and a typewriter-animated label. Four availability flags decide which social buttons are
 * shown. They are read from shared preferences when the view is created and refreshed by
 * AuthMethodsAvailability events, which are delivered on the main thread while the subscription is
 * active. setAuthMethodsAvailability applies the flags: it records the enabled and unavailable
 * method keys and builds a help line that names the unavailable methods. onDestroyViewCleanup
 * releases the event subscription and the label animator, and a successful sign-in leaves through
 * onMain.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSignInBinding
import com.lanvolix.anixartd.presentation.auth.signin.SignInPresenter
import com.lanvolix.anixartd.presentation.auth.signin.SignInView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.events.AuthMethodsAvailability
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerSubscriber
import com.lanvolix.anixartd.utils.events.unregisterSubscriber
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.animation.fadeInView
import com.lanvolix.anixartd.utils.ui.animation.playTypewriterTextAnimation
import dagger.hilt.android.AndroidEntryPoint
import protection.strings.decoder.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickActionFunction
import unnamed.SignInClickHandler
import unnamed.TaskRunnable2
import unnamed.UiActionHandler2

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<SignInPresenter, FragmentSignInBinding>(FragmentSignInBinding::class), SignInView {
    /**
     * Holds at most one typewriter animation. Every restart cancels the previous one first, so two
     * animations never type into the label at once.
     */
    private var signInAnimator: ValueAnimator? = null
    /**
     * Set from outside this class. When it is true, the next time the fragment becomes visible the
     * sign-up text fades in once and the flag is reset.
     */
    @JvmField
    var pendingFadeIn = false
    /**
     * Both key lists are rebuilt together by setAuthMethodsAvailability in the fixed order yandex,
     * vk, telegram, google. They stay empty until that method has run with a bound view.
     */
    @JvmField
    var enabledMethodKeys: List<String> = emptyList()
    @JvmField
    var unavailableMethodKeys: List<String> = emptyList()

    companion object {
        const val fallbackIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The task runs on the main handler two seconds (2000 ms) after the view is created.
        val task = TaskRunnable2(this, 27)
        mainHandler.postDelayed(task, 2000L)

        bindClick(SignInClickHandler(this, 0), binding.logo)
        bindClick(ClickActionFunction(28), binding.vkSignInButton)
        bindClick(ClickActionFunction(29), binding.googleSignInButton)
        bindClick(UiActionHandler2(0), binding.telegramSignInButton)
        bindClick(UiActionHandler2(1), binding.yandexSignInButton)
        bindClick(SignInClickHandler(this, 1), binding.emailSignInButton)
        bindClick(SignInClickHandler(this, 2), binding.unavailableAuthMethodsHelp)
        bindClick(SignInClickHandler(this, 3), binding.signUpButton)
        bindClick(SignInClickHandler(this, 4), binding.skipButton)

        // LinkMovementMethod makes the link spans tappable, and the transparent highlight keeps a
        // tap from painting a coloured box over the text.
        binding.termsText.apply {
            text = buildLinkedText(R.string.auth_terms_and_privacy, termsAndPrivacyLinks)
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }

        // Registering before the initial apply lets later availability events reach this fragment.
        // The four stored flags are passed by position as google, telegram, vk and yandex.
        registerSubscriber(this)
        // Availability flags are stored in preferences and default to enabled
        setAuthMethodsAvailability(
            presenter.prefsManager.sharedPreferences.getBoolean(StringDecoder.decode(-38223021663798L), true),
            presenter.prefsManager.sharedPreferences.getBoolean(StringDecoder.decode(-38412000224822L), true),
            presenter.prefsManager.sharedPreferences.getBoolean(StringDecoder.decode(-38618158655030L), true),
            presenter.prefsManager.sharedPreferences.getBoolean(StringDecoder.decode(-38772777477686L), true)
        )

        postEvent(RecyclerScrollEvent(binding.scrollView))
        applyInitialPadding(binding.scrollView, true, false)
        // Cancelled and cleared before starting, so a recreated view never leaves an older
        // animator running.
        signInAnimator?.cancel()
        signInAnimator = null
        signInAnimator = binding.signInWithLabel.playTypewriterTextAnimation(
            getString(R.string.auth_sign_in_with)
        )
        runExitWhenDrawn(binding.logo)
        return binding.root
    }

    /**
     * An event that arrives while no view is bound is dropped by the early return in
     * setAuthMethodsAvailability.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthMethodsAvailability(event: AuthMethodsAvailability) {
        setAuthMethodsAvailability(event.googleEnabled, event.telegramEnabled, event.vkEnabled, event.yandexEnabled)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isViewBound()) {
            signInAnimator?.cancel()
            signInAnimator = null
            signInAnimator = binding.signInWithLabel.playTypewriterTextAnimation(
                getString(R.string.auth_sign_in_with)
            )
            runExitWhenDrawn(binding.logo)
            // The flag is cleared here, so one request gives one fade even if the fragment is
            // shown again later.
            if (pendingFadeIn) {
                pendingFadeIn = false
                binding.signUpButtonText.fadeInView(0)
            }
        }
    }

    override fun onMain(withAnimation: Boolean) {
        // Same exit path as the email screen: close the keyboard, start MainActivity in a cleared
        // task and finish this activity.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        val intent = Intent(context, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME }
        startActivity(intent)
        activity?.finish()
    }

    fun setAuthMethodsAvailability(googleEnabled: Boolean, telegramEnabled: Boolean, vkEnabled: Boolean, yandexEnabled: Boolean) {
        // Returns early for preference or event calls made without a bound view. Nothing changes
        // then, not even the key lists.
        if (!isViewBound()) return

        binding.googleSignInButton.setVisible(googleEnabled)
        binding.telegramSignInButton.setVisible(telegramEnabled)
        binding.vkSignInButton.setVisible(vkEnabled)
        binding.yandexSignInButton.setVisible(yandexEnabled)

        // Pairs each disabled method's key with its display name, in the order yandex, vk,
        // telegram, google.
        val unavailableMethods = mutableListOf<Pair<String, String>>().apply {
            if (!yandexEnabled) add("yandex" to getString(R.string.yandex))
            if (!vkEnabled) add("vk" to getString(R.string.auth_vkontakte))
            if (!telegramEnabled) add("telegram" to getString(R.string.telegram))
            if (!googleEnabled) add("google" to getString(R.string.google))
        }

        enabledMethodKeys = listOfNotNull(
            "yandex".takeIf { yandexEnabled },
            "vk".takeIf { vkEnabled },
            "telegram".takeIf { telegramEnabled },
            "google".takeIf { googleEnabled }
        )
        unavailableMethodKeys = unavailableMethods.map { it.first }

        // When every method is enabled, the help view is hidden and its old text is left as it
        // was.
        binding.unavailableAuthMethodsHelp.setVisible(unavailableMethods.isNotEmpty())
        if (unavailableMethods.isNotEmpty()) {
            val methods = unavailableMethods.map { it.second }
            val conjunction = getString(R.string.auth_methods_conjunction)
            // Names are joined with commas, with the conjunction string c placed before the last
            // one. One name stands alone, [A, B] gives "A c B", and [A, B, C] gives "A, B c C",
            // with no comma before c.
            val methodsList = if (methods.size < 2) methods.firstOrNull().orEmpty() else {
                "${methods.dropLast(1).joinToString(", ")} $conjunction ${methods.last()}"
            }
            binding.unavailableAuthMethodsHelp.text = getString(R.string.auth_unavailable_sign_in_methods, methodsList)
        }
    }

    /**
     * Undoes the registration made in onCreateView and stops the label and sign-up text animations
     * so they do not outlive the view.
     */
    override fun onDestroyViewCleanup() {
        unregisterSubscriber(this)
        signInAnimator?.cancel()
        signInAnimator = null
        binding.signUpButtonText.clearAnimation()
    }
}
