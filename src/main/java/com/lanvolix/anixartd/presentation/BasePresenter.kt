/*
 * Keeps a presenter's serializable state across view recreation. saveState gives each instance a
 * numbered slot per presenter class, puts that number in the Bundle and writes state to StateCache
 * under a "class#number" key. restoreState reads the number back, reloads state and keeps the
 * shared counter ahead of it. onDestroy drops that slot's cache entry.
 */
package com.lanvolix.anixartd.presentation

import android.os.Bundle
import com.lanvolix.anixartd.database.StateCache
import com.lanvolix.anixartd.ui.state.BaseState
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<T : BaseState,U : MvpView> : MvpPresenter<U> where T : Serializable {
    var state: T
    constructor(state : T) {
        this.state = state
    }

    private var index: Int? = null

    open fun onViewStart() {}
    open fun onViewStop() {}
    override fun onDestroy() {
        // Only a presenter that saved or restored state holds an index; any other leaves the cache
        // untouched.
        index?.let { StateCache.removeEntry(buildStateKey(it)) }
        super.onDestroy()
    }

    fun buildStateKey(index: Int): String = "$presenterKey#$index"

    companion object {
        // Highest index handed out so far, per presenter key
        private val presenterIndexes = ConcurrentHashMap<String, Int>()

        private const val PRESENTER_INDEX = "PRESENTER_INDEX"
    }

    private val presenterKey by lazy {
        javaClass.name
    }

    fun saveState(outState: Bundle) {
        try {
            // The slot is chosen once and reused by later saves; a first save raises the class
            // counter, e.g. from 2 to 3, or starts it at 1.
            val presenterIndex: Int =
                index ?: run {
            presenterIndexes.merge(presenterKey, 1, Int::plus) ?: 1
            }.also { index = it }
            outState.putInt(PRESENTER_INDEX, presenterIndex)
            val key = buildStateKey(presenterIndex)
            StateCache.writeValue(state, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun restoreState(stateToRestore: Bundle) {
        if (stateToRestore.containsKey(PRESENTER_INDEX)) {
            var presenterIndex: Int = stateToRestore.getInt(PRESENTER_INDEX)
            index = presenterIndex
            // Raising the counter to at least the restored index, e.g. to 3 after a process
            // restart, makes the next new instance take 4 instead of sharing slot 3.
            presenterIndexes.merge(presenterKey, presenterIndex, ::max)
            try {
                val key = buildStateKey(presenterIndex)
                StateCache.readValue<T>(key, state::class)?.let { state = it }
            } catch (e: Exception) {
                e.printStackTrace()
                // An unreadable entry is discarded, and state keeps its current value.
                StateCache.removeEntry(buildStateKey(presenterIndex))
            }
        }
    }
}
