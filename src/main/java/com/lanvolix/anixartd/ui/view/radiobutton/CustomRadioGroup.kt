package com.lanvolix.anixartd.ui.view.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import unnamed.ClickActionHandler

/**
 * A column of `CustomRadioButton` rows with one selected at a time: a tap clears the others,
 * selects the tapped row and then tells the listener (ClickActionHandler action 9).
 */
class CustomRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField
    var radioListener: OnRadioButtonListener? = null

    interface OnRadioButtonListener {
        fun onClick(v: View)
    }

    override fun addView(view: View, index: Int, params: ViewGroup.LayoutParams) {
        if (view is CustomRadioButton) {
            view.setOnClickListener(ClickActionHandler(9, this, view))
        }
        super.addView(view, index, params)
    }

    fun setOnRadioClickListener(onClickListener: OnRadioButtonListener?) {
        radioListener = onClickListener
    }

    fun clearSelection() {
        children.filterIsInstance<CustomRadioButton>().forEach { it.setUnselectedState() }
    }

    fun resetSelection() = clearSelection()

    fun resetStates() = clearSelection()

    fun setSelectedButtonToSelectedState(button: CustomRadioButton) {
        button.setSelectedState()
    }
}
