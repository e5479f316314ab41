/*
 * Builds the ad settings screen from its XML resource. It sets each switch from the stored
 * preferences and gives each its own AdPreferenceChangeListener, with index 0 for the ad mode
 * switch and 1 for the personalised ads switch. onCreateView then sets the title and the back
 * button on the base class's binding.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.SwitchPreference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import protection.strings.decoder.StringDecoder
import unnamed.AdPreferenceChangeListener

/**
 * Ad settings: two switches, each stored inverted by its change listener.
 */
@AndroidEntryPoint
class AdPreferenceFragment : Hilt_AdPreferenceFragment<MainPreferencePresenter>(), MvpView {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_ad, rootKey)
        val prefs = presenter.prefs
        findPreference<SwitchPreference>("ad_mode")?.apply {
            // The switch is on only when adMode is exactly 0; any other stored value shows it off.
            isChecked = prefs.adMode == 0
            onPreferenceChangeListener = AdPreferenceChangeListener(this@AdPreferenceFragment, 0)
        }
        findPreference<SwitchPreference>("ad_personal")?.apply {
            // The switch shows the negation of the stored flag, so a missing key (default false)
            // shows it on.
            isChecked = !prefs.prefs.getBoolean(StringDecoder.decode(-41332577986102L), false)
            onPreferenceChangeListener = AdPreferenceChangeListener(this@AdPreferenceFragment, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is read only after super.onCreateView has returned the view; if it is null,
        // the title and back button stay unset.
        binding?.titleView?.text = getString(R.string.settings_ads)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }
}
