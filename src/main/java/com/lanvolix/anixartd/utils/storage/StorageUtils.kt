package com.lanvolix.anixartd.utils.storage

import java.io.File
import java.util.Locale

object StorageUtils {

    /** The size in the largest unit that keeps it at 1 or more: 1536 gives "1.5 KB", 0 gives "0 B". */
    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    @JvmStatic
    fun formatSize(bytes: Long) = formatFileSize(bytes)

    /** The total size of the files under the directory, 0 where it does not exist. */
    @JvmStatic
    fun getDirectorySize(directory: File): Long =
        directory.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
