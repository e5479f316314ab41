/*
 * Shows a preference row with an optional title and two card radio buttons that choose between
 * view type 0 (statusList) and view type 1 (statusCard). The title is read once from the XML
 * attributes. Each bind shows or hides the title and marks statusCard for 1 and statusList for any
 * other value. A click sets viewType; if the change listener accepts it, dependents are notified
 * and the row rebinds.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference.layout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.PreferenceViewTypeBinding
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import com.lanvolix.anixartd.ui.view.radiobutton.types.CardRadioButton
import com.lanvolix.anixartd.utils.ui.setGoneIf

open class ViewTypePreferenceLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr, 0), CustomRadioGroup.OnRadioButtonListener {

    var viewType = 0
    var title: String? = ""

    val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.attrsSingle, 0, 0)

    init {
        attributes.apply {
            try {
                // Reads index 0 of attrsSingle; the array is recycled in finally even when reading
                // fails.
                title = getString(0)
            } finally {
                recycle()
            }
        }
    }

    final override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        with(PreferenceViewTypeBinding.bind(holder.itemView)) {
            title.apply {
                setGoneIf(this@ViewTypePreferenceLayout.title.isNullOrEmpty())
                text = this@ViewTypePreferenceLayout.title
            }
            var selectedFirstItem: CardRadioButton = statusList
            radioGroup.apply {
                setOnRadioClickListener(this@ViewTypePreferenceLayout)
                // Clears earlier marks so only one card stays marked after a rebind.
                resetStates()
                when (viewType) {
                    1 -> selectedFirstItem = statusCard
                }
                setSelectedButtonToSelectedState(selectedFirstItem)
            }
        }


    }

    final override fun onClick(v: View) {
        when (v.id) {
            R.id.statusList -> viewType = 0

            R.id.statusCard -> viewType = 1
        }
        if (callChangeListener(viewType)) {
            notifyDependencyChange(shouldDisableDependents())
            notifyChanged()
        }
    }
}
