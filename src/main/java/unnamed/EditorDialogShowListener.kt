/*
 * Once the link dialog is shown, this hands its positive button to a LinkDialogClickListener and
 * brings up the keyboard on the input field.
 */
package unnamed

import android.content.DialogInterface
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import kotlin.jvm.internal.Ref

class EditorDialogShowListener(
    private val mode: Int,
    private val dialog: AlertDialog,
    private val input: TextInputEditText,
    private val inputLayout: TextInputLayout,
    private val fragment: ArticleEditorFragment,
    private val handled: Ref.BooleanRef
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The button can only be fetched after show. Setting the button's own click listener
        // replaces AlertDialog's handler, so a press no longer dismisses the dialog by itself.
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positive.setOnClickListener(
            LinkDialogClickListener(
                mode,
                dialog,
                input,
                inputLayout,
                fragment,
                handled
            )
        )
        input.requestFocus()
        // Forcing the soft input visible, together with the focus request, opens the keyboard as
        // soon as the dialog appears.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }
}
