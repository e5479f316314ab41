package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ExportRepository
import com.lanvolix.anixartd.repository.ImportRepository
import com.lanvolix.anixartd.ui.state.main.export.ExportState
import moxy.InjectViewState

/**
 * Bookmarks import and export of the data settings; state keeps the export being written.
 */
@InjectViewState
class DataPreferencePresenter(
    @JvmField val importRepository: ImportRepository,
    @JvmField val exportRepository: ExportRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<ExportState, DataPreferenceView>(ExportState()) {
    companion object {
        const val INDEX = 0
        const val START_PAGE = 0
        const val defaultPage = 0
    }
}
