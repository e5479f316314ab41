/*
 * Swapping the arguments reverses Boolean order, where false sorts before true, so pinned articles
 * sort ahead of unpinned ones.
 */
package com.lanvolix.anixartd.ui.state.main.channels

import com.lanvolix.anixartd.database.entity.article.Article

// Orders pinned articles first
class ArticlePinnedComparator<T> : Comparator<Article> {
    override fun compare(a: Article, b: Article): Int {
        return compareValues(b.isPinned, a.isPinned)
    }
}
