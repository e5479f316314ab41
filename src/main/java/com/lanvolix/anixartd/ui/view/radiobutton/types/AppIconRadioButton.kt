/*
 * A radio button for choosing an app icon: a card holding an icon preview and a title. Its
 * selected and unselected states differ only in the card's background drawable. Its one
 * constructor inflates no layout and reads no attributes. A caller therefore builds the layout,
 * then calls setupViews to find the views and show the icon, and setupListeners to route taps. The
 * iconResource and title setters push new values into the views once those views are found.
 */
package com.lanvolix.anixartd.ui.view.radiobutton.types

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton

class AppIconRadioButton : CustomRadioButton {
    constructor(context: Context): super(context)

    var iconView: ImageView? = null
    var titleView: TextView? = null
    var cardView: View? = null

    var iconResource: Int = 0
        set(value) {
            field = value
            // Before bindViews runs, iconView is null, so the value is only stored.
            iconView?.setImageResource(value)
        }
    var title: String? = null
        set(value) {
            field = value
            titleView?.text = value
        }

    override fun bindViews() {
        iconView = findViewById(R.id.app_icon_preview)
        titleView = findViewById(R.id.app_icon_title)
        cardView = findViewById(R.id.app_icon_card)
    }

    override fun readAttributes() {
        styledAttributes?.let { typedArray ->
            if (typedArray.hasValue(6))
                title = typedArray.getString(6)
            if (typedArray.hasValue(3))
                iconResource = typedArray.getResourceId(
                    3,
                    R.mipmap.ic_launcher
                )
        }
    }

    override fun bindData() {
        titleView?.text = title
        iconView?.setImageResource(iconResource)
    }

    override fun setUnselectedState() {
        // Alpha is reset to 1 in both states, which undoes any fade applied to the button
        // elsewhere.
        alpha = 1f
        cardView?.background = ContextCompat.getDrawable(context, R.drawable.bg_app_icon_unselected)
    }

    override fun setSelectedState() {
        alpha = 1f
        cardView?.background = ContextCompat.getDrawable(context, R.drawable.bg_app_icon_selected)
    }

    fun markSelected() = setSelectedState()

    fun markUnselected() = setUnselectedState()

    /** The icon shown until setupViews' caller sets iconResource. */
    var defaultIcon: Int = R.mipmap.ic_launcher

    /** For a button built in code, once its layout is inflated: finds the views and shows defaultIcon. */
    fun setupViews() {
        bindViews()
        iconView?.setImageResource(if (iconResource != 0) iconResource else defaultIcon)
    }

    /** Taps on the card or the icon count as taps on the button, so its click listener gets them. */
    fun setupListeners() {
        // A view that bindViews did not find is skipped.
        listOf(cardView, iconView).forEach { it?.setOnClickListener { performClick() } }
    }
}
