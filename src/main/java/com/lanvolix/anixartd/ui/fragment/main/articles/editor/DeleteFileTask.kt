/*
 * Deletes whatever file fileRef holds when execute runs, returning null if fileRef holds none.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import java.io.File

import kotlin.jvm.internal.Ref

class DeleteFileTask(private val fileRef: Ref.ObjectRef<File?>) {
    fun execute(): Boolean? {
        return fileRef.element?.delete()
    }
}
