/*
 * Builds the top settings screen from XML. Ten rows get a MainPreferenceClickListener carrying
 * their position, so a single listener class serves the sub-screen links, pages, update check and
 * bug report. The night mode list is set to the stored index and changes go to MultiCallback2 with
 * selector 26. The back button goes through MultiActionClickListener with 12, not directly to
 * onBackPressed as on the sub-screens.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import protection.strings.decoder.StringDecoder
import unnamed.MainPreferenceClickListener
import unnamed.MultiActionClickListener
import unnamed.MultiCallback2

/**
 * The settings hub: links to the sub-screens, the rules and FAQ pages, the update check, a bug
 * report by e-mail, and the night-mode choice.
 */
@AndroidEntryPoint
class MainPreferenceFragment : Hilt_MainPreferenceFragment<MainPreferencePresenter>(), MvpView {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_main, rootKey)
        // The index passed is the key's position (rules 0 up to faq 9), so inserting or reordering
        // keys changes the action each row runs.
        listOf(
            "rules", "check_updates", "report_bug", "notifications", "playback", "appearance",
            "data", "ads", "additional", "faq"
        ).forEachIndexed { kind, key ->
            findPreference<Preference>(key)?.onPreferenceClickListener = MainPreferenceClickListener(this, kind)
        }
        findPreference<ListPreference>("night_mode")?.apply {
            // The stored int is used as an index into the list's entries; a missing key selects
            // the first entry.
            setValueIndex(presenter.prefs.prefs.getInt(StringDecoder.decode(-27412588979766L), 0))
            onPreferenceChangeListener = MultiCallback2(26, this, this@MainPreferenceFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings)
        binding?.backButton?.setOnClickListener(MultiActionClickListener(this, 12))
        return view
    }

    /**
     * The address of a page of the site, e.g. "rules" or "faq".
     */
    fun buildUrl(path: String): String = presenter.prefs.siteUrl.trimEnd('/') + "/" + path

    companion object {
        const val CLASS_MARKER = 0
        const val INITIAL_INDEX = 0
    }
}
