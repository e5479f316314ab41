/*
 * Builds the additional settings screen from XML. Two switches start from stored booleans that
 * default to false, and each gets an AdditionalPreferenceListener that receives the fragment and
 * an index, 0 for economy mode and 1 for the alternative connection. The clear_web_data row gets a
 * separate instance with index 0, attached as a click listener instead of a change listener.
 * onCreateView adds the title and a back button that calls the activity's onBackPressed.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import protection.strings.decoder.StringDecoder
import unnamed.AdditionalPreferenceListener

/**
 * Additional settings: economy mode and the alternative connection (each confirmed in a dialog),
 * and clearing the web data.
 */
@AndroidEntryPoint
class AdditionalPreferenceFragment : Hilt_AdditionalPreferenceFragment<MainPreferencePresenter>(), MvpView {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_additional, rootKey)
        val prefs = presenter.prefs.prefs
        findPreference<SwitchPreference>("economy_mode")?.apply {
            // A key that was never written reads as false, so both switches start off on a fresh
            // install.
            isChecked = prefs.getBoolean(StringDecoder.decode(-49510195717686L), false)
            onPreferenceChangeListener = AdditionalPreferenceListener(this@AdditionalPreferenceFragment, 0)
        }
        findPreference<SwitchPreference>("alternative_connection")?.apply {
            isChecked = prefs.getBoolean(StringDecoder.decode(-25870695720502L), false)
            onPreferenceChangeListener = AdditionalPreferenceListener(this@AdditionalPreferenceFragment, 1)
        }
        // This reuses the listener class and index 0, but as onPreferenceClickListener, so it
        // reacts to a tap on the row, not to a value change.
        findPreference<Preference>("clear_web_data")?.onPreferenceClickListener =
            AdditionalPreferenceListener(this, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_additional)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    companion object {
        const val staticMarker = 0
    }
}
