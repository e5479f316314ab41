/*
 * Builds the appearance settings screen from XML. It seeds each custom or stock preference from
 * stored values and attaches a handler that receives this fragment and the objects it needs. The
 * list view type and the flag switch share AppearancePreferenceChangeListener, with indices 0 and
 * 1. The episode widgets switch, the home tab row and the app icon picker get MultiCallback2 or
 * MultiCallback with their own selectors and arguments. onCreateView adds the title and the back
 * button.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.home.HomePresenter
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.ViewTypePreferenceLayout
import com.lanvolix.anixartd.utils.app.AppIconManager
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import protection.strings.decoder.StringDecoder
import unnamed.AppearancePreferenceChangeListener
import unnamed.MultiCallback
import unnamed.MultiCallback2

/**
 * Appearance: the list view type, the default home tab, the app icon and two switches (one kept
 * locally, the episode widgets one also sent to the server).
 */
@AndroidEntryPoint
class AppearancePreferenceFragment : Hilt_AppearancePreferenceFragment<MainPreferencePresenter>(), MvpView {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_appearance, rootKey)
        val prefs = presenter.prefs.prefs
        findPreference<ViewTypePreferenceLayout>("view_type")?.apply {
            // The stored pick (AppearancePreferenceChangeListener writes it) shows as the chosen card.
            viewType = prefs.getInt(StringDecoder.decode(-31488512943670L), 0)
            // Index 0 selects the view type handling; the flag switch below uses index 1 of the
            // same listener class.
            onPreferenceChangeListener = AppearancePreferenceChangeListener(this@AppearancePreferenceFragment, 0)
        }
        findPreference<SwitchPreference>("appearance_flag")?.apply {
            isChecked = prefs.getBoolean(StringDecoder.decode(-32785593067062L), false)
            onPreferenceChangeListener = AppearancePreferenceChangeListener(this@AppearancePreferenceFragment, 1)
        }
        findPreference<SwitchPreference>("episode_widgets")?.apply {
            // This key is a plain literal; the switch is on when the stored hidden flag is true,
            // and off when the key is absent.
            isChecked = prefs.getBoolean("episode_widgets_hidden", false)
            onPreferenceChangeListener = MultiCallback2(0, this@AppearancePreferenceFragment, this)
        }
        findPreference<Preference>("home_tab")?.apply {
            val values = resources.getStringArray(R.array.home_tabs_titles)
            // The summary is the title at the stored index, or at HomePresenter.DEFAULT_TAB when
            // nothing is stored. getOrNull turns an out-of-range index into no summary instead of
            // a crash: with 9 titles, index 2 shows titles[2], and index 12 shows nothing.
            summary = values.getOrNull(prefs.getInt(StringDecoder.decode(-34761278023222L), HomePresenter.DEFAULT_TAB))
            // The same titles array is passed to the click handler, so the choice it offers
            // matches the summary.
            onPreferenceClickListener = MultiCallback(1, this@AppearancePreferenceFragment, this, values)
        }
        findPreference<AppIconPreferenceLayout>("app_icon")?.apply {
            // One AppIconManager both supplies the current icon and goes to the change handler, so
            // both work through the same instance.
            val appIconManager = AppIconManager(requireContext())
            selectedIcon = appIconManager.getCurrentIcon()
            onPreferenceChangeListener = MultiCallback(0, this@AppearancePreferenceFragment, appIconManager, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_appearance)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    companion object {
        const val CLASS_MARKER = 0
    }
}
