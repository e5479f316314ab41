/*
 * Clears the field's text when Back is pressed. On API 36 and higher, a back callback is
 * registered at overlay priority only while the view is attached, focused and the keyboard is
 * visible. Each attach, focus or insets change checks this again, and when the callback fires it
 * clears the text, hides the keyboard and unregisters. Older versions rely on onKeyPreIme, which
 * clears the text on the Back key's release.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.WindowInsets
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi
import com.google.android.material.textfield.TextInputEditText

class ClearOnBackTextInputEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs) {

    private var backDispatcher: OnBackInvokedDispatcher? = null
    private var backCallback: OnBackInvokedCallback? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= 36) {
            // Asks for fresh insets, so onApplyWindowInsets checks keyboard visibility again after
            // attaching.
            requestApplyInsets()
            updateBackCallback(rootWindowInsets)
        }
    }

    override fun onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= 36) {
            // Drops the callback before detaching, so the dispatcher keeps none for a detached
            // view.
            unregisterBackCallback()
        }
        super.onDetachedFromWindow()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (Build.VERSION.SDK_INT >= 36) {
            updateBackCallback(rootWindowInsets)
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // This runs on every version, and the key event is still passed on to super.
            if (!text.isNullOrEmpty()) {
                setText("")
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= 36) {
            updateBackCallback(insets)
        }
        return super.onApplyWindowInsets(insets)
    }

    @RequiresApi(36)
    private fun updateBackCallback(insets: WindowInsets?) {
        val shouldRegister = isAttachedToWindow && isFocused && insets?.isVisible(WindowInsets.Type.ime()) == true
        if (shouldRegister) {
            // The null check keeps only one callback registered at a time; if no dispatcher is
            // found, nothing is registered.
            if (backCallback == null) {
                findOnBackInvokedDispatcher()?.let { dispatcher ->
                    val callback = OnBackInvokedCallback {
                        clearTextAndHideIme(this)
                    }
                    backDispatcher = dispatcher
                    backCallback = callback
                    dispatcher.registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                        callback,
                    )
                }
            }
        } else {
            unregisterBackCallback()
        }
    }

    @RequiresApi(36)
    private fun unregisterBackCallback() {
        val callback = backCallback
        if (callback != null) {
            backDispatcher?.unregisterOnBackInvokedCallback(callback)
        }
        backDispatcher = null
        backCallback = null
    }

    companion object {
        @JvmStatic
        @RequiresApi(36)
        fun clearTextAndHideIme(editor: ClearOnBackTextInputEditText) {
            // Unregistering first lets the next Back reach the normal handlers once the keyboard
            // closes.
            editor.unregisterBackCallback()
            editor.setText("")
            editor.windowInsetsController?.hide(WindowInsets.Type.ime())
        }
    }
}
