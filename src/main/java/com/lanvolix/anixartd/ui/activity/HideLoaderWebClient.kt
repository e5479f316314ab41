/*
 * WebViewClient that takes the dialog's progress bar off screen once a page load completes,
 * leaving the rest of the finish handling to the base class.
 */
package com.lanvolix.anixartd.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvolix.anixartd.databinding.DialogWebviewBinding
import com.lanvolix.anixartd.utils.ui.hideProgress

class HideLoaderWebClient(private val binding: DialogWebviewBinding) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        hideProgress(binding.progressBar)
        super.onPageFinished(view, url)
    }
}
