// Stand-in for cascade (me.saket.cascade, not served by the registry): not the library.
// A popup menu anchored on a view, shown by appcompat's PopupMenu (flat: no nested cascading pages,
// drawn with the theme's popup background).
package me.saket.cascade

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

class CascadePopupMenu(val context: Context, anchor: View, styler: Styler = Styler()) {
    private val popup = PopupMenu(context, anchor)

    val menu: Menu get() = popup.menu

    fun setOnMenuItemClickListener(listener: (MenuItem) -> Boolean) {
        popup.setOnMenuItemClickListener { listener(it) }
    }

    fun show() {
        popup.show()
    }

    class Styler(val background: () -> Drawable? = { null })
}
