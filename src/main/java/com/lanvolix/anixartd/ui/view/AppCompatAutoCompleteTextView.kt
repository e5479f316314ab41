/*
 * Keeps a dropdown-only auto-complete field whose selected text survives state restoration. The
 * keyboard is turned off and the built-in text freezing is disabled. The text is instead carried
 * in a nested saved-state object that wraps the parent's state and is unwrapped again on restore.
 */
package com.lanvolix.anixartd.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class AppCompatAutoCompleteTextView(context: Context, attrs: AttributeSet) : androidx.appcompat.widget.AppCompatAutoCompleteTextView(context, attrs, 0) {

    init {
        // TYPE_NULL opens no soft keyboard, so the text changes only through code or a dropdown
        // pick.
        this.inputType = InputType.TYPE_NULL
    }

    @SuppressLint("MissingSuperCall")
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CustomSavedState) {
            // Passing false skips filtering, so restoring the text does not open the suggestion
            // list.
            setText(state.text, false)
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        // Empty text needs no wrapper, so the plain parent state is returned and restore takes the
        // else branch.
        if (TextUtils.isEmpty(text)) return state
        return CustomSavedState(state).also { it.text = text.toString() }
    }

    override fun getFreezesText() = false

    class CustomSavedState : View.BaseSavedState {

        var text: String? = null

        constructor(source: Parcel) : super(source)

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The write order must match createFromParcel: parent fields first, then the string.
            out.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<CustomSavedState> {

            override fun createFromParcel(source: Parcel): CustomSavedState {
                return CustomSavedState(source).also {
                    it.text = source.readString()
                }
            }

            override fun newArray(size: Int): Array<CustomSavedState?> {
                return arrayOfNulls(size)
            }
        }

    }

}
