package unnamed

import android.content.Context
import android.content.DialogInterface
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import kotlin.jvm.internal.Ref

/**
 * Save button of the profile's status dialog: the typed status (at most 80 characters, as in the
 * status preference) goes to the presenter; a longer one shows an error and keeps the dialog.
 */
class StatusSaveClickListener(
    private val kind: Int,
    private val text: Ref.ObjectRef<CharSequence>,
    private val fragment: ProfileFragment,
    private val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val status = text.element?.toString() ?: ""
        if (status.length > 80) {
            DialogUtils.showMessageDialog(context, fragment.getString(R.string.error), fragment.getString(R.string.error_status_is_too_long), null)
            return
        }
        dialog.dismiss()
        fragment.presenter.updateStatus(status)
    }
}
