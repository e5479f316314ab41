/*
 * Handles a click on the article editor's link dialog. The first click sets the shared confirmed
 * flag and sends a null result for position to the fragment's sendLinkDialogResult.
 */
package unnamed

import android.content.DialogInterface

import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment

import kotlin.jvm.internal.Ref

class ArticleEditorClickListener(
    val confirmed: Ref.BooleanRef,
    val fragment: ArticleEditorFragment,
    val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        val supportedExtensions = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS
        // Handle only the first click
        if (!confirmed.element) {
            confirmed.element = true
            fragment.sendLinkDialogResult(
                position,
                null
            )
        }
    }
}
