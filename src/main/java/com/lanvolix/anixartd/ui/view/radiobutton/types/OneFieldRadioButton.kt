/*
 * A radio button made of a platform RadioButton and a title; its selected state is just the inner
 * RadioButton's checked flag. The title comes from attribute index 6 of the shared style set and
 * is shown by bindData.
 */
package com.lanvolix.anixartd.ui.view.radiobutton.types

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.TextView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton

class OneFieldRadioButton : CustomRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.item_radio_button_one_field,
        R.styleable.attrsSeven
    )

    var radioButton: RadioButton? = null
    var titleView: TextView? = null
    var title: String? = null

    override fun setSelectedState() {
        // Only the inner button's check mark changes. Unlike the card variants, no alpha or
        // background is touched.
        radioButton?.isChecked = true
    }

    override fun bindViews() {
        radioButton = findViewById(R.id.radio_button_one_field_rb)
        titleView = findViewById(R.id.radio_button_one_field_title)
    }

    override fun setUnselectedState() {
        radioButton?.isChecked = false
    }

    override fun readAttributes() {
        styledAttributes?.let {
            if (it.hasValue(6))
                title = it.getString(6)
        }
    }

    override fun bindData() {
        titleView?.text = title
    }
}
