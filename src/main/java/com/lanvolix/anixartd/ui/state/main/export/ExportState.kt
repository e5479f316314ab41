package com.lanvolix.anixartd.ui.state.main.export

import com.lanvolix.anixartd.ui.state.BaseState

class ExportState : BaseState() {
    /**
     * Null means no progress reported yet, which is distinct from 0.
     */
    var progress: Int? = null
    var fileName: String? = null
    /**
     * 0 writes CSV, any other value plain text.
     */
    var exportFormat: Int = 0
    var content: String? = null
}
