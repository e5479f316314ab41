/*
 * Shows a web page full screen in a WebView, loading the URL from the intent either directly or
 * inside a generated full-size iframe page, and can lock the screen to landscape. newIntent writes
 * the three extras that onCreate reads back, so the key strings in both places must stay
 * identical. onCreate sets the orientation before inflating the layout, then turns on JavaScript,
 * DOM storage and autoplay before any page is loaded.
 */
package com.lanvolix.anixartd.ui.activity.webplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.databinding.ActivityWebPlayerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Plays an episode or a video page in a full-screen WebView. URL_VALUE is the page; IFRAME_VALUE
 * wraps it in an iframe; LANDSCAPE_VALUE keeps the screen in landscape.
 */
@AndroidEntryPoint
class WebPlayerActivity : Hilt_WebPlayerActivity() {

    @Inject
    lateinit var prefs: Prefs

    /**
     * Null until onCreate inflates the layout, which sets it once.
     */
    @JvmField
    var binding: ActivityWebPlayerBinding? = null

    companion object {
        @JvmStatic
        fun newIntent(context: Context, url: String, iframe: Boolean, landscape: Boolean): Intent =
            Intent(context, WebPlayerActivity::class.java)
                .putExtra("URL_VALUE", url)
                .putExtra("IFRAME_VALUE", iframe)
                .putExtra("LANDSCAPE_VALUE", landscape)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra counts as false, and the orientation is then left unchanged.
        if (intent.getBooleanExtra("LANDSCAPE_VALUE", false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        val binding = ActivityWebPlayerBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val url = intent.getStringExtra("URL_VALUE") ?: ""
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Lets the video start without a tap on the page.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        if (intent.getBooleanExtra("IFRAME_VALUE", false)) {
            val html = "<html><body style=\"margin:0\"><iframe src=\"$url\" width=\"100%\" height=\"100%\" " +
                "frameborder=\"0\" allowfullscreen></iframe></body></html>"
            // The page URL is also the base URL, so the wrapper page takes that URL as its origin
            // and relative references resolve against it.
            binding.webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
        } else binding.webView.loadUrl(url)
    }
}
