/*
 * Adapts a WebView value callback to one of two handlers chosen by callbackType: an article
 * editor's popover-close result, or a plain string callback.
 */
package unnamed

import android.webkit.ValueCallback

import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment

class ValueCallbackAdapter(val target: Any, val callbackType: Int) : ValueCallback<Any> {
    override fun onReceiveValue(obj: Any?) {
        when (callbackType) {
            0 -> {
                val fragment = target as ArticleEditorFragment
                val result = obj as String?
                fragment.popoverClosePending = false
                // The pending flag is cleared before the bound-view check, so it resets even when
                // the result is then dropped.
                if (!fragment.isViewBound()) return
                if (result == "true") {
                    fragment.popoverOpen = false
                } else {
                    fragment.showCloseConfirmation()
                }
            }
            else -> {
                val callback = target as (String?) -> Unit
                val html = obj as String?
                callback.invoke(html)
            }
        }
    }
}
