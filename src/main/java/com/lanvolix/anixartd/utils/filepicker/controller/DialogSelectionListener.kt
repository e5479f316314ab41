package com.lanvolix.anixartd.utils.filepicker.controller

/**
 * Receives the absolute paths of the files picked in a FilePickerDialog.
 */
interface DialogSelectionListener {
    fun onSelectedFilePaths(files: Array<String>)
}
