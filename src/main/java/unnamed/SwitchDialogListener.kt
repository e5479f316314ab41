package unnamed

import android.content.DialogInterface

/** The "understood" button of a notice dialog (kind 7: the web player's): it closes the dialog. */
class SwitchDialogListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
