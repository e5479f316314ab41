/*
 * Shows a profile preference screen for a theme and a pinned section, and sends each choice to the
 * presenter instead of letting the list preference save it. A change listener rejects the
 * framework's own update, records the current value and summary, sets a changing flag and calls
 * the presenter. The presenter later reports success, which clears the flag, or calls an error
 * method, which restores the recorded value and summary and shows a message. Profile data is
 * loaded in onViewCreated unless the presenter state already holds loaded themes, in which case
 * that state is replayed.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import com.lanvolix.anixartd.presentation.main.preference.ProfileSectionPreferencePresenter
import com.lanvolix.anixartd.presentation.main.preference.ProfileSectionPreferenceView
import com.lanvolix.anixartd.ui.fragment.BasePreferenceFragment
import com.lanvolix.anixartd.utils.CustomListPreference
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class ProfileSectionPreferenceFragment:
    Hilt_ProfileSectionPreferenceFragment<ProfileSectionPreferencePresenter>(),
    ProfileSectionPreferenceView {
    companion object {
        /**
         * Fallback pinned section id, used when the chosen entry value does not parse as an Int.
         */
        const val defaultValue = 0
    }

    /**
     * Set while a presenter request for that preference is in flight; new changes are ignored
     * until a success or error method clears the flag.
     */
    private var themeChanging = false
    private var pinnedSectionChanging = false
    /**
     * Value and summary shown before the in-flight change, put back by the restore methods when
     * the request fails.
     */
    private var pendingThemeValue: String? = null
    private var pendingThemeSummary: String? = null
    private var pendingPinnedValue: String? = null
    private var pendingPinnedSummary: String? = null
    private var themePreference: CustomListPreference? = null
    private var pinnedSectionPreference: CustomListPreference? = null
    /**
     * Subscription for the initial profile load, disposed in onDestroy so its callbacks stop after
     * the fragment is destroyed.
     */
    private var profileLoad: Disposable? = null
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_profile_section, rootKey)
        themePreference = findPreference("profile_theme")
        pinnedSectionPreference = findPreference<CustomListPreference>("profile_pinned_section")?.apply {
            // Always returns false, so the list preference keeps its current value and the
            // presenter decides the outcome.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                if (pinnedSectionChanging) return@OnPreferenceChangeListener false

                val listPreference = preference as ListPreference
                // For example, an entry value "3" gives 3, while "abc" gives defaultValue 0.
                val newSectionId = (newValue as String).toIntOrNull() ?: defaultValue

                // Choosing the entry that is already selected sends no request.
                if (listPreference.value == newSectionId.toString()) return@OnPreferenceChangeListener false

                pinnedSectionChanging = true
                // Recorded before the request so an error method can put the old value back.
                pendingPinnedValue = listPreference.value
                pendingPinnedSummary = listPreference.summary?.toString()
                presenter.changePinnedSection(newSectionId)
                return@OnPreferenceChangeListener false
            }
            // Reports the click as handled while a pinned section change is pending.
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                if (pinnedSectionChanging) return@OnPreferenceClickListener true
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = presenter.state
        // Preferences are requested only once; afterwards the saved state is shown again
        if (state.initialized && state.themesLoaded) {
            presenter.applyState()
            return
        }
        // The early return also needs themesLoaded, so a view recreated before the themes arrive
        // starts a fresh load.
        state.initialized = true
        // Loading indicators go through the presenter's viewState; a loaded profile goes to
        // onPreferencesLoaded and any error to onPreferencesLoadFailed.
        profileLoad = presenter.preferenceRepository.loadMyProfile()
            .doOnSubscribe { presenter.viewState.showLoading() }
            .doFinally { presenter.viewState.hideLoading() }
            .subscribe({ presenter.onPreferencesLoaded(it) }, { presenter.viewState.onPreferencesLoadFailed() })
    }

    override fun onDestroy() {
        profileLoad?.dispose()
        profileLoad = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The shared layout's title is replaced, and the container stays hidden until setThemes
        // makes it visible.
        binding!!.titleView.text = getString(R.string.profile_showcase_settings)
        binding!!.fragmentContainer.hide()
        binding!!.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        postEvent(RecyclerScrollEvent(listView, 0, 6))
        return binding!!.root
    }

    /**
     * Rebuilds the entries from the theme list with ids as entry values, selects selectedThemeId
     * and shows its name as summary: for themes [(5, "Dark")] and id 5, value becomes "5" and
     * summary "Dark". The theme change listener is attached here, after entries exist.
     */
    override fun setThemes(themes: List<AvailableTheme>, selectedThemeId: Long) {
        themePreference?.apply {
            entries = themes.map { it.name }.toTypedArray()
            entryValues = themes.map { it.id.toString() }.toTypedArray()
            val selectedValue = selectedThemeId.toString()
            value = selectedValue
            val index = findIndexOfValue(selectedValue)
            summary = entries[index]

            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                if (themeChanging) return@OnPreferenceChangeListener false

                val listPreference = preference as ListPreference
                // Unparseable entry values become theme id 0.
                val newThemeId = (newValue as String).toLongOrNull() ?: 0L

                if (listPreference.value == newThemeId.toString()) return@OnPreferenceChangeListener false

                themeChanging = true
                pendingThemeValue = listPreference.value
                pendingThemeSummary = listPreference.summary?.toString()
                presenter.changeTheme(newThemeId)
                return@OnPreferenceChangeListener false
            }

            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                if (themeChanging) return@OnPreferenceClickListener true
                false
            }
        }
        binding!!.fragmentContainer.visibility = View.VISIBLE
    }

    /**
     * Unlike setThemes, an id missing from the entries still sets the value but leaves the summary
     * unchanged.
     */
    override fun setPinnedSection(sectionId: Int) {
        pinnedSectionPreference?.apply {
            val sectionIdString = sectionId.toString()
            value = sectionIdString
            val index = findIndexOfValue(sectionIdString)
            if (index >= 0) {
                summary = entries[index]
            }
        }
    }

    override fun onNetworkError() {
        // A network error can come from either request, so each preference with a pending change is rolled back.
        if (themeChanging) restoreThemePreference()
        if (pinnedSectionChanging) restorePinnedSectionPreference()
        showErrorDialog(getString(R.string.something_went_wrong))
    }

    override fun onPreferencesLoadFailed() {
        showErrorDialog(getString(R.string.error_preferences_load_failed))
    }

    override fun onThemeNotFound() {
        restoreThemePreference()
        showErrorDialog(getString(R.string.error_theme_not_found))
    }

    override fun onInvalidSectionId() {
        restorePinnedSectionPreference()
        showErrorDialog(getString(R.string.error_invalid_section_id))
    }

    override fun onThemeUnavailable() {
        restoreThemePreference()
        showErrorDialog(getString(R.string.error_theme_unavailable))
    }

    override fun onThemeSaveFailed() {
        restoreThemePreference()
        showErrorDialog(getString(R.string.error_theme_save_failed))
    }

    override fun onSectionSaveFailed() {
        restorePinnedSectionPreference()
        showErrorDialog(getString(R.string.error_section_save_failed))
    }

    /**
     * Only the flag is cleared; the recorded value and summary remain until the next change
     * overwrites them.
     */
    override fun onThemeChanged() {
        themeChanging = false
    }

    override fun onPinnedSectionChanged() {
        pinnedSectionChanging = false
    }

    override fun showLoading() {
        binding!!.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.progressBar.hide()
    }

    /**
     * Null recorded values are skipped, so a rollback before any change only clears the flag.
     */
    private fun restoreThemePreference() {
        themeChanging = false
        pendingThemeValue?.let { themePreference?.value = it }
        pendingThemeSummary?.let { themePreference?.summary = it }
    }
    private fun restorePinnedSectionPreference() {
        pinnedSectionChanging = false
        pendingPinnedValue?.let { pinnedSectionPreference?.value = it }
        pendingPinnedSummary?.let { pinnedSectionPreference?.summary = it }
    }
    private fun showErrorDialog(message: String?) {
        DialogUtils.showMessage(context, message)
    }
}
