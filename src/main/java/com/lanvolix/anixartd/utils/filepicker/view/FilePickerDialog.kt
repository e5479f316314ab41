package com.lanvolix.anixartd.utils.filepicker.view

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import com.lanvolix.anixartd.utils.filepicker.controller.DialogSelectionListener
import com.lanvolix.anixartd.utils.filepicker.model.DialogProperties
import java.io.File

/**
 * A dialog that lists the folders and files under the properties' root. Tapping a folder opens it,
 * ".." goes up (never above root), and tapping a file hands its path to the selection listener and
 * closes the dialog.
 */
class FilePickerDialog(context: Context, private val properties: DialogProperties) : AppCompatDialog(context) {
    var selectionListener: DialogSelectionListener? = null
    private val list = ListView(context)
    private var current: File = properties.root

    init {
        setContentView(list)
        list.setOnItemClickListener { _, _, position, _ ->
            val entries = entries()
            val picked = entries[position]
            when {
                picked == null -> open(current.parentFile ?: current)
                picked.isDirectory -> open(picked)
                else -> {
                    selectionListener?.onSelectedFilePaths(arrayOf(picked.absolutePath))
                    dismiss()
                }
            }
        }
        open(current)
    }

    /** null stands for "..", shown below root only. */
    private fun entries(): List<File?> {
        val children = current.listFiles()?.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name })).orEmpty()
        return if (current.absolutePath == properties.root.absolutePath) children else listOf(null) + children
    }

    private fun open(dir: File) {
        current = dir
        val names = entries().map { it?.let { f -> if (f.isDirectory) f.name + "/" else f.name } ?: ".." }
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
    }
}
