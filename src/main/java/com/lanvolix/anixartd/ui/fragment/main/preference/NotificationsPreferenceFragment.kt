package com.lanvolix.anixartd.ui.fragment.main.preference

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferenceView
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.ProfileMainNotificationPreferenceLayout
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickActionListener
import unnamed.MultiCallback2
import unnamed.MultiChoiceListener
import unnamed.NotificationPreferenceListener
import unnamed.NotificationsPreferenceChangeListener
import unnamed.PreferenceChangeHandler

/**
 * Push categories: each switch is sent to the server as it changes; the new-episode switch also
 * shows or hides the choice of release types and list statuses it applies to.
 */
@AndroidEntryPoint
class NotificationsPreferenceFragment :
    Hilt_NotificationsPreferenceFragment<NotificationsPreferencePresenter>(), NotificationsPreferenceView {

    /**
     * Names and ids (as text) of the release types, once loaded.
     */
    @JvmField
    var entries: Array<String>? = null
    @JvmField
    var entryValues: Array<String>? = null

    /**
     * The list statuses the new-episode pushes are limited to, by index into notificationTypes.
     */
    @JvmField
    var notificationTypes: Array<String>? = null
    @JvmField
    var selectedNotificationTypes: MutableList<Int>? = null
    @JvmField
    var checkedItems: BooleanArray = BooleanArray(0)

    /** The status dialog's ticks and chosen indices, and the status cards it updates on OK. */
    val selectedItems get() = checkedItems
    val selectedIndices get() = selectedNotificationTypes
    val statusLayout get() = findPreference<ProfileMainNotificationPreferenceLayout>("status")!!

    /** Keeps the chosen list statuses in state and shows them (the dialog passes reset false). */
    fun applySelection(indices: List<Int>, @Suppress("UNUSED_PARAMETER") reset: Boolean) {
        presenter.state.selectedStatusIds = indices.toMutableSet()
        refreshViews()
    }

    /**
     * The ids of entryValues, handed to the new-episode switch, which selects them all when it is
     * turned on with none selected.
     */
    private val typeIds = ArrayList<String>()

    private val switches = listOf(
        "report_process", "comment", "my_collection_comment", "article", "my_article_comment",
        "first_episode", "related_release"
    )

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_notifications, rootKey)
        val state = presenter.state
        notificationTypes = resources.getStringArray(R.array.profile_lists)
        selectedNotificationTypes = state.selectedStatusIds.toMutableList()
        checkedItems = BooleanArray(notificationTypes!!.size)
        switches.forEachIndexed { selector, key ->
            findPreference<SwitchPreference>(key)?.onPreferenceChangeListener = PreferenceChangeHandler(state, this, selector)
        }
        val category = findPreference<PreferenceCategory>("episode_category")!!
        val types = findPreference<Preference>("types")!!
        types.onPreferenceClickListener = MultiCallback2(0, this, state.selectedTypeIds)
        // The lists row opens the list chooser (mode 1); the per-release row the releases' own types (mode 0).
        findPreference<Preference>("statuses")?.onPreferenceClickListener = NotificationPreferenceListener(this, 1)
        findPreference<Preference>("release_types")?.onPreferenceClickListener = NotificationPreferenceListener(this, 0)
        findPreference<SwitchPreference>("episode")?.onPreferenceChangeListener = NotificationsPreferenceChangeListener(
            state, this, state.selectedTypeIds, typeIds, category,
            findPreference<ProfileMainNotificationPreferenceLayout>("status")!!, types,
            findPreference<Preference>("statuses")!!, findPreference<SwitchPreference>("first_episode")!!
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_notifications)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter.state.isLoaded) refreshViews() else presenter.loadPreferences()
    }

    /**
     * Loads the settings again, replacing what the state holds.
     */
    fun refreshState() {
        presenter.state.isReset = true
        presenter.loadPreferences()
    }

    /**
     * Shows the state: each switch (the new-episode one with its options or without), and the release types to choose from.
     */
    fun refreshViews() {
        val state = presenter.state
        val values = listOf(
            state.reportProcessNotificationsEnabled, state.commentNotificationsEnabled,
            state.myCollectionCommentNotificationsEnabled, state.articleNotificationsEnabled,
            state.myArticleCommentNotificationsEnabled, state.firstEpisodeNotificationEnabled,
            state.relatedReleaseNotificationsEnabled
        )
        switches.forEachIndexed { index, key -> findPreference<SwitchPreference>(key)?.isChecked = values[index] }
        val episode = findPreference<SwitchPreference>("episode")!!
        episode.isChecked = state.episodeNotificationsEnabled
        (episode.onPreferenceChangeListener as NotificationsPreferenceChangeListener).showOptions(episode.isChecked)
        entries = state.types.map { it.name }.toTypedArray()
        entryValues = state.types.map { it.id.toString() }.toTypedArray()
        typeIds.clear()
        typeIds.addAll(entryValues!!)
        selectedNotificationTypes = state.selectedStatusIds.toMutableList()
    }

    fun updateNotificationTypes() = refreshViews()

    fun updateSelectedIds() = refreshViews()

    /**
     * The user agreed to allow notifications: the system's notification settings of the app open.
     */
    fun onPermissionDialogConfirmed() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
    }

    override fun onShowProgressView() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun onPreferenceLoaded() = refreshViews()

    override fun onFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    /** The status cards' name for applySelection; null (the release card) keeps no list status. */
    fun setChecked(indices: List<Int>?, reset: Boolean) = applySelection(indices.orEmpty(), reset)

    /**
     * Opens the list-status chooser ticked as the selection stands; its OK button keeps the ticks
     * (ClickActionListener 9), and keeps the dialog open while none is ticked.
     */
    fun resetList() {
        checkedItems = BooleanArray(notificationTypes!!.size) { it in selectedNotificationTypes.orEmpty() }
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_push_statuses)
            .setMultiChoiceItems(notificationTypes, checkedItems, MultiChoiceListener(this, 1))
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ClickActionListener(9, this, dialog, context))
        }
        dialog.show()
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val companionValue = 0
    }
}
