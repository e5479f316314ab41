/*
 * Builds the data settings screen. Each of its four rows hands its tap to
 * DataPreferenceClickListener with that row's position. The dialogs those taps open report back
 * through handleIntent, which routes each result by dialog tag and button category to the cache
 * size preference or to the presenter's import and export. The presenter then answers through the
 * DataPreferenceView callbacks, which write the export file or show a toast. clearGlideCache does
 * its deleting on the IO dispatcher and returns to the main thread for the UI.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.bumptech.glide.Glide
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter
import com.lanvolix.anixartd.presentation.main.preference.DataPreferenceView
import com.lanvolix.anixartd.network.request.bookmarks.BookmarksImportRequest
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.BookmarksImportDialogFragment
import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import protection.strings.decoder.StringDecoder
import unnamed.DataPreferenceClickListener

/**
 * Data settings: bookmarks import and export, the image cache size and clearing the image cache.
 */
@AndroidEntryPoint
class DataPreferenceFragment : Hilt_DataPreferenceFragment<DataPreferencePresenter>(), DataPreferenceView,
    BaseDialogFragment.BaseDialogListener {

    /**
     * Written before an exported file's text, so spreadsheet programs read it as UTF-8.
     */
    val bom = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setPreferencesFromResource(R.xml.preference_data, rootKey)
        // The index is the position in this list (import 0, export 1, cache_size 2, clear_cache
        // 3), so reordering the keys changes which action a row runs.
        listOf("import_bookmarks", "export_bookmarks", "cache_size", "clear_cache").forEachIndexed { kind, key ->
            findPreference<Preference>(key)?.onPreferenceClickListener = DataPreferenceClickListener(this, kind)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.titleView?.text = getString(R.string.settings_data)
        binding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    /**
     * Empties Glide's disk cache and the image cache folder off the main thread, then closes the
     * loading dialog and says how much was freed.
     */
    fun clearGlideCache(context: Context, cacheSize: Long, cacheDir: File, dialog: LoadingDialogFragment) {
        // Glide's clearDiskCache must not run on the main thread, hence Dispatchers.IO.
        // lifecycleScope cancels the job when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
            cacheDir.deleteRecursively()
            // The dialog and toast are touched only back on the main thread;
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state
            // is saved.
            withContext(Dispatchers.Main) {
                dialog.dismissAllowingStateLoss()
                DialogUtils.showToast(context, getString(R.string.cache_cleared))
            }
        }
    }

    /**
     * The import dialog's lists start the import, the export dialog's choice the export; the cache
     * size dialog's saved size is stored where its preference reads it.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun handleIntent(intent: Intent?, dialogTag: String?, category: String?): Boolean {
        // The cache size save is checked first, regardless of the continue-button test below; a
        // missing extra stores 512.
        if (intent != null && category == "SAVE_BUTTON" && dialogTag == "CACHE_SIZE_DIALOG_TAG") {
            presenter.prefs.sharedPreferences.edit().putLong(StringDecoder.decode(-49810843428406L), intent.getLongExtra("CACHE_SIZE_VALUE", 512)).apply()
            return true
        }
        // Any other result without an intent, or from a button other than continue, is reported as
        // unhandled by returning false.
        if (intent == null || category != "CHOOSE_TYPE_CONTINUE_BUTTON") return false
        if (dialogTag == "BOOKMARKS_IMPORT_TAG") {
            // A missing or wrongly typed extra becomes an empty list, so a status with nothing
            // picked is sent as empty instead of failing.
            fun titles(key: String) = intent.getSerializableExtra(key) as? Collection<String> ?: emptyList()
            presenter.importBookmarks(
                BookmarksImportRequest(
                    intent.getStringExtra("SELECTED_IMPORTER_NAME_VALUE"), titles("STATUS_WATCHING_VALUE"),
                    titles("STATUS_PLANS_VALUE"), titles("STATUS_COMPLETED_VALUE"), titles("STATUS_HOLD_ON_VALUE"),
                    titles("STATUS_DROPPED_VALUE")
                )
            )
            return true
        }
        // An unknown dialog tag is left unhandled.
        if (dialogTag != "BOOKMARKS_EXPORT_TAG") return false
        // Missing ints default to 0 and missing lists to empty lists, so an incomplete result
        // still starts an export with defaults.
        presenter.exportBookmarks(
            intent.getIntExtra("BOOKMARKS_EXPORT_TYPE_VALUE", 0),
            intent.getIntExtra("BOOKMARKS_SELECTED_SORT_VALUE", 0),
            intent.getSerializableExtra("BOOKMARKS_EXPORT_PROFILE_LISTS_VALUE") as? ArrayList<Int> ?: arrayListOf(),
            intent.getSerializableExtra("BOOKMARKS_EXTRA_FIELDS_VALUE") as? ArrayList<Int> ?: arrayListOf()
        )
        return true
    }

    /** Writes the export into the app's documents folder (a CSV after the UTF-8 mark). */
    override fun onBookmarksExport() {
        val state = presenter.state
        // getExternalFilesDir returns null when shared storage is unavailable, and the file then
        // goes to internal storage.
        val dir = requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS) ?: requireContext().filesDir
        // Without a file name the method returns before writing or toasting; an existing file with
        // the same name is overwritten.
        File(dir, state.fileName ?: return).writeBytes(
            (if (state.exportFormat == 0) bom else ByteArray(0)) + state.content.orEmpty().toByteArray()
        )
        DialogUtils.showToast(context, getString(R.string.export_success_summary))
    }

    override fun onBookmarksExportFailed() = showExportError()

    fun showExportError() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    /** No import is running: the import dialog opens. */
    override fun onBookmarksImportStatus() {
        // The tag matches the one handleIntent checks, so this dialog's continue result comes back
        // there.
        BookmarksImportDialogFragment().show(childFragmentManager, "BOOKMARKS_IMPORT_TAG")
    }

    override fun onBookmarksImport() {
        DialogUtils.showToast(context, getString(R.string.bookmarks_import_started))
    }

    override fun onBookmarksImportLimitReached() {
        DialogUtils.showToast(context, getString(R.string.bookmarks_import_limit_reached))
    }

    override fun onBookmarksImportFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    companion object {
        const val initialValue = 0
    }
}
