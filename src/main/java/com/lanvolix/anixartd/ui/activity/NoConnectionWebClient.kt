/*
 * WebViewClient for the web dialog that hides the progress bar when a page finishes, swaps failed
 * page loads for a bundled offline page, and decides for each link whether it stays in the WebView
 * or goes to another app. Links containing a value read from the presenter's preferences load in
 * place; all others are sent out as an ACTION_VIEW intent.
 */
package com.lanvolix.anixartd.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvolix.anixartd.databinding.DialogWebviewBinding
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.ui.hideProgress
import protection.strings.decoder.StringDecoder

class NoConnectionWebClient(
    private val binding: DialogWebviewBinding,
    private val webView: WebView,
    private val activity: MainActivity
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        hideProgress(binding.progressBar)
        super.onPageFinished(view, url)
    }

    /**
     * A main-frame load error swaps the page for the bundled offline page, passing the current dark-theme
     * setting as a query parameter.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Failures of subresources such as images or scripts are ignored, so only a failed page
        // load replaces the content.
        if (!request.isForMainFrame) return
        binding.webView.loadUrl(
            "file:///android_asset/no_connection.html?dark=" + Common.getDarkParam(webView.context)
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The value to match is the stored preference, falling back first to the getString default
        // and then to the elvis default if null comes back; the test is a case-sensitive substring
        // check.
        if (url.contains(
                activity.presenter.prefs.prefs.getString(
                    StringDecoder.decode(
                        -47586050369078,
                    ), StringDecoder.decode(
                        -47684834616886,
                    )
                ) ?: StringDecoder.decode(
                    -47916762850870,
                ), false
            )
        ) run {
            view.loadUrl(url)
        } else {
            // Any other URL goes to whichever app handles ACTION_VIEW; if none is installed the
            // exception is swallowed and the tap does nothing.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Returning true in both branches means the WebView never follows a link by itself;
        // in-place loads happen only through the explicit loadUrl above.
        return true
    }
}
