/*
 * Drives a paging scroll listener by hand: a LinearLayoutManager subclass reports whatever item
 * count and last visible position the test sets, and each simulated scroll calls onScrolled
 * directly, so no adapter or layout is involved. The tests count onLoadMore calls to check three
 * things: a crossing asks once, a larger item count re-arms it, and resetState and a saved Bundle
 * carry the page number.
 */
package com.lanvolix.anixartd.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Paging lists: the next page is asked for once at the threshold, and again only after it came in or a reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EndlessRecyclerViewScrollListenerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Overrides only the two queries the listener reads, so positions come from these fields
     * instead of laid-out children.
     */
    private class Manager(context: Context) : LinearLayoutManager(context) {
        var count = 0
        var last = 0
        override fun getItemCount() = count
        override fun findLastVisibleItemPosition() = last
    }

    @Test
    fun loadsOncePerPageAndAgainAfterReset() {
        val manager = Manager(context)
        val recyclerView = RecyclerView(context)
        var loads = 0
        val listener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore() {
                loads++
            }
        }
        // Each call is a downward scroll of 10 pixels that ends with the given last visible
        // position.
        fun scrollTo(last: Int) {
            manager.last = last
            listener.onScrolled(recyclerView, 0, 10)
        }

        manager.count = 20
        // With 20 items, positions 5 and 15 stay below the trigger and 16 crosses it; 19 then adds
        // nothing because that page is still awaited.
        scrollTo(5)
        scrollTo(15)
        assertEquals(0, loads)
        scrollTo(16)
        scrollTo(19)
        assertEquals(1, loads)
        assertEquals(1, listener.currentPage)

        manager.count = 40
        // The count grew to 40, which ends the wait; 19 is far from the end, and 36 is as near the
        // end of 40 as 16 was to 20.
        scrollTo(19)
        assertEquals(1, loads)
        scrollTo(36)
        assertEquals(2, loads)

        listener.resetState()
        assertEquals(0, listener.currentPage)
        // After resetState a smaller count (20 after 40) still lets the load fire.
        manager.count = 20
        scrollTo(19)
        assertEquals(3, loads)
    }

    @Test
    fun restoredListenerKeepsThePageAndWaitsForIt() {
        val manager = Manager(context).apply { count = 20; last = 16 }
        val recyclerView = RecyclerView(context)
        var loads = 0
        val first = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore() { loads++ }
        }
        first.onScrolled(recyclerView, 0, 10)
        assertEquals(1, loads)

        val state = Bundle()
        first.saveState(state)
        val restored = object : EndlessRecyclerViewScrollListener(manager, state) {
            override fun onLoadMore() { loads++ }
        }
        assertEquals(1, restored.currentPage)
        // Same count and position as the first scroll, yet no load: the restored listener treats
        // page 1 as already asked for.
        restored.onScrolled(recyclerView, 0, 10)
        assertEquals(1, loads)
    }
}
