package com.lanvolix.anixartd.fragnav

import android.view.View

/**
 * Options of one fragment transaction: the views shared with the next fragment.
 */
class FragNavTransactionOptions(builder: Builder) {
    val sharedElements: List<Pair<View, String>> = builder.sharedElements

    class Builder {
        var sharedElements: MutableList<Pair<View, String>> = ArrayList()

        fun addSharedElement(element: Pair<View, String>): Builder = apply { sharedElements.add(element) }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(this)
    }
}
