/*
 * Hosts an embedded video player in a WebView, loading a bundled HTML template for either a
 * YouTube video or a VK embed URL and driving it through JavaScript calls. Page script reports
 * position, duration, buffering and player state back through the methods exposed as YoutubeProxy.
 * Those methods store the values in presenter.state, and updateVideoPlayerCurrentTime draws that
 * state into the labels and time bar. Native controls for speed, scrubbing, picture-in-picture and
 * the auto-hiding overlay send commands such as seekTo, pauseVideo and setPlaybackSpeed into the
 * page with evaluateJavascript. Service setup runs only while presenter.state.isInitialized is
 * false; saved state is restored into both the presenter and the WebView.
 */
package com.lanvolix.anixartd.ui.activity.embed

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Rational
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.PopupMenu
import androidx.core.os.HandlerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.TimeBar

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ActivityEmbedBinding
import com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter
import com.lanvolix.anixartd.presentation.main.embed.EmbedView
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.setLongClickListener
import com.lanvolix.anixartd.utils.ui.setViewVisibility

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import unnamed.DeferredActionRunnable
import unnamed.DispatchRunnable4
import unnamed.EmbedActivityClickListener
import unnamed.EmbedInsetsListener
import unnamed.EmbedPlaybackSyncTask
import unnamed.EmbedTouchListener
import unnamed.ValueCallbackAdapter

@AndroidEntryPoint
class EmbedActivity : Hilt_EmbedActivity(), EmbedView {

    /**
     * Wrapped in Lazy so get() runs only when moxyPresenter actually needs to create a presenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<EmbedPresenter>

    val presenter by moxyPresenter { presenterLazy.get() }
    /**
     * Every post and removal of hideControlsTask goes through this one main-thread handler;
     * removeCallbacks only cancels posts made on the same handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The same Runnable instance is posted and removed everywhere, so cancelling relies on this
     * single instance.
     */
    val hideControlsTask = Runnable { enterFullscreen() }

    /**
     * Chooses in showControls whether the nav buttons or the controller layout are shown.
     */
    @JvmField
    var fullscreen = false
    lateinit var serviceName: String
    lateinit var embedUrl: String

    lateinit var binding: ActivityEmbedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmbedBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        intent?.let {
            // Missing extras become empty strings, which match neither "youtube" nor "vk", so no
            // player page is loaded.
            serviceName = it.getStringExtra("SERVICE_VALUE") ?: ""
            embedUrl = it.getStringExtra("EMBED_VALUE") ?: ""
        }
        // Restores the presenter first, then the WebView, from the bundle written in
        // onSaveInstanceState.
        savedInstanceState?.let { state ->
            presenter.restoreState(state)
            binding.webView.restoreState(state)
        }
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Lets content draw behind the system bars; inset changes are handled by the decor
            // view's listener.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            WindowInsetsControllerCompat(this, decorView)
                .hide(WindowInsetsCompat.Type.statusBars())

