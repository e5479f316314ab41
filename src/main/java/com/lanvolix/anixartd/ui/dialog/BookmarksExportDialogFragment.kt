/*
 * Two-step export dialog that keeps its choices in fields. onCreateDialog loads the list names and
 * keys, sizes the tick array from the keys and builds the first dialog, where the radio group sets
 * exportType and the sort button opens a popup menu. exportBookmarks then opens a multi-choice
 * dialog over listNames that reads and writes the same checkedItems array. exportBookmarks depends
 * on fields filled in onCreateDialog, so it must run after it.
 */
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
 * Bookmarks export: the file type (0 CSV, 1 TXT), the sort, the extra fields and then the profile
 * lists to export. Continue answers with CHOOSE_TYPE_CONTINUE_BUTTON (see ClickActionListener 1).
 */
class BookmarksExportDialogFragment : BaseDialogFragment<DialogBookmarksExportBinding>() {
    /**
     * 0 until a radio button other than TXT is clicked; the TXT item sets 1.
     */
    var exportType = 0
    @JvmField
    var sortType = 0
    /**
     * Display names for the lists dialog; listKeys supplies the size of checkedItems.
     */
    var listNames: Array<String>? = null
    var listKeys: Array<String>? = null
    @JvmField
    var checkedItems = BooleanArray(0)
    var selectedListIds: ArrayList<Int>? = ArrayList()
    var extraFields: ArrayList<Int>? = ArrayList()

    /** The ticks of the lists dialog, by the positions of listKeys. */
    val selectedItems: BooleanArray?
        get() = checkedItems

    /**
     * Read-only view of sortType.
     */
    val selectedSort: Int
        get() = sortType

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        listNames = resources.getStringArray(R.array.profile_lists)
        listKeys = resources.getStringArray(R.array.profile_list_ids)
        // Recreated on every onCreateDialog, so ticks from an earlier build are cleared.
        checkedItems = BooleanArray(listKeys!!.size)
        val binding = DialogBookmarksExportBinding.inflate(layoutInflater)
        this.binding = binding
        binding.containerCustom.setOnRadioClickListener(object : CustomRadioGroup.OnRadioButtonListener {
            override fun onClick(v: View) {
                // Any radio button other than the TXT item sets 0.
                exportType = if (v === binding.bookmarksTxtItem) 1 else 0
            }
        })
        // A fresh popup is inflated on each click and handed on together with this fragment.
        binding.spinner.setOnClickListener { anchor ->
            val menu = PopupMenu(requireContext(), anchor)
            menu.inflate(R.menu.bookmarks_export_sort)
            ArticleDeleteConsumer(10, menu, this).invoke(anchor)
        }
        // Both buttons are created with null listeners; further wiring is attached in the show
        // listener, once the buttons exist.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.bookmarks_export_start, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener(DialogShowListener(this, 0))
        return dialog
    }

    /** Opens the lists dialog; its positive button runs the export (ClickActionListener 1). */
    fun exportBookmarks() {
        // Passing checkedItems means the dialog opens with the ticks already held by the fragment.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.bookmarks_export_lists)
            .setMultiChoiceItems(listNames, checkedItems, MultiChoiceListener(this, 0))
            .setPositiveButton(R.string.bookmarks_export_start, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // As with the first dialog, button handling is attached once the dialog is shown.
        dialog.setOnShowListener(DialogShowListener(this, 1))
        dialog.show()
    }

    /**
     * Same as exportBookmarks.
     */
    fun export() = exportBookmarks()
}
