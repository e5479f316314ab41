/*
 * Contract for the data settings screen: import status, success, limit reached and failure, plus
 * export success and failure, each delivered once.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface DataPreferenceView : MvpView {
    fun onBookmarksImportStatus()
    fun onBookmarksImport()
    fun onBookmarksImportLimitReached()
    fun onBookmarksImportFailed()
    fun onBookmarksExport()
    fun onBookmarksExportFailed()
}
