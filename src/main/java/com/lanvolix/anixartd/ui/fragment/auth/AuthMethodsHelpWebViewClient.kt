/*
 * Hides the dialog's progress bar once the WebView reports that a page has finished loading, then
 * lets the base WebViewClient handle the callback as usual.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvolix.anixartd.databinding.DialogWebviewBinding
import com.lanvolix.anixartd.utils.ui.hideView

class AuthMethodsHelpWebViewClient(private val binding: DialogWebviewBinding) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        binding.progressBar.hideView()
        super.onPageFinished(view, url)
    }
}
