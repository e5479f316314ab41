package unnamed

import android.content.Context
import android.content.DialogInterface
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import kotlin.jvm.internal.Ref

/** Save button of the profile's status dialog: handled by [ClickDispatcher2] kind 2 (same arguments). */
class StatusSaveClickListener(
    private val kind: Int,
    private val text: Ref.ObjectRef<CharSequence>,
    private val fragment: ProfileFragment,
    private val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ClickDispatcher2(kind, text, fragment, context).onClick(dialog, which)
    }
}
