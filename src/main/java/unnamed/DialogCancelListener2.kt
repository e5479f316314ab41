/*
 * Sends a null result for a link-dialog request when the dialog is cancelled, at most once for
 * each flag.
 */
package unnamed

import android.content.DialogInterface
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import kotlin.jvm.internal.Ref

class DialogCancelListener2 : DialogInterface.OnCancelListener {
    val cancelFlag: Ref.BooleanRef
    val fragment: ArticleEditorFragment
    val requestCode: Int

    constructor(cancelFlag: Ref.BooleanRef, fragment: ArticleEditorFragment, requestCode: Int) {
        this.cancelFlag = cancelFlag
        this.fragment = fragment
        this.requestCode = requestCode
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        // The same flag object goes to the dialog's negative-button and show listeners. Once it is
        // true, this listener sends nothing.
        if (cancelFlag.element) {
            return
        }
        cancelFlag.element = true
        fragment.sendLinkDialogResult(requestCode, null)
    }
}
