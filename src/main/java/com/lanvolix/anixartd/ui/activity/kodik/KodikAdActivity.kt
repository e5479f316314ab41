package com.lanvolix.anixartd.ui.activity.kodik

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.databinding.ActivityKodikAdBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the partner player's advert page (URL_VALUE) before an episode; the page calls
 * advertEnded() through KodikInterface, which closes this screen.
 */
@AndroidEntryPoint
class KodikAdActivity : Hilt_KodikAdActivity() {

    @Inject
    lateinit var prefs: Prefs

    @JvmField
    var binding: ActivityKodikAdBinding? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityKodikAdBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(KodikInterface(this), "KodikInterface")
        binding.webView.loadUrl(intent.getStringExtra("URL_VALUE") ?: "")
    }

    /** The advert is over (KodikAdRunnable): the screen closes, as the page's advertEnded() does. */
    fun advertEnded() = finish()
}
