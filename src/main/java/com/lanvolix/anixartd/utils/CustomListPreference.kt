/*
 * ListPreference that replaces the default picker with a Material single-choice dialog; the
 * constructors only forward to ListPreference, so it can be created from code or XML.
 */
package com.lanvolix.anixartd.utils

import android.content.Context
import android.util.AttributeSet

import androidx.preference.ListPreference

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R

class CustomListPreference : ListPreference {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onClick() {
        // The checked row is the index of the current value in entryValues; when the value is null
        // or not listed, the index is -1 and no row starts checked.
        val dialogBuilder = MaterialAlertDialogBuilder(
            context
        ).setSingleChoiceItems(entries, entryValues.indexOf(value)) { dialog, which ->
            //Save the item which is selected and close the alert
            setValueIndex(which)
            dialog!!.dismiss()

            // Refreshes the preference's shown state, such as its summary, after the new value is
            // stored.
            notifyChanged()
        }
        dialogBuilder
            .setNegativeButton(
                context.resources.getString(R.string.cancel)
            ) { _, _ ->
            }
            .setTitle(title)
            .create().show()
    }
}
