package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import java.io.File

import kotlin.jvm.internal.Ref

class DeleteTempFilesTask(
    private val firstFileRef: Ref.ObjectRef<File?>,
    private val secondFileRef: Ref.ObjectRef<File?>,
    private val thirdFileRef: Ref.ObjectRef<File?>,
    private val keptPath: String
) {
    // The second and third files are left in place when they point at keptPath.
    fun execute(): Boolean? {
        // The first file is deleted even when its path equals keptPath.
        firstFileRef.element?.delete()
        secondFileRef.element?.let {
            if (it.absolutePath == keptPath) null else it
        }?.delete()
        // Only the third file's outcome is returned: null when it is absent or kept.
        return thirdFileRef.element?.let {
            if (it.absolutePath == keptPath) null else it
        }?.delete()
    }
}
