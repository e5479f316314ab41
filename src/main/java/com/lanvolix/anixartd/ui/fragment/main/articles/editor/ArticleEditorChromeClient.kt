/*
 * Connects the article editor WebView's file input to a native camera-and-gallery picker and
 * prints page console messages. A file request's callback is stored first. The request then either
 * gets a null result at once when the presenter state blocks media selection, or gets an EasyImage
 * picker built on the fragment, the state set to picking and permissions requested.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

class ArticleEditorChromeClient(val fragment: ArticleEditorFragment) : WebChromeClient() {

    /**
     * Holds the pending WebView file request. While it is non-null, new requests are refused.
     */
    var filePathCallback: ValueCallback<Array<Uri>?>? = null

    fun sendFileChooserResult(uris: Array<Uri>?): Boolean {
        // With nothing pending, this returns false. A null uris tells WebView the pick was
        // cancelled.
        filePathCallback ?: return false
        val filePathCallback = filePathCallback
        // The field is cleared before delivery, so the same callback is never answered twice.
        this.filePathCallback = null
        filePathCallback?.onReceiveValue(uris)
        return  true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        println("${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>?>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Null params count as single selection.
        val multiple = fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
        // A chooser is already pending: cancel the new request
        if (this.filePathCallback != null) {
            filePathCallback.onReceiveValue(null)
            return true
        }
        this.filePathCallback = filePathCallback
        val state = (fragment.presenter as ArticleEditorPresenter).state
        // The callback was stored first so that sendFileChooserResult can answer it and clear it.
        if (state.isMediaSelectionBlocked()) {
            sendFileChooserResult(null)
            return true
        }
        fragment.easyImage = EasyImage.Builder(fragment.requireContext())
            .apply {
                setStateHandler(fragment)
                setChooserType(ChooserType.CAMERA_AND_GALLERY)
                allowMultiple(multiple)
            }
            .build()
        state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.PICKING
        fragment.permissionsManager.requestPermissions(fragment.requireContext())
        return true
    }

}
