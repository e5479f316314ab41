package com.lanvolix.anixartd.utils.filepicker.model

import java.io.File

/**
 * Where the file picker starts: it lists root and the folders below it.
 */
class DialogProperties {
    var root: File = File("/")
}
