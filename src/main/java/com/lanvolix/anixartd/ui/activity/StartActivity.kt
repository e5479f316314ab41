/*
 * Splash screen that races an automatic network fetch against the user's first interaction and
 * then leaves through onMain or onAuth. onCreate inflates the views with logo, loading area and
 * version fully transparent, reads any deep link from the launch intent and subscribes to the
 * race, with results delivered on the main thread. Loading text cycles through shuffled phrases
 * via nextPhrase and TextRotationRunnable on the main-thread handler. The isNavigating flag is
 * shared by onMain, innerAuth and the rotation runnable, so the first navigation wins and
 * stopAnimations tears down pending callbacks and animations.
 */
package com.lanvolix.anixartd.ui.activity

import kotlin.reflect.KProperty
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ActivityStartBinding
import com.lanvolix.anixartd.presentation.start.StartPresenter
import com.lanvolix.anixartd.presentation.start.StartView
import com.lanvolix.anixartd.presentation.start.UrlsResultHandler
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import com.lanvolix.anixartd.utils.network.DeepLinkUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import unnamed.ClickDispatcher3
import unnamed.DeepLinkStartFunction
import unnamed.DispatchListener
import unnamed.MultiCallback
import unnamed.StartActivityTask
import unnamed.UiActionHandler2

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity(),
    StartView {

    @Inject
    lateinit var presenterLazy: Lazy<StartPresenter>

    val presenter by moxyPresenter { presenterLazy.get() }

    /**
     * Bound to the main looper, so every runnable posted here, including the rotation and
     * auto-advance tasks, runs on the UI thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var textRotationTask: TextRotationRunnable? = null
    private var autoAdvanceTask: StartActivityTask? = null

    private val phrases by lazy {
        resources.getStringArray(R.array.loading_phrases).toMutableList()
    }
    private val defaultText by lazy { resources.getStringArray(R.array.loading_default)[0] }
    /**
     * A shuffled copy of phrases; nextPhrase replaces it with a fresh shuffle each time it has
     * been read through.
     */
    private lateinit var currentPhrases: List<String>
    private var rotationCount = 0
    private var phraseIndex = 0
    @JvmField
    var isNavigating = false

    lateinit var binding: ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStartBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        currentPhrases = phrases.shuffled()

        binding.logo.alpha = 0f
        binding.loadingContainer.alpha = 0f
        binding.versionText.alpha = 0f

        binding.versionText.text = "10.5"

        binding.skip.setOnClickListener(ClickDispatcher3(this, 3))

        val deepLinkUrl = intent?.dataString
        // Both parts of the parsed deep link stay null when the activity was started without a
        // data URI.
        val parsed = if (intent == null || deepLinkUrl == null) null else {
            DeepLinkUtils.parseDeepLink(deepLinkUrl, presenter.prefs.baseUrl)
        }

        val s = parsed?.first
        val l = parsed?.second

        val autoLogin = presenter.netFetcher.fetch()
        val result = presenter.events
        // Only the first presenter event counts; if the stream completes without one, firstOrError
        // turns that into an error, so the race still ends.
        val userInteraction = result.take(1).firstOrError()
            .flatMap(DispatchListener(UiActionHandler2(17), 12) as Function<Unit, SingleSource<NetUrls>>)

        // Whichever source answers first decides where the app goes next
        Single.ambArray(autoLogin, userInteraction)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(MultiCallback(7, presenter, s, l))
            .subscribe(
                DispatchListener(UrlsResultHandler(presenter, 0), 13),
                DispatchListener(UrlsResultHandler(presenter, 1), 14)
            )

        // Scheduled 2500 ms out; stopAnimations removes it, so it runs only if neither navigation
        // nor destruction has happened by then.
        autoAdvanceTask = StartActivityTask(this, 1).also {
            handler.postDelayed(it, 2500L)
        }
    }

    /**
     * Returns the next phrase to show; every third call yields [defaultText].
     */
    fun nextPhrase(): String {
        // With three phrases A, B, C, calls return A, B, the default, then C, after which
        // phraseIndex wraps to 0 and the list is reshuffled; the default call leaves phraseIndex
        // untouched, so no phrase is skipped.
        if (rotationCount == 2) {
            rotationCount = 0
            return defaultText
        }

        // An empty loading_phrases array makes this index throw.
        val current = currentPhrases[phraseIndex]
        phraseIndex = (phraseIndex + 1) % currentPhrases.size

        // Reshuffling happens only after a full pass, so each phrase appears once per pass, though
        // the last phrase of one pass may also open the next.
        if (phraseIndex == 0) {
            currentPhrases = phrases.shuffled()
        }

        rotationCount++

        return current
    }

    /**
     * Called both when navigation starts and in onDestroy; the null checks let the second call
     * skip tasks that are already removed.
     */
    private fun stopAnimations() {
        binding.let {
            if (it.loadingContainer.isShimmerStarted) {
                it.loadingContainer.stopShimmer()
            }
        }

        autoAdvanceTask?.let {
            // Removing the pending callbacks keeps the auto-advance and rotation tasks from firing
            // after navigation has begun or the activity is gone.
            handler.removeCallbacks(it)
            autoAdvanceTask = null
        }

        textRotationTask?.let {
            handler.removeCallbacks(it)
            textRotationTask = null
        }

        binding.let {
            it.logo.animate().cancel()
            it.loadingContainer.animate().cancel()
            it.versionText.animate().cancel()
            it.loadingText.animate().cancel()
            it.skip.animate().cancel()
        }

        // Resetting the counter makes any restarted rotation show two phrases before the default.
        rotationCount = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnimations()
    }

    override fun onMain(
        deepLinkType: String?,
        deepLinkId: Long?
    ) {
        val deepLinkUrl = intent?.dataString
        val onMainAction = DeepLinkStartFunction(this, deepLinkType, deepLinkId, deepLinkUrl)
        // The action is built before the guard but invoked only for the first navigation request;
        // later calls from onMain or innerAuth return here.
        if (isNavigating) return
        isNavigating = true
        stopAnimations()
        onMainAction.invoke()
    }

    private fun innerAuth() {
        if (isNavigating)
            return
        isNavigating = true

        stopAnimations()

        // NEW_TASK with CLEAR_TASK drops this and any other activities in the task, so Back from
        // the auth screen does not return to the splash.
        startActivity(Intent(this, AuthActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    override fun onAuth() {
        innerAuth()
    }

    companion object {
        /** Read by the handlers that R8 split out of this class; nothing is stored in them. */
        @JvmField
        val presenterProperties = arrayOf<KProperty<*>>()
    }
}
