/*
 * Shows one player option as a card with an icon, a title and an optional badge, and cross-fades
 * the card between an unselected and a selected background. readAttributes fills the fields from
 * XML and bindViews finds the views. bindData then copies the fields into the views, so both must
 * run before it, or its safe calls leave the views empty or at their defaults. The selected flag
 * guards the state calls so that each real change starts the fade only once.
 */
package com.lanvolix.anixartd.ui.view.radiobutton.types

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton

class ThirdPartyPlayerRadioButton(
    context: Context,
    attrs: AttributeSet?,
) : CustomRadioButton(
    context,
    attrs,
    R.layout.item_radio_button_third_party_player,
    R.styleable.attrsSeven
) {

    /**
     * Null until bindViews runs; every later use goes through a safe call, so a missing view is
     * simply skipped.
     */
    @JvmField var iconView: ImageView? = null
    @JvmField var titleView: TextView? = null
    @JvmField var badgeView: TextView? = null
    @JvmField var card: View? = null

    @JvmField var title: String? = null
    /**
     * This is the value when the icon attribute is unset, and also getResourceId's fallback when
     * the attribute holds no resource.
     */
    @JvmField var iconResId: Int = R.mipmap.ic_launcher
    @JvmField var showBadge: Boolean = false
    @JvmField var badgeText: String? = null

    @JvmField var selected = false
    @JvmField var stateTransition: TransitionDrawable? = null

    override fun bindViews() {
        iconView = findViewById(R.id.app_icon_preview)
        titleView = findViewById(R.id.app_icon_title)
        badgeView = findViewById(R.id.app_icon_badge)
        card = findViewById(R.id.app_icon_card)
    }

    // Indices into R.styleable.attrsSeven: 6 title, 3 icon, 5 show badge, 0 badge text
    override fun readAttributes() {
        styledAttributes?.run {
            if (hasValue(6)) {
                title = getString(6)
            }
            if (hasValue(3)) {
                iconResId = getResourceId(
                    3,
                    R.mipmap.ic_launcher
                )
            }
            if (hasValue(5)) {
                showBadge = getBoolean(5, false)
            }
            if (hasValue(0)) {
                badgeText = getString(0)
            }
        }
    }

    override fun bindData() {
        titleView?.text = title
        iconView?.setImageResource(iconResId)

        // Both conditions are needed: showBadge true with a null or empty badgeText still hides
        // the badge with GONE, so it takes no space.
        val shouldShowBadge = showBadge && !badgeText.isNullOrEmpty()
        if (shouldShowBadge) {
            badgeView?.text = badgeText
            badgeView?.visibility = View.VISIBLE
        } else {
            badgeView?.visibility = View.GONE
        }

        val unselectedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_app_icon_unselected)
        val selectedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_app_icon_selected)
        if (unselectedDrawable != null && selectedDrawable != null) {
            // Layer 0 is the unselected look and layer 1 the selected one. Cross-fade fades layer
            // 0 out while layer 1 fades in, and stack mode lays both layers on the same bounds.
            // Each bindData call builds a new transition, starting on layer 0.
            stateTransition = TransitionDrawable(
                arrayOf<Drawable>(unselectedDrawable, selectedDrawable)
            ).also {
                it.isCrossFadeEnabled = true
                it.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
                card?.background = it
            }
        }
    }

    override fun setSelectedState() {
        animateSelection(animated = true)
    }

    override fun setUnselectedState() {
        alpha = 1f
        if (!selected) return
        selected = false
        stateTransition?.reverseTransition(200)
    }

    fun animateSelection(animated: Boolean) {
        alpha = 1f
        // Returns when already selected, so repeat calls don't restart the fade; animated false
        // passes 0 ms, which shows layer 1 at once.
        if (selected) return
        selected = true
        stateTransition?.startTransition(if (animated) 200 else 0)
    }
}
