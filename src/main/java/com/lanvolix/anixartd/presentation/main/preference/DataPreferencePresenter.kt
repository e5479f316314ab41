/*
 * Builds bookmark exports and sends bookmark imports for the data settings. An export fetches the
 * releases of the chosen lists, sorts them and turns each into a row of strings. It then writes
 * the format, file name and text into state before telling the view. An import posts the request
 * and hands the reply to a callback. Both run on the io scheduler and report on the main thread.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.bookmarks.BookmarksImportRequest
import com.lanvolix.anixartd.network.request.export.ExportBookmarksRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ExportRepository
import com.lanvolix.anixartd.repository.ImportRepository
import com.lanvolix.anixartd.ui.state.main.export.ExportState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.BookmarksImportCallback

/**
 * Bookmarks import and export of the data settings; state keeps the export being written.
 */
@InjectViewState
class DataPreferencePresenter(
    @JvmField val importRepository: ImportRepository,
    @JvmField val exportRepository: ExportRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<ExportState, DataPreferenceView>(ExportState()) {

    /**
     * Exports the releases of the chosen profile lists: sorted by title (0), list status (1) or
     * own vote (2, highest first); each row the title, then the chosen extra fields in their order
     * (0 original title, 1 other title, 2 list status, 3 own vote); CSV (format 0) or text.
     */
    fun exportBookmarks(format: Int, sort: Int, lists: List<Int>, extraFields: List<Int>) {
        exportRepository.api.bookmarks(ExportBookmarksRequest(lists), exportRepository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val releases = response.releases.orEmpty().sortedWith(
                    when (sort) {
                        // A null status or a null vote sorts as 0. sortedWith is stable, so ties
                        // keep the server's order.
                        1 -> compareBy<Release> { it.profileListStatus ?: 0 }
                        2 -> compareByDescending<Release> { it.myVote ?: 0 }
                        else -> compareBy<Release> { it.titleRu.orEmpty() }
                    }
                )
                // Extra fields are sorted first, so the order they were picked in does not matter:
                // [3, 0] gives title, original title, vote. Any code above 2 falls into the vote
                // column, and a repeated code repeats its column.
                val rows = releases.map { release ->
                    listOf(release.titleRu.orEmpty()) + extraFields.sorted().map {
                        when (it) {
                            0 -> release.titleOriginal.orEmpty()
                            1 -> release.titleAlt.orEmpty()
                            // In a row, a null status prints 0 but a null vote prints an empty
                            // string.
                            2 -> (release.profileListStatus ?: 0).toString()
                            else -> release.myVote?.toString().orEmpty()
                        }
                    }
                }
                state.exportFormat = format
                state.fileName = "bookmarks." + if (format == 0) "csv" else "txt"
                // CSV quotes every field and doubles inner quotes, so he said "hi" becomes "he
                // said ""hi""". Text joins fields with " / ". Rows are separated by "\n" with no
                // trailing newline, and no releases give empty content.
                state.content = rows.joinToString("\n") { row ->
                    if (format == 0) row.joinToString(",") { "\"" + it.replace("\"", "\"\"") + "\"" }
                    else row.joinToString(" / ")
                }
                // State is filled before this call, so it already holds the export when the view
                // is told.
                viewState.onBookmarksExport()
            }, { viewState.onBookmarksExportFailed() })
    }

    /** Sends the imported lists; BookmarksImportCallback 1 reports the reply. */
    fun importBookmarks(request: BookmarksImportRequest) {
        importRepository.api.bookmarks(request, importRepository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ BookmarksImportCallback(this, 1).invoke(it) }, { viewState.onBookmarksImportFailed() })
    }

    companion object {
        const val INDEX = 0
        const val START_PAGE = 0
        const val defaultPage = 0
    }
}
