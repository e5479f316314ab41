package unnamed

import android.content.DialogInterface

/**
 * The cancel button of a comment dialog: closes the dialog. The kind tells the call sites apart;
 * every kind does the same.
 */
class ReleaseCancelClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
