/*
 * A card radio button with a title, an optional icon and an optional chevron; its selected state
 * shows by recolouring rather than by hiding views. readAttributes fills title, iconResource and
 * chevronVisible from the styled attributes, and bindData pushes them into the views. The two
 * state methods switch the background, title colour and weight, icon tint and chevron tint
 * together, and record the result in checked. The icon is drawn as the icon view's background,
 * tinted from a theme attribute.
 */
package com.lanvolix.anixartd.ui.view.radiobutton.types

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton
import com.lanvolix.anixartd.utils.ui.getThemeColor
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.resolveThemeColor
import com.lanvolix.anixartd.utils.ui.setVisibilityTriState

class OneFieldCardRadioButton : CustomRadioButton {
    var titleView: TextView? = null
    var iconView: ImageView? = null
    var chevronView: ImageView? = null

    /**
     * In this class it is set true only by setSelectedState and false only by setUnselectedState.
     */
    var checked = false
    var title: String? = null

    var chevronVisible = false
    /**
     * Null means no icon: bindData then hides the icon view, and the state methods leave it alone.
     */
    var iconResource: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.item_radio_button_one_field_card,
        R.styleable.attrsSeven)

    override fun bindViews() {
        titleView = findViewById(R.id.radio_button_two_fields_card_title)
        iconView = findViewById(R.id.radio_button_two_fields_card_icon)
        chevronView = findViewById(R.id.radio_button_two_fields_card_chevron)
    }

    override fun readAttributes() {
        styledAttributes?.let {
            if (it.hasValue(6))
                title = it.getString(6)
            if (it.hasValue(3))
                // The ic_check fallback applies only when the attribute is present but is not a
                // resource id, because a missing attribute is ruled out first.
                iconResource = it.getResourceId(3, R.drawable.ic_check)
            if (it.hasValue(1))
                chevronVisible = it.getBoolean(1, false)
        }
    }

    override fun bindData() {
        titleView?.text = title

        // The elvis branch also runs when iconView is null, since let then yields null; hide on a
        // null view does nothing. The !! throws if the id resolves to no drawable.
        iconResource?.let {
            iconView?.setBackgroundDrawable(AppCompatResources.getDrawable(context, it)!!.apply {
                setTint(context.resolveThemeColor(R.attr.iconTintColor))
            })
        } ?: iconView?.hide()

        chevronView?.setVisibilityTriState(chevronVisible, false)
    }

    override fun setUnselectedState() {
        alpha = 1f
        background = ContextCompat.getDrawable(context, R.drawable.bg_custom_radio_button_one_field_card_unselected_state)
        // The unselected look uses the primary text colour, the default typeface and the plain
        // icon tint. setSelectedState swaps in the accent tint and the medium font.
        titleView?.setTextColor(getThemeColor(R.attr.primaryTextColor))
        titleView?.typeface = Typeface.DEFAULT
        iconResource?.let {
            iconView?.setBackgroundDrawable(AppCompatResources.getDrawable(context, it)!!.apply {
                setTint(getThemeColor(R.attr.iconTintColor))
            })
        }
        // chevronView must have been found by bindViews, or the !! throws. The tint changes even
        // while the chevron is hidden.
        chevronView!!.imageTintList = ColorStateList.valueOf(getThemeColor(R.attr.iconTintColor))
        checked = false
    }

    override fun setSelectedState() {
        alpha = 1f
        background = ContextCompat.getDrawable(context, R.drawable.bg_custom_radio_button_one_field_card_selected_state)
        titleView?.setTextColor(getThemeColor(R.attr.iconAccentTintColor))
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        titleView?.typeface = typeface
        iconResource?.let {
            iconView?.setBackgroundDrawable(AppCompatResources.getDrawable(context, it)!!.apply {
                setTint(getThemeColor(R.attr.iconAccentTintColor))
            })
        }
        chevronView!!.imageTintList = ColorStateList.valueOf(getThemeColor(R.attr.iconAccentTintColor))
        checked = true
    }

    fun markChecked() = setSelectedState()

    fun markUnchecked() = setUnselectedState()
}
