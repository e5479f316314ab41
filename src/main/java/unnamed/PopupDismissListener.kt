package unnamed

import android.widget.PopupWindow
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder

/**
 * Dismiss listener of a PopupMenuBuilder's popup: stops the animation that show() started on the
 * anchor. The kind tells its callers apart; every kind does the same.
 */
class PopupDismissListener(private val builder: PopupMenuBuilder, private val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        builder.anchor.clearAnimation()
        builder.itemIcons?.invoke()
    }
}
