package com.lanvolix.anixartd.ui.state.main.articles.votes

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the list of the profiles that voted for an article, loaded page by page in the chosen
 * sort.
 */
class ArticleVotesState : BaseState() {
    @JvmField var articleId = 0L
    @JvmField var page = 0
    @JvmField var sort = 0
    @JvmField var votes: MutableList<Profile>? = null
    @JvmField var isLoading = false
    @JvmField var canLoadMore = false
    @JvmField var loaded = false
    @JvmField var isLastPage = false
    @JvmField var lastId = 0L
    @JvmField var totalCount = 0L

    /** The screen's names for the list and its end: the same list, and no more pages to load. */
    val items: MutableList<Profile> get() = votes!!
    var endReached: Boolean
        get() = !canLoadMore
        set(value) { canLoadMore = !value }
    val dataLoaded: Boolean get() = !votes.isNullOrEmpty()
}
