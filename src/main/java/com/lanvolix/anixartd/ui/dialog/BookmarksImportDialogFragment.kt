package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBookmarksImportBinding
import com.lanvolix.anixartd.importer.Importer
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.setClickAction
import unnamed.ActivityResultHandler
import unnamed.IndexedClickListener
import unnamed.UiActionHandler

/**
 * Imports bookmarks from a list exported by another tracker: choose the source, then the file.
 * The file's entries are sorted into the importer's lists by their status; the import button
 * (IndexedClickListener action 11) hands them to the host.
 */
class BookmarksImportDialogFragment : BaseDialogFragment<DialogBookmarksImportBinding>(),
    CustomRadioGroup.OnRadioButtonListener {

    @JvmField var importSource: String? = null
    @JvmField var importer: Importer? = null
    @JvmField var importJson: String? = null
    @JvmField var pendingUri: Uri? = null
    @JvmField var selectedUri: Uri? = null

    private val picker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // A cancelled pick brings no file: the dialog stays as it was.
            if (uri != null) ActivityResultHandler(this, 1).onActivityResult(uri) else pendingUri = null
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val views = DialogBookmarksImportBinding.inflate(layoutInflater)
        binding = views
        views.shikimoriItem.title = SOURCE_SHIKIMORI
        views.containerCustom.setOnRadioClickListener(this)
        views.choose.setClickAction(UiActionHandler(this, 17))
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.bookmarks_import)
            .setView(views.root)
            .setPositiveButton(R.string.bookmarks_import_button, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Set once shown, so that the dialog stays open until the import is handed over.
        dialog.setOnShowListener { d ->
            (d as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(IndexedClickListener(this, 11))
            applyDialogView(d.window?.decorView)
        }
        return dialog
    }

    override fun onClick(v: View) {
        importSource = SOURCE_SHIKIMORI
        onChooseJson()
    }

    fun pickFile() {
        pendingUri = Uri.EMPTY
        picker.launch("*/*")
    }

    /** Reads the picked file; its entries are sorted at once when a source is chosen. */
    fun onUriSelected() {
        val uri = selectedUri ?: return
        importJson = try {
            requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            null
        }
        if (importJson == null) DialogUtils.showToast(context, getString(R.string.bookmarks_import_file_unreadable))
        else onChooseJson()
    }

    /**
     * Sorts the chosen file's entries (a JSON array of {target_title, status}) into the
     * importer's lists; a file that is no such array leaves no importer.
     */
    fun onChooseJson() {
        val source = importSource ?: return
        val json = importJson ?: return
        importer = try {
            Importer.createImporter(source).also { importer ->
                for (entry in ObjectMapper().readTree(json)) {
                    val title = entry.path("target_title").asText()
                    when (entry.path("status").asText()) {
                        "watching" -> importer.titles?.add(title)
                        "planned" -> importer.genres?.add(title)
                        "completed" -> importer.statuses?.add(title)
                        "on_hold" -> importer.pendingIds?.add(title)
                        "dropped" -> importer.names?.add(title)
                        "rewatching" -> importer.rewatchingEntries.add(title)
                    }
                }
            }
        } catch (e: Exception) {
            DialogUtils.showToast(context, getString(R.string.bookmarks_import_file_unreadable))
            null
        }
        applyDialogView(dialog?.window?.decorView)
    }

    fun onImportSourceMissing() {
        DialogUtils.showToast(context, getString(R.string.bookmarks_import_choose_source))
    }

    /** Shows the chosen file and lets the import run only once its entries are read. */
    fun applyDialogView(view: View?) {
        if (view == null) return
        binding.importDropFileHint.text = selectedUri?.lastPathSegment.orEmpty()
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = importer != null
    }

    fun sendResult(intent: Intent?, category: String?): Boolean = forwardIntent(intent, category)

    companion object {
        const val SOURCE_SHIKIMORI = "Shikimori"
    }
}
