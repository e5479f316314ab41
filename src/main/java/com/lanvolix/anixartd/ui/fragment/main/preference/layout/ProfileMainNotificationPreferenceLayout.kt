/*
 * Shows a preference row of three card radio buttons and stores the chosen notification status as
 * an Int in selectedStatus. Binding marks statusSelected for 2 and statusRelease for 3. Any other
 * value, including the starting 0, marks statusAll. A card click or updateStatus offers the value
 * to callChangeListener; if it is accepted, dependents are notified and the row rebinds so the
 * marks follow.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.PreferenceNotificationStatusBinding
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import com.lanvolix.anixartd.ui.view.radiobutton.types.CardRadioButton

open class ProfileMainNotificationPreferenceLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr, 0), CustomRadioGroup.OnRadioButtonListener {

    var selectedStatus = 0

    /** The selected card under the status dialog's names: set, then redrawn with its text. */
    var status by ::selectedStatus

    fun currentStatus() = selectedStatus

    /**
     * Unlike onClick, this stores the value only after the change listener accepts it.
     */
    fun updateStatus(status: Int) {
        if (callChangeListener(status)) {
            selectedStatus = status
            notifyDependencyChange(shouldDisableDependents())
            notifyChanged()
        }
    }

    fun applyStatusText() = notifyChanged()

    final override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        with(PreferenceNotificationStatusBinding.bind(holder.itemView)) {
            var selectedFirstItem: CardRadioButton = statusAll
            radioGroup.apply {
                setOnRadioClickListener(this@ProfileMainNotificationPreferenceLayout)
                // Clears earlier marks before one card is marked, because the same view can be
                // bound again.
                resetStates()
                // For example, 3 picks statusRelease, while 1 or 0 keep the default statusAll.
                when (selectedStatus) {
                    2 -> selectedFirstItem = statusSelected
                    3 -> selectedFirstItem = statusRelease
                }
                setSelectedButtonToSelectedState(selectedFirstItem)
            }
        }


    }

    final override fun onClick(v: View) {
        // Maps the card id to 1, 2 or 3. An unknown id leaves the previous value, and that value
        // is what gets reported.
        when (v.id) {
            R.id.statusAll -> selectedStatus = 1

            R.id.statusSelected -> selectedStatus = 2

            R.id.statusRelease -> selectedStatus = 3
        }
        if (callChangeListener(selectedStatus)) {
            notifyDependencyChange(shouldDisableDependents())
            notifyChanged()
        }
    }
}
