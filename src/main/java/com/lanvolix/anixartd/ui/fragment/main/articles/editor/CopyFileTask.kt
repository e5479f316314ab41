/*
 * Copies sourceFile into targetFile and returns targetFile; copyTo throws when targetFile already
 * exists.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import java.io.File

class CopyFileTask(private val sourceFile: File, private val targetFile: File) {
    fun execute(): File {
        sourceFile.copyTo(targetFile)
        return targetFile
    }
}
