package com.lanvolix.anixartd.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once when the list is scrolled to within visibleThreshold items of its end, and
 * not again until the list has grown (the page came in) or the state is reset.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager?,
    savedInstanceState: Bundle? = null
) : RecyclerView.OnScrollListener() {

    var visibleThreshold = 5
    var startPage = 0
    var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    init {
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt(KEY_PAGE, 0)
            previousTotalItemCount = savedInstanceState.getInt(KEY_TOTAL, 0)
            loading = savedInstanceState.getBoolean(KEY_LOADING, true)
        }
    }

    abstract fun onLoadMore()

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        val totalItemCount = manager.itemCount
        val lastVisibleItemPosition = when (manager) {
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            else -> 0
        }
        // The list shrank (it was cleared): paging starts again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startPage
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        // The list grew past its fixed rows (startPage of them): the page asked for has come in.
        if (loading && totalItemCount > maxOf(previousTotalItemCount, startPage)) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            loading = true
            onLoadMore()
        }
    }

    fun resetState() {
        currentPage = startPage
        previousTotalItemCount = 0
        loading = true
    }

    fun reset() = resetState()

    fun onRefresh() = resetState()

    fun saveState(outState: Bundle) {
        outState.putInt(KEY_PAGE, currentPage)
        outState.putInt(KEY_TOTAL, previousTotalItemCount)
        outState.putBoolean(KEY_LOADING, loading)
    }

    private companion object {
        const val KEY_PAGE = "endless_scroll_page"
        const val KEY_TOTAL = "endless_scroll_total"
        const val KEY_LOADING = "endless_scroll_loading"
    }
}
