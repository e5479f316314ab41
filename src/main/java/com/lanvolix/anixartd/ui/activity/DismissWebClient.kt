/*
 * WebViewClient for the web dialog that hides its progress bar each time a page finishes loading,
 * then keeps the default finish handling.
 */
package com.lanvolix.anixartd.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvolix.anixartd.databinding.DialogWebviewBinding
import com.lanvolix.anixartd.utils.ui.hideProgress

class DismissWebClient(private val binding: DialogWebviewBinding) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        hideProgress(binding.progressBar)
        super.onPageFinished(view, url)
    }
}
