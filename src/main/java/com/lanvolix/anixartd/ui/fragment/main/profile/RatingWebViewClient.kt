/*
 * Hides the dialog's progress bar once the WebView reports a finished page, then lets the base
 * client run its own handling.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvolix.anixartd.databinding.DialogWebviewBinding
import com.lanvolix.anixartd.utils.ui.hide

internal class RatingWebViewClient(private val binding: DialogWebviewBinding) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        binding.progressBar.hide()
        super.onPageFinished(view, url)
    }
}
