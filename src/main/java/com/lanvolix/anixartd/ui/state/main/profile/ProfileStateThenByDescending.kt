/*
 * Applies the given comparator first and breaks its ties by newest creationDate first; e.g.
 * unpinned 30 sorts before unpinned 20.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.article.Article

class ProfileStateThenByDescending(val comparator: ProfileStateCompareByDescending) :
    Comparator<Article> {
    override fun compare(a: Article, b: Article): Int {
        val result = comparator.compare(a, b)
        return if (result != 0) result else b.creationDate compareTo a.creationDate
    }
}
