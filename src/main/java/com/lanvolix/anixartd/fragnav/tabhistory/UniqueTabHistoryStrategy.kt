package com.lanvolix.anixartd.fragnav.tabhistory

import com.lanvolix.anixartd.fragnav.FragNavSwitchController

/**
 * Remembers the visited tabs, each once, in the order of their last visit, so that back on a
 * tab's root goes to the tab visited before it.
 */
class UniqueTabHistoryStrategy(val switchController: FragNavSwitchController) {
    private val history = ArrayList<Int>()

    fun onTabSwitched(index: Int) {
        history.remove(index)
        history.add(index)
    }

    /**
     * Leaves the current tab: the tab visited before it is switched to and returned, or null when
     * there is none.
     */
    fun popTab(): Int? {
        if (history.size < 2) return null
        history.removeAt(history.size - 1)
        val previous = history.last()
        switchController.switchTab(previous, null)
        return previous
    }

    fun restore(tabs: List<Int>) {
        history.clear()
        history.addAll(tabs)
    }

    fun tabs(): List<Int> = ArrayList(history)
}
