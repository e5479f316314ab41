/*
 * A grid that gives each CustomRadioButton child a ClickActionHandler, built with the group and
 * that button, as its click listener. It also offers helpers that switch a given button to its
 * selected or unselected look.
 */
package com.lanvolix.anixartd.ui.view.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import unnamed.ClickActionHandler

class CustomRadioGridGroup(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {
    @JvmField
    var radioClickListener: CustomRadioGroup.OnRadioButtonListener? = null

    override fun addView(view: View, index: Int, params: ViewGroup.LayoutParams) {
        // ViewGroup's other addView overloads, including the ones used during layout inflation,
        // end in this one, so every radio child gets the listener. Other children are added
        // untouched.
        if (view is CustomRadioButton) {
            view.setOnClickListener(ClickActionHandler(8, this, view))
        }
        super.addView(view, index, params)
    }

    fun setButtonToUnselectedState(button: CustomRadioButton) {
        button.setUnselectedState()
    }

    fun setOnRadioClickListener(onClickListener: CustomRadioGroup.OnRadioButtonListener?) {
        radioClickListener = onClickListener
    }

    fun setSelectedButtonToSelectedState(button: CustomRadioButton) {
        button.setSelectedState()
    }
}
