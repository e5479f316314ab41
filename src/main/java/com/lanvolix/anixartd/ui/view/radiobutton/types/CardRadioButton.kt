/*
 * A card radio button whose body comes from a layout chosen by attribute. Construction inflates
 * the card layout, then the base class calls bindViews, readAttributes and bindData in that order.
 * bindData inflates the chosen layout into the ViewStub. Selecting shows the selected layout with
 * a fade-in and switches the card to its selected background; unselecting hides that layout and
 * restores the unselected background.
 */
package com.lanvolix.anixartd.ui.view.radiobutton.types

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton
import com.lanvolix.anixartd.utils.ui.hide

class CardRadioButton : CustomRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.item_radio_button_card,
        R.styleable.attrsSeven)

    var selectedLayout: LinearLayout? = null
    var titleView: TextView? = null
    var layoutStub: ViewStub? = null
    var cardView: View? = null

    var title: String? = null
    @LayoutRes
    var layoutResource: Int = R.layout.item_radio_notification_status_all

    override fun bindViews() {
        titleView = findViewById(R.id.radio_button_two_fields_title)
        layoutStub = findViewById(R.id.radio_button_layout)
        selectedLayout = findViewById(R.id.radio_button_selected)
        cardView = findViewById(R.id.radio_button)
    }

    override fun readAttributes() {
        styledAttributes?.let {
            if (it.hasValue(6))
                title = it.getString(6)
            if (it.hasValue(2))
                it.getString(2)
        }
        // Index 4 picks the body layout. If it is missing, or styledAttributes is null, the
        // notification-status layout is used.
        layoutResource = styledAttributes?.getResourceId(4,
            R.layout.item_radio_notification_status_all
        ) ?: R.layout.item_radio_notification_status_all
    }

    override fun bindData() {
        titleView?.text = title

        // The layout must be set before inflate. A ViewStub can inflate only once, because it
        // removes itself from its parent, so a second bindData call on the same stub would throw.
        layoutStub?.layoutResource = layoutResource
        layoutStub?.inflate()
    }

    override fun setUnselectedState() {
        alpha = 1f
        selectedLayout?.hide()
        cardView?.background = ContextCompat.getDrawable(context, R.drawable.bg_custom_radio_button_card_unselected_state)
    }

    override fun setSelectedState() {
        alpha = 1f
        selectedLayout?.visibility = View.VISIBLE
        // The fade-in replays on every select call, even when the button is already selected.
        selectedLayout?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.fade_in)
        )
        cardView?.background = ContextCompat.getDrawable(context, R.drawable.bg_custom_radio_button_card_selected_state)
    }
}