            decorView.setOnApplyWindowInsetsListener(EmbedInsetsListener(this@EmbedActivity, 0))
            statusBarColor = Color.TRANSPARENT
        }
        binding.control.closeButton.setOnClickListener(EmbedActivityClickListener(this, 1))

        // Keeps the content at 16:9, fitted inside the frame, the same ratio used for
        // picture-in-picture.
        binding.contentFrame.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setAspectRatio(16f / 9f)
        }
        binding.control.qualityLayout.setOnClickListener(EmbedActivityClickListener(this, 2))
        binding.control.resizeModeIcon.setOnClickListener(EmbedActivityClickListener(this, 3))
        binding.control.fillerLayout.setOnTouchListener(EmbedTouchListener(this, 0))
        binding.control.titleNameText.hideView()
        binding.control.nextButton.hideView()
        binding.control.previousButton.hideView()
        // The PiP button is only wired and shown on API 26+, where PictureInPictureParams and
        // enterPictureInPictureMode(params) exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.control.pipModeIcon.apply {
                setOnClickListener(EmbedActivityClickListener(this@EmbedActivity, 0))
                visibility = View.VISIBLE
            }
        }
        binding.control.loadingProgressBar.hideView()
        with(binding.webView) {
            // Any navigation the page starts is handed to an ACTION_VIEW intent, and returning
            // true stops the WebView loading it, so the player page stays in place.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                    startActivity(intent)
                    return true
                }
            }
            webChromeClient = WebChromeClient()
            // The player templates need JavaScript and DOM storage, and playback may start without
            // a user tap.
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
                mixedContentMode =
                    android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, false)
            // Exposes this activity's @JavascriptInterface methods to page script as
            // window.YoutubeProxy, for both services.
            addJavascriptInterface(this@EmbedActivity, "YoutubeProxy")
        }
        // While isScrubbing is true, updateVideoPlayerCurrentTime leaves the time bar alone so
        // reported positions do not pull the thumb away; releasing seeks to the released position
        // even when canceled is true.
        binding.control.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                presenter.state.isScrubbing = true
            }

            override fun onScrubStop(
                timeBar: TimeBar,
                position: Long,
                canceled: Boolean
            ) {
                presenter.state.isScrubbing = false
                seekTo2(this@EmbedActivity, position)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }
        })

        binding.control.controlLayout.visibility = View.VISIBLE

        val embedState = presenter.state
        if (!embedState.isInitialized) {
            // Index 3 selects 1.0x in updateCurrentPlaybackSpeed.
            embedState.speedIndex = 3
            if (serviceName == "youtube") {
                val result = Regex("(?:https?://)?(?:www\\.)?(?:(?:youtu\\.be/)|(?:youtube\\.com)/(?:v/|u/\\w/|embed/|watch))(?:(?:\\?v=)?([^#&?=]*))?((?:[?&]\\w*=\\w*)*)")
                    .find(embedUrl)
                val videoId = result?.groupValues?.get(1)
                val uri = Uri.parse(embedUrl)
                // toLongOrNull leaves the value null when the parameter is absent or not a whole
                // number, e.g. "start=30" gives 30 but "start=1m" gives null.
                val startTime = uri.getQueryParameter("start")?.toLongOrNull()
                val endTime = uri.getQueryParameter("end")?.toLongOrNull()
                embedState.startTime = startTime
                embedState.endTime = endTime
                presenter.viewState.handleYoutubeService(videoId)
            } else if (serviceName == "vk") {
                presenter.viewState.handleVkService(embedUrl)
            }
        }

        // The index of a menu item id in this array is stored as speedIndex, and
        // updateCurrentPlaybackSpeed maps that same index to a rate, e.g. speed150 → index 5 →
        // 1.5.
        val speedMenuItemIds = arrayOf(
            R.id.speed25, R.id.speed50, R.id.speed75, R.id.speed100, R.id.speed125, R.id.speed150, R.id.speed175, R.id.speed200, R.id.speed250, R.id.speed300
        )

        val popupMenu = PopupMenu(this, binding.control.spnSpeedLayout, 0)
        popupMenu.menuInflater.inflate(R.menu.player_speed, popupMenu.menu)
        // With 2.5x and 3.0x removed, selectable indices stay within 0–7, the range
        // updateCurrentPlaybackSpeed maps explicitly.
        popupMenu.menu.removeItem(R.id.speed250)
        popupMenu.menu.removeItem(R.id.speed300)

        popupMenu.setOnMenuItemClickListener { view ->
            presenter.state.speedIndex = speedMenuItemIds.indexOf(view.itemId)
            updateCurrentPlaybackSpeed()
            binding.control.speedSelectedText.text = view.title.toString()
            true
        }

        // Looks the label up by menu position using speedIndex, not by item id.
        binding.control.speedSelectedText.text = popupMenu.menu.getItem(presenter.state.speedIndex).toString()

        binding.control.spnSpeedLayout.setLongClickListener {
            popupMenu.show()
        }
    }

    /**
     * VK playback gets no speed or quality controls; the URL is HTML-escaped into the template and
     * loaded with no base URL and vk.com as history URL, then the loaded sync runs at once instead
     * of waiting for a page callback.
     */
    override fun handleVkService(url: String) {
        binding.control.spnSpeedLayout.hideView()
        binding.control.spnQualityLayout.hideView()
        binding.control.qualityLayout.hideView()
        binding.shutter.hideView()
        val template =
            assets.open("player_default.html").use { it.bufferedReader().readText() }

        // The template is a format string, so any literal percent sign in it must be written as %%
        // or String.format throws.
        val replaced = String.format(Locale.getDefault(), template, TextUtils.htmlEncode(url))
        binding.webView.loadDataWithBaseURL(null, replaced, "text/html", "UTF-8", "https://vk.com")

        onPlayerLoaded()
    }

    /**
     * Fills the YouTube template with the escaped id, start and end in that order, so the
     * template's placeholders must follow the same order; a null value is formatted as the text
     * "null".
     */
    override fun handleYoutubeService(videoId: String?) {
        val template =
            assets.open("player_youtube.html").use { it.bufferedReader().readText() }

        val startTime = presenter.state.startTime
        val endTime = presenter.state.endTime
        val encodedVideoId = videoId?.let { TextUtils.htmlEncode(it) }
        val replaced = String.format(Locale.getDefault(), template, encodedVideoId, startTime, endTime)
        binding.webView.loadDataWithBaseURL(
            "https://youtube.com",
            replaced,
            "text/html",
            "UTF-8",
            "https://youtube.com"
        )
        // Seeds the stored position with the start offset so the labels show it before the page
        // reports any position.
        if (startTime != null) {
            presenter.state.currentPosition = startTime
            updateVideoPlayerCurrentTime()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Updates the controller and nav button layouts whenever picture-in-picture mode flips,
        // passing the new mode through.
        setViewVisibility(6, binding.control.controllerLayout, isInPictureInPictureMode)
        setViewVisibility(6, binding.control.navButtonsLayout, isInPictureInPictureMode)
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    @JavascriptInterface
    fun onPlayerError(error: String) {
        // Page errors are only printed to standard output.
        println("[YOUTUBE ERROR] $error")
    }

    /**
     * Snapshots position, buffered position and duration on the calling thread, then hands them to
     * EmbedPlaybackSyncTask on the UI thread; from the main thread, as in handleVkService,
     * runOnUiThread runs it immediately.
     */
    @JavascriptInterface
    fun onPlayerLoaded() {
        val position = presenter.state.currentPosition
        val bufferedPosition = presenter.state.bufferedPosition
        val duration = presenter.state.duration

        runOnUiThread(
            EmbedPlaybackSyncTask(
                this,
                position,
                duration,
                bufferedPosition
            )
        )
    }

    @JavascriptInterface
    fun onPlayerNotifyBufferedPosition(position: Float) {
        // This and the two setters below only store values; nothing is redrawn until
        // updateVideoPlayerCurrentTime runs.
        presenter.state.bufferedPosition = position
    }

    @JavascriptInterface
    fun onPlayerNotifyCurrentPosition(position: Int) {
        presenter.state.currentPosition = position.toLong()
    }

    @JavascriptInterface
    fun onPlayerNotifyDuration(duration: Int) {
        presenter.state.duration = duration.toLong()
    }

    @JavascriptInterface
    fun onPlayerStateChange(state: String) {
        // A non-integer string makes toInt throw before anything is posted. States 1 and 3 count
        // as playing, e.g. "2" maps to STATE_READY with playWhenReady false, and "3" to
        // STATE_BUFFERING with playWhenReady true.
        val state = state.toInt()
        val isPlaying = (state == 1 || state == 3)

        // wasPlaying is read on the main thread just before the update, so setAutoHide sees the
        // actual transition; this post runs before the DeferredActionRunnable posted below.
        handler.post {
            val wasPlaying = presenter.state.isPlaying
            presenter.state.isPlaying = isPlaying
            setAutoHide(wasPlaying)
        }

        val playbackState = when (state) {
            -1 -> Player.STATE_IDLE
            0 -> Player.STATE_ENDED
            1, 2 -> Player.STATE_READY
            3 -> Player.STATE_BUFFERING
            else -> Player.STATE_IDLE
        }

        val playWhenReady = (state == 1 || state == 3)

        handler.post(DeferredActionRunnable(this, playbackState, playWhenReady))
    }

    override fun updateVideoPlayerCurrentTime() {
        // Negative values are clamped to zero before formatting.
        val position = Math.max(0L, presenter.state.currentPosition)
        val duration = Math.max(0L, presenter.state.duration)

        // Treats times as seconds: 3725 gives totalMinutes 62, hours 1, minutes 2, seconds 5, so
        // "01:02:05"; 125 gives "02:05", with totalMinutes used below an hour.
        fun formatTime(time: Long): String {
            val totalMinutes = time / 60
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            val seconds = time % 60

            return if (hours >= 1) {
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", totalMinutes, seconds)
            }
        }

        binding.control.positionText.text = formatTime(position)
        binding.control.durationText.text = formatTime(duration)

        if (!presenter.state.isScrubbing) {
            val bufferedPosition = presenter.state.bufferedPosition
            binding.control.timeBar.setPosition(position)
            binding.control.timeBar.setDuration(duration)
            // The buffered position is a Float and is truncated toward zero.
            binding.control.timeBar.setBufferedPosition(bufferedPosition.toLong())
        }
    }

    override fun pollVideoPlayerCurrentPosition(onComplete: ((Any?) -> Unit)?) {
        // Calls the page's pollPosition(); its result string reaches onComplete through
        // ValueCallbackAdapter, and with a null onComplete the result is dropped.
        binding.webView.evaluateJavascript(
            "pollPosition();",
            if (onComplete != null) ValueCallback<String> { ValueCallbackAdapter(onComplete, 1).onReceiveValue(it) } else null
        )
    }

    override fun updateCurrentPlaybackSpeed() {
        // Does nothing when the page reports no speed support. An index outside 0–7 falls back to
        // 1.0, e.g. index 5 sends "setPlaybackSpeed(1.5);".
        if (!presenter.state.isSpeedSupported) return

        binding.webView.evaluateJavascript(
            "setPlaybackSpeed(${when (presenter.state.speedIndex) {
                0 -> 0.25f
                1 -> 0.5f
                2 -> 0.75f
                3 -> 1.0f
                4 -> 1.25f
                5 -> 1.5f
                6 -> 1.75f
                7 -> 2.0f
                else -> 1.0f
            }});",
            null
        )
    }

    fun enterFullscreen() {
        // Removes any pending hide so a direct call leaves no second run queued, then clears the
        // dim background and hides both control layouts and both system bars; a swipe shows the
        // bars only briefly.
        handler.removeCallbacks(hideControlsTask)

        binding.control.fillerLayout.setBackgroundResource(0)
        binding.control.controllerLayout.hideView()
        binding.control.navButtonsLayout.hideView()
        with(WindowInsetsControllerCompat(window, window.decorView)) {
            hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    companion object {
        @JvmStatic
        fun enterPictureInPicture(activity: EmbedActivity) {
            activity.enterPictureInPictureMode(
                PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(16, 9)).build()
            )
        }

        @JvmStatic
        fun onWindowInsetsChanged(activity: EmbedActivity, insets: WindowInsets) {
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, null)
            if (insetsCompat.isVisible(WindowInsetsCompat.Type.statusBars())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && !activity.isInPictureInPictureMode
            ) {
                activity.showControls(3500)
            }
        }

        @JvmStatic
        fun seekTo2(activity: EmbedActivity, position: Long) {
            val isPlaying = activity.presenter.state.isPlaying
            if (isPlaying) {
                activity.pauseVideo2()
            }

            activity.presenter.state.currentPosition = position

            if (!isPlaying) {
                activity.binding.webView.evaluateJavascript(
                    "seekTo($position, true);",
                    null
                )
            } else {
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable4(activity, position, 1), 100)
            }

            activity.updateVideoPlayerCurrentTime()
        }
    }

    fun pauseVideo2() {
        // Does nothing when already paused; otherwise it marks playback stopped and
        // setAutoHide(true) removes the presenter's time-update runnable.
        if (!presenter.state.isPlaying) return

        binding.webView.evaluateJavascript("pauseVideo();", null)
        presenter.state.isPlaying = false
        setAutoHide(true)
    }

    fun showControls(hideControlsDelayed: Int) {
        // Any pending hide is replaced, and a delay of zero or less leaves the controls shown
        // until something else hides them.
        handler.removeCallbacks(hideControlsTask)
        if (hideControlsDelayed > 0) {
            handler.postDelayed(hideControlsTask, hideControlsDelayed.toLong())
        }
        if (fullscreen) {
            binding.control.controllerLayout.hideView()
            binding.control.navButtonsLayout.visibility = View.VISIBLE
        } else {
            // Dims the video with translucent black behind the controller.
            binding.control.fillerLayout.setBackgroundColor(0x60000000)
            binding.control.controllerLayout.visibility = View.VISIBLE
            binding.control.navButtonsLayout.hideView()
        }
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Starts the presenter's time-update runnable 500 ms after playback begins and removes it when
     * playback stops; repeated reports of the same state change nothing, so posts do not stack.
     */
    fun setAutoHide(wasPlaying: Boolean) {
        val isPlaying = presenter.state.isPlaying
        if (!wasPlaying && isPlaying) {
            presenter.handler.postDelayed(presenter.timeUpdateRunnable, 500)
        } else if (wasPlaying && !isPlaying) {
            presenter.handler.removeCallbacks(presenter.timeUpdateRunnable)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // WebView state is written before the presenter's; onCreate restores them in the opposite
        // order, presenter first.
        binding.webView.saveState(outState)
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /** A hide of the controls that was pending when the screen stopped; posted again at start. */
    private var hidePending = false

    override fun onStart() {
        super.onStart()
        // The pending hide is reposted with the full 3500 ms, not the time that was left.
        if (hidePending) handler.postDelayed(hideControlsTask, 3500)
    }

    override fun onStop() {
        super.onStop()
        // Records whether a hide was queued before cancelling it; the presenter's time-update and
        // position-poll runnables are removed too, and onStart does not repost them.
        hidePending = HandlerCompat.hasCallbacks(handler, hideControlsTask)
        handler.removeCallbacks(hideControlsTask)
        presenter.handler.removeCallbacks(presenter.timeUpdateRunnable)
        presenter.handler.removeCallbacks(presenter.positionPollRunnable)
    }

    override fun onUserLeaveHint() {
        // Leaving the app switches into 16:9 picture-in-picture on API 26+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val aspectRatio = Rational(16, 9)
            val params: PictureInPictureParams =
                PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
            enterPictureInPictureMode(params)
        }
    }
}
