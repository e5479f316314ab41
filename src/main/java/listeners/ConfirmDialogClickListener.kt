package listeners

import android.content.DialogInterface
import android.content.Intent
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment

/**
 * The buttons of a confirm dialog: index 0 hands "POSITIVE_BUTTON" to the dialog's listener, any
 * other index "NEGATIVE_BUTTON".
 */
class ConfirmDialogClickListener(val fragment: BaseDialogFragment<*>, val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.forwardIntent(Intent(), if (index == 0) "POSITIVE_BUTTON" else "NEGATIVE_BUTTON")
    }
}
