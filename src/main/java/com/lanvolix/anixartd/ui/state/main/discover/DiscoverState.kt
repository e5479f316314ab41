/*
 * Keeps the discover screen's state. Page counters start at -1, and the eagerly created lists hold
 * recommendations, interesting items, watching and discussed releases, and the week's collections
 * and comments. A second group holds items, filter lists, a page, a total and a loading flag.
 */
package com.lanvolix.anixartd.ui.state.main.discover

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Interesting
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.comment.CommentWeek
import com.lanvolix.anixartd.ui.state.BaseState

class DiscoverState : BaseState() {
    var recommendationsPage = -1
    var collectionPage = -1
    var recommendations = ArrayList<Release>()
    var interesting = ArrayList<Interesting>()
    var watching = ArrayList<Release>()
    var discussing = ArrayList<Release>()
    var collectionWeek = ArrayList<Collection>()
    var commentWeek = ArrayList<CommentWeek>()
    var isStarted = false
    var isLoaded = false

    /**
     * These lateinit lists have no value until assigned, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<Any>
    var page: Int = 0
    lateinit var genres: ArrayList<Any>
    lateinit var years: ArrayList<Any>
    var total: Int = 0
    lateinit var types: ArrayList<Any>
    lateinit var categories: ArrayList<Any>
    lateinit var sorts: ArrayList<Any>
    var isLoading: Boolean = false
}
