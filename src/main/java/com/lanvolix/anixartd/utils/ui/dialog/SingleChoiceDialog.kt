/*
 * Builds a vertical list and wraps it in a Material alert dialog: an optional description text
 * comes first, then one radio button per item. create() has to run first. It stores the dialog and
 * the initially checked button in public fields, and each row's click listener reaches them
 * through this instance.
 */
package com.lanvolix.anixartd.utils.ui.dialog

import android.content.Context
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import unnamed.SingleChoiceItemClickListener

/**
 * A dialog with one radio button a row. A tap checks the row, hands its position and item to
 * onItemSelected and closes the dialog (SingleChoiceItemClickListener).
 */
class SingleChoiceDialog(
    val context: Context,
    val title: String?,
    val description: String?,
    val items: List<Item>,
    val selectedIndex: Int,
    @JvmField val onItemSelected: ((Int, Item) -> Any?)?
) {
    /**
     * Null when selectedIndex matches no position, for example -1 or any value of items.size or
     * more, so no row starts checked.
     */
    @JvmField var checkedButton: CompoundButton? = null
    @JvmField var dialog: AppCompatDialog? = null

    class Item(val title: String, val subtitle: String?)

    class Builder(@JvmField val context: Context) {
        @JvmField var title: String? = null
        @JvmField var description: String? = null
        @JvmField var items: List<Item> = emptyList()
        @JvmField var listener: ((Int, Item) -> Any?)? = null
    }

    fun create(): AppCompatDialog {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!description.isNullOrEmpty()) {
            list.addView(TextView(context).apply { text = description })
        }
        items.forEachIndexed { index, item ->
            val button = MaterialRadioButton(context)
            // A non-empty subtitle goes on a second line: title "Night" with subtitle "Dark theme"
            // gives "Night\nDark theme".
            button.text = if (item.subtitle.isNullOrEmpty()) item.title else item.title + "\n" + item.subtitle
            if (index == selectedIndex) {
                button.isChecked = true
                checkedButton = button
            }
            button.setOnClickListener(SingleChoiceItemClickListener(this, button, index, item))
            list.addView(button)
        }
        // Each call builds a new list and dialog and replaces the stored one.
        return MaterialAlertDialogBuilder(context).setTitle(title).setView(list).create().also { dialog = it }
    }
}
