/*
 * Shows a radio option with a title, a description, an optional icon and badge, a download icon
 * and a progress strip, and cross-fades its own background when selected. readAttributes reads XML
 * values into fields, bindViews finds the views, and bindData pushes the fields into them and
 * installs the background transition and the foreground. The selected flag lets select and
 * unselect calls start the transition only on a real change, and progressVisible does the same for
 * the 220 ms progress fades.
 */
package com.lanvolix.anixartd.ui.view.radiobutton.types

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton

class TwoFieldsRadioButton(
    context: Context,
    attrs: AttributeSet?,
) : CustomRadioButton(
    context,
    attrs,
    R.layout.item_radio_button_two_fields,
    R.styleable.attrsSeven
) {
    @JvmField var titleView: TextView? = null
    @JvmField var descriptionView: TextView? = null
    @JvmField var iconView: ImageView? = null
    @JvmField var badgeView: TextView? = null
    @JvmField var downloadIcon: ImageView? = null
    @JvmField var progressContainer: FrameLayout? = null
    @JvmField var progressFill: View? = null
    @JvmField var progressText: TextView? = null

    @JvmField var title: String? = null
    @JvmField var description: String? = null
    /**
     * Read with getDrawable, so it stays null when the icon attribute is absent, and bindData then
     * hides iconView with GONE.
     */
    @JvmField var icon: Drawable? = null
    @JvmField var showBadge: Boolean = false
    @JvmField var badgeText: String? = null
    /**
     * True from the start of a showProgress fade-in until hideProgress runs; repeated calls in the
     * same state only update the status text or return.
     */
    @JvmField var progressVisible: Boolean = false

    @JvmField var selected = false

    @JvmField var stateTransition: TransitionDrawable? = null

    override fun bindViews() {
        titleView = findViewById(R.id.radio_button_two_fields_title)
        descriptionView = findViewById(R.id.radio_button_two_fields_description)
        iconView = findViewById(R.id.radio_button_two_fields_icon)
        badgeView = findViewById(R.id.radio_button_two_fields_badge)
        downloadIcon = findViewById(R.id.radio_button_two_fields_download_icon)
        progressContainer = findViewById(R.id.radio_button_two_fields_progress_container)
        progressFill = findViewById(R.id.radio_button_two_fields_progress_fill)
        progressText = findViewById(R.id.radio_button_two_fields_progress_text)
    }

    // Indices into R.styleable.attrsSeven: 6 title, 2 description, 3 icon, 5 show badge, 0 badge text
    override fun readAttributes() {
        styledAttributes?.let { attrs ->
            if (attrs.hasValue(6)) {
                title = attrs.getString(6)
            }
            if (attrs.hasValue(2)) {
                description = attrs.getString(2)
            }
            if (attrs.hasValue(3)) {
                icon = attrs.getDrawable(3)
            }
            if (attrs.hasValue(5)) {
                showBadge = attrs.getBoolean(5, false)
            }
            if (attrs.hasValue(0)) {
                badgeText = attrs.getString(0)
            }
        }
    }

    override fun bindData() {
        titleView?.text = title
        descriptionView?.text = description

        val shouldShowBadge = showBadge && !badgeText.isNullOrEmpty()
        if (shouldShowBadge) {
            badgeView?.text = badgeText
            badgeView?.visibility = View.VISIBLE
        } else {
            badgeView?.visibility = View.GONE
        }

        icon?.let { imageDrawable ->
            iconView?.setImageDrawable(imageDrawable)
            iconView?.visibility = View.VISIBLE
        } ?: run {
            iconView?.visibility = View.GONE
        }

        val unselectedDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.bg_custom_radio_buttons_unselected_state
        )
        val selectedDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.bg_custom_radio_buttons_selected_state
        )

        // Layer 0 is unselected and layer 1 selected, with cross-fade and stacked layers sharing
        // the same bounds. Assigning a background gives the view that drawable's padding, so the
        // padding is zeroed right afterwards.
        if (unselectedDrawable != null && selectedDrawable != null) {
            val transition = TransitionDrawable(arrayOf(unselectedDrawable, selectedDrawable)).also {
                it.isCrossFadeEnabled = true
                it.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
            }
            stateTransition = transition
            background = transition
            setPadding(0, 0, 0, 0)
        }

        // Drawn above the content and children, unlike the background, and fetched again on each
        // bindData.
        foreground = ContextCompat.getDrawable(context, R.drawable.selectable_radio)
    }

    override fun setSelectedState() {
        animateSelection(animate = true)
    }

    /**
     * Always restores full opacity, but reverses only when selected was true, so unselecting an
     * already unselected button doesn't play the fade backwards from layer 0.
     */
    override fun setUnselectedState() {
        alpha = 1f
        if (!selected) return
        selected = false
        stateTransition?.reverseTransition(200)
    }

    /**
     * animate false gives a duration of 0, which shows the selected layer at once; a second call
     * while already selected returns early.
     */
    fun animateSelection(animate: Boolean) {
        alpha = 1f
        if (selected) return
        selected = true
        stateTransition?.startTransition(if (animate) 200 else 0)
    }

    fun setDownloadIconVisible(visible: Boolean) {
        downloadIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The status text is set on every call, but only the first call after a hide runs the fade-in.
     * Nothing changes at all if the container or fill view is missing.
     */
    fun showProgress(status: String?) {
        val container = progressContainer ?: return
        val fill = progressFill ?: return
        progressText?.text = status
        if (progressVisible) return
        progressVisible = true
        // The fill is collapsed to zero width anchored at its left edge, so any later scaleX grows
        // it from the left.
        fill.pivotX = 0f
        fill.scaleX = 0f
        // A cancelled ViewPropertyAnimator skips its end action. Cancelling here keeps a running
        // hideProgress fade from setting GONE after this fade-in, for example when show follows
        // hide within 220 ms.
        container.animate().cancel()
        container.alpha = 0f
        container.visibility = View.VISIBLE
        container.animate().alpha(1f).setDuration(220L).start()
        progressText?.let { text ->
            text.animate().cancel()
            text.alpha = 0f
            text.visibility = View.VISIBLE
            text.animate().alpha(1f).setDuration(220L).start()
        }
    }

    /**
     * Fades out over 220 ms and sets GONE only when the fade ends, so the views keep their space
     * until then.
     */
    fun hideProgress() {
        if (!progressVisible) return
        progressVisible = false
        progressContainer?.let { container ->
            container.animate()
                .alpha(0f)
                .setDuration(220L)
                .withEndAction { container.visibility = View.GONE }
                .start()
        }
        progressText?.let { text ->
            text.animate()
                .alpha(0f)
                .setDuration(220L)
                .withEndAction { text.visibility = View.GONE }
                .start()
        }
    }

    /** Checks the button as the radio group's clicks do; the flag says whether it fades in. */
    fun setChecked(animate: Boolean) = animateSelection(animate)

    /** The player-choice click's name for the same: the row turns selected while its download is offered. */
    fun setLoading(animate: Boolean) = animateSelection(animate)
}
