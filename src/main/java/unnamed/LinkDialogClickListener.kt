/*
 * Checks the link typed into the dialog. A valid link is normalised, handed to the fragment at
 * most once, and the dialog is closed. An invalid one puts an error on the input layout and
 * refocuses the field without closing.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.utils.network.UrlUtils
import kotlin.jvm.internal.Ref

class LinkDialogClickListener(
    val requestId: Int,
    val dialog: AlertDialog,
    val text: TextInputEditText,
    val layout: TextInputLayout,
    val fragment: ArticleEditorFragment,
    val clicked: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(view: View) {
        val s = text.text?.toString()
        var s1 = (s ?: "").trim()
        var url: String? = s1
        // Rejects empty input or input with whitespace; adds https:// when no scheme is given.
        if (s1.isEmpty() || s1.any { it.isWhitespace() }) {
            url = null
        } else {
            if (!s1.contains("://")) {
                s1 = "https://$s1"
            }
            url = s1
            if (!(s1.startsWith("http://", true) || s1.startsWith("https://", true))
                || !UrlUtils.isValidWebUrl(s1)
            ) {
                url = null
            }
        }
        if (url == null) {
            layout.error = fragment.getString(R.string.editor_link_invalid_url)
            text.requestFocus()
            return
        }
        layout.error = null
        // clicked is shared by reference, so only the first valid click sends a result; later ones
        // just dismiss.
        if (!clicked.element) {
            clicked.element = true
            fragment.sendLinkDialogResult(requestId, url)
        }
        dialog.dismiss()
    }
}
