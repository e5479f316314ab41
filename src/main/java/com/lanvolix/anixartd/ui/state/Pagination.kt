package com.lanvolix.anixartd.ui.state

class Pagination {
    var pageCount = 0
    var currentPage = 0
    var previousPage = -1
    var pageFlags: Array<Boolean?> = Array(0) { false }
    var looping = false
    var nextPage = 0
    var loadedPages: Array<Int> = arrayOf()
    var isLastPage = false

    /** Steps nextPage on by one until the last page is loaded. */
    fun advance() {
        if (!isLastPage) nextPage++
    }

    fun moveToNextPage() {
        if (pageCount == 0) return
        previousPage = currentPage
        // With pageCount 5 and currentPage 4, (4 + 1) % 5 = 0, so it wraps to the first page.
        var pendingPage = (currentPage + 1) % this.pageCount
        // An already visited page makes the pagination jump to the first unvisited one
        if (pageFlags.getOrNull(pendingPage) == true) pendingPage = pageFlags.indexOf(null)
        // With no unvisited page left, currentPage becomes pageCount, one past the last index.
        if (pendingPage != -1) pageFlags[pendingPage] = true else pendingPage = pageCount
        currentPage = pendingPage
    }
}
