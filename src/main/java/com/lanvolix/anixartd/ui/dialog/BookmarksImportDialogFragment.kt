/*
 * Import dialog that keeps its progress in fields. The file picker is registered in onCreate,
 * pickFile launches it, and a returned URI goes to a result handler. onUriSelected reads
 * selectedUri into importJson and passes it to onChooseJson, which parses the text into a new
 * importer of the chosen source. Any read or parse failure clears both importJson and importer and
 * shows a toast. applyDialogView shows the file's name only when both the URI and its text are
 * present.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBookmarksImportBinding
import com.lanvolix.anixartd.importer.Importer
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import com.lanvolix.anixartd.utils.ui.setOnClick
import org.json.JSONArray
import unnamed.ActivityResultHandler
import unnamed.IndexedClickListener
import unnamed.UiActionHandler

/**
 * Bookmarks import: the source site, then the JSON file exported there. The file's entries fill
 * the importer's status sets; Continue answers with CHOOSE_TYPE_CONTINUE_BUTTON (SwitchingCallback 2).
 */
class BookmarksImportDialogFragment : BaseDialogFragment<DialogBookmarksImportBinding>() {
    /**
     * Null until a radio button is clicked; while null, onChooseJson only shows the missing-source
     * toast.
     */
    var importSource: String? = null
    var importer: Importer? = null
    /**
     * Text of the chosen file; null when nothing has been read or reading failed.
     */
    @JvmField
    var importJson: String? = null
    /**
     * Uri.EMPTY while the picker is open, reset to null when it returns no URI.
     */
    var pendingUri: Uri? = null
    var selectedUri: Uri? = null
    /**
     * Registered in onCreate, since activity-result launchers must be registered while the
     * fragment is being created.
     */
    private lateinit var filePicker: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cancelled pick (null URI) only resets pendingUri.
        filePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) ActivityResultHandler(this, 1).onActivityResult(uri) else pendingUri = null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBookmarksImportBinding.inflate(layoutInflater)
        this.binding = binding
        binding.containerCustom.setOnRadioClickListener(object : CustomRadioGroup.OnRadioButtonListener {
            override fun onClick(v: View) {
                // Every radio click sets the same source string.
                importSource = "Shikimori"
            }
        })
        // The choose button is routed through a shared action handler.
        binding.choose.setOnClick(UiActionHandler(this, 17))
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.apply, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Setting the button's own click listener once shown replaces the builder's default, so
        // Apply does not dismiss on its own.
        dialog.setOnShowListener { dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(IndexedClickListener(this, 11)) }
        return dialog
    }

    fun pickFile() {
        // Marks a pick as pending before the picker opens.
        pendingUri = Uri.EMPTY
        // The picker is limited to JSON files.
        filePicker.launch("application/json")
    }

    /** Reads the chosen file; its text is parsed at once. */
    fun onUriSelected() {
        // Returns silently when no URI has been chosen.
        val uri = selectedUri ?: return
        // use closes the stream. If openInputStream returns null, importJson becomes null and
        // onChooseJson returns at once.
        importJson = try {
            requireContext().contentResolver.openInputStream(uri)?.use { it.reader().readText() }
        } catch (e: Exception) {
            // Clearing both fields makes applyDialogView show the drop hint again.
            importJson = null
            importer = null
            Toast.makeText(requireContext(), R.string.export_not_open, Toast.LENGTH_SHORT).show()
            return
        }
        onChooseJson()
    }

    /** Fills a new importer of the chosen source from the entries' titles by their status. */
    fun onChooseJson() {
        // Returns without effect when no text has been read.
        val json = importJson ?: return
        // A missing source only shows a toast; any previous importer is kept.
        val source = importSource ?: return onImportSourceMissing()
        try {
            // A new importer is created on each parse, so choosing another file replaces the
            // earlier entries instead of merging them.
            val importer = Importer.createImporter(source)
            val entries = JSONArray(json)
            for (i in 0 until entries.length()) {
                val entry = entries.getJSONObject(i)
                val title = entry.optString("target_title")
                // Each status picks one of the importer's sets; an unknown or missing status gives
                // null and the entry is skipped. For example,
                // {"target_title":"X","status":"dropped"} adds "X" to importer.names.
                when (entry.optString("status")) {
                    "watching" -> importer.titles
                    "planned" -> importer.genres
                    "completed" -> importer.statuses
                    "on_hold" -> importer.pendingIds
                    "dropped" -> importer.names
                    "rewatching" -> importer.rewatchingEntries
                    else -> null
                }?.add(title)
            }
            // Assigned only after the whole array has parsed, so a failure partway through leaves
            // no importer.
            this.importer = importer
        } catch (e: Exception) {
            // Text that is not a JSON array, or an element that is not an object, ends up here.
            importJson = null
            importer = null
            Toast.makeText(requireContext(), R.string.export_not_open, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Toast only; the fields are not changed.
     */
    fun onImportSourceMissing() {
        Toast.makeText(requireContext(), R.string.bookmarks_import_source_missing, Toast.LENGTH_SHORT).show()
    }

    /** Shows the chosen file's name in place of the drop hint. */
    fun applyDialogView(view: View?) {
        if (view == null) return
        // Both the URI and its text are required, so a file that failed to read keeps the hint
        // visible.
        val chosen = selectedUri != null && importJson != null
        binding.importDropFileHint.visibility = if (chosen) View.GONE else View.VISIBLE
        binding.choose.text = if (chosen) selectedUri!!.lastPathSegment else getString(R.string.bookmarks_import_choose_file)
    }

    /**
     * Returns whatever forwardIntent reports for the given key.
     */
    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
