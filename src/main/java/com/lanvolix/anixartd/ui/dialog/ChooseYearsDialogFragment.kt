package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChooseYearsBinding
import java.util.Calendar
import unnamed.ChooseYearsClickListener
import unnamed.ChooseYearsFormatter
import unnamed.YearPickerListener

/**
 * Picks a release year interval. The start picker's lowest position reads "from" and the end
 * picker's highest "to": left there, that bound is not chosen. The interval goes back as
 * "SELECTED_START_YEAR_VALUE" / "SELECTED_END_YEAR_VALUE" (-1 both when cleared).
 */
class ChooseYearsDialogFragment : BaseDialogFragment<DialogChooseYearsBinding>() {
    @JvmField val minYear = MIN_YEAR
    @JvmField val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
    @JvmField val yearFromWordValue = minYear - 1
    @JvmField val yearToWordValue = maxYear + 1
    @JvmField var initialStartYear = yearFromWordValue
    @JvmField var initialEndYear = yearToWordValue
    @JvmField var startYear = yearFromWordValue
    @JvmField var endYear = yearToWordValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = savedInstanceState ?: arguments
        startYear = args?.getInt("SELECTED_START_YEAR_VALUE", initialStartYear) ?: initialStartYear
        endYear = args?.getInt("SELECTED_END_YEAR_VALUE", initialEndYear) ?: initialEndYear
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogChooseYearsBinding.inflate(layoutInflater)
        this.binding = binding
        binding.intervalStartPicker.apply {
            minValue = yearFromWordValue
            maxValue = minOf(endYear, maxYear)
            value = startYear
            setFormatter(ChooseYearsFormatter(this@ChooseYearsDialogFragment, 0))
            setOnValueChangedListener(YearPickerListener(this@ChooseYearsDialogFragment, 0))
        }
        binding.intervalEndPicker.apply {
            minValue = maxOf(startYear, minYear)
            maxValue = yearToWordValue
            value = endYear
            setFormatter(ChooseYearsFormatter(this@ChooseYearsDialogFragment, 1))
            setOnValueChangedListener(YearPickerListener(this@ChooseYearsDialogFragment, 1))
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.date_year)
            .setView(binding.root)
            .setNeutralButton(R.string.text_reset, ChooseYearsClickListener(this, 0))
            .setPositiveButton(R.string.apply, ChooseYearsClickListener(this, 1))
            .create()
    }

    /** Hands the result to the fragment that showed the dialog (or the activity). */
    fun handleIntent(intent: Intent, category: String): Boolean =
        ((parentFragment as? BaseDialogListener) ?: dialogListener)?.handleIntent(intent, tag, category) ?: false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("SELECTED_START_YEAR_VALUE", startYear)
        outState.putInt("SELECTED_END_YEAR_VALUE", endYear)
    }

    companion object {
        const val MIN_YEAR = 1950
    }
}
