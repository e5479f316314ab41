package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.SwitchPreference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import protection.strings.decoder.StringDecoder
import unnamed.MultiCallback2
import unnamed.PlaybackPreferenceChangeListener

/**
 * Playback settings. Each list stores the index of its choice under its own key; the video search
 * switch asks for confirmation the first time it is turned on.
 */
@AndroidEntryPoint
class PlaybackPreferenceFragment : Hilt_PlaybackPreferenceFragment<MainPreferencePresenter>(), MvpView {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_playback, rootKey)
        val prefs = presenter.prefs.prefs
        // The keys the change listener writes, by its index; index 2 stores the chosen value itself.
        val keys = longArrayOf(
            -30620929549878L, -30844267849270L, 0L, -28782683547190L, -29371094066742L, 0L,
            -29057561454134L
        )
        keys.forEachIndexed { index, key ->
            findPreference<ListPreference>("playback_$index")?.apply {
                // Lists 3 and 6 (key 0L) are kept by Prefs.setSelectedValue / setSelectedIndex under their own preference key.
                val stored = prefs.getInt(if (key != 0L) StringDecoder.decode(key) else this.key, 0)
                if (index == 2) value = stored.toString() else setValueIndex(stored.coerceIn(0, entries.size - 1))
                onPreferenceChangeListener = PlaybackPreferenceChangeListener(this, this@PlaybackPreferenceFragment, index)
            }
        }
        findPreference<SwitchPreference>("video_search")?.apply {
            isChecked = prefs.getBoolean(StringDecoder.decode(-33696126133814L), false)
            onPreferenceChangeListener = MultiCallback2(1, this@PlaybackPreferenceFragment, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_playback)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    companion object {
        const val CLASS_MARKER = 0
        const val INITIAL_INDEX = 0
    }
}
