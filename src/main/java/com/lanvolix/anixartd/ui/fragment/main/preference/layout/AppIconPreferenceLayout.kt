package com.lanvolix.anixartd.ui.fragment.main.preference.layout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.PreferenceAppIconBinding
import com.lanvolix.anixartd.ui.view.radiobutton.types.AppIconRadioButton
import com.lanvolix.anixartd.utils.app.AppIcon
import com.lanvolix.anixartd.utils.ui.setGoneIf

/**
 * Preference that builds one radio button per AppIcon.ALL entry and highlights the one matching
 * selectedIcon.
 */
open class AppIconPreferenceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr, 0) {

    var title: String? = ""
    @JvmField var selectedIcon: AppIcon = AppIcon.DEFAULT

    @JvmField val iconButtons = mutableMapOf<AppIcon, AppIconRadioButton>()

    /**
     * Read once at construction; the init block recycles it, so it must not be read after init.
     */
    val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.attrsSingle, 0, 0)

    /**
     * recycle() is in finally so the TypedArray is released even if reading the title throws.
     */
    init {
        attributes.apply {
            try {
                title = getString(0)
            } finally {
                recycle()
            }
        }
    }

    final override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        with(PreferenceAppIconBinding.bind(holder.itemView)) {
            radioGroup.let { group ->
                titleText.let { text ->
                    text.setGoneIf(title.isNullOrEmpty())
                    text.text = title
                }

                // Binding can run many times on the same view, for example after notifyChanged().
                // Clearing first stops buttons from piling up and keeps iconButtons matching what
                // is shown.
                group.removeAllViews()
                iconButtons.clear()

                AppIcon.ALL.forEachIndexed { index, icon ->
                    val isFirst = index == 0
                    val isLast = index == AppIcon.ALL.lastIndex

                    val button = AppIconRadioButton(context)

                    button.apply {
                        defaultIcon = R.mipmap.ic_launcher

                        LayoutInflater.from(context)
                            .inflate(R.layout.item_radio_button_app_icon, this, true)

                        setupViews()
                        setupListeners()

                        setIconResource(icon.iconRes)
                        setTitle(context.getString(icon.titleRes))

                        // Outer edges get the full margin and inner edges half. Two neighbours
                        // then sit half + half apart, so every gap is about one margin: 16px gives
                        // 16 at the edges and 8 + 8 between icons.
                        val marginDesired = context.resources.getDimensionPixelSize(R.dimen.app_icon_margin)
                        val marginHalf = marginDesired / 2
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                                marginStart = if (isFirst) marginDesired else marginHalf
                                marginEnd = if (isLast) marginDesired else marginHalf
                            }
                    }?.let {
                        iconButtons[icon] = it
                        group.addView(it)
                        // The selection is stored only if the change listener accepts it.
                        // notifyChanged() rebinds, which rebuilds the buttons and re-marks the
                        // selection.
                        it.setOnClickListener {
                            if (callChangeListener(icon)) {
                                selectedIcon = icon
                                notifyChanged()
                            }
                        }
                    }
                }
            }

            // Runs after all buttons exist, so exactly the button for selectedIcon is marked and
            // the rest are cleared.
            iconButtons.forEach { (icon, button) ->
                if (icon == selectedIcon) {
                    button.markSelected()
                } else {
                    button.markUnselected()
                }
            }
        }
    }
}
