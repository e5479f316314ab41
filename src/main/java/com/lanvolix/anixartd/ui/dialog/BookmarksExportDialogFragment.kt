package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBookmarksExportBinding
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import unnamed.ArticleDeleteConsumer
import unnamed.DialogShowListener
import unnamed.MultiChoiceListener

/**
 * Chooses what to export: the profile lists (ticked in the list), the file format (CSV or text),
 * the extra columns and the sort. Export hands them to the host under
 * CHOOSE_TYPE_CONTINUE_BUTTON (ClickActionListener action 1 checks that a list is ticked).
 */
class BookmarksExportDialogFragment : BaseDialogFragment<DialogBookmarksExportBinding>(),
    CustomRadioGroup.OnRadioButtonListener {

    /** The profile list statuses, in the order of the list's rows. */
    @JvmField val listKeys: Array<String>? = arrayOf("1", "2", "3", "4", "5")
    @JvmField var checkedItems = BooleanArray(5)
    val selectedItems: BooleanArray? get() = checkedItems
    @JvmField val selectedListIds: ArrayList<Int>? = ArrayList()
    @JvmField val extraFields: ArrayList<Int>? = ArrayList()

    /** 0 CSV, 1 plain text. */
    @JvmField var exportType = 0

    /** 0 title, 1 list status, 2 your vote (set by the sort menu). */
    @JvmField var sortType = 0
    val selectedSort: Int get() = sortType

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val views = DialogBookmarksExportBinding.inflate(layoutInflater)
        binding = views
        views.containerCustom.setOnRadioClickListener(this)
        views.containerCustom.setSelectedButtonToSelectedState(views.bookmarksCsvItem)
        views.spinner.setOnClickListener {
            val menu = PopupMenu(requireContext(), views.spinner)
            menu.inflate(R.menu.bookmarks_export_sort)
            ArticleDeleteConsumer(10, menu, this).invoke(it)
        }
        val titles = listOf(R.string.status_watching, R.string.status_plan, R.string.status_completed,
            R.string.status_hold_on, R.string.status_dropped).map { getString(it) }.toTypedArray()
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.bookmarks_export)
            .setMultiChoiceItems(titles, checkedItems, MultiChoiceListener(this, 0))
            .setView(views.root)
            .setPositiveButton(R.string.bookmarks_export_button, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Set once shown, so that a click with no list ticked leaves the dialog open.
        dialog.setOnShowListener(DialogShowListener(this, 1))
        return dialog
    }

    override fun onClick(v: View) {
        exportType = if (v == binding.bookmarksTxtItem) 1 else 0
    }

    /** Runs the export button's check and hand-over. */
    fun exportBookmarks() {
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
    }

    fun export() = exportBookmarks()
}
