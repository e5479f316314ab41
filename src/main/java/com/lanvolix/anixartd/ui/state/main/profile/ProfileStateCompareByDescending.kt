/*
 * Puts pinned articles before unpinned ones and treats all other differences as equal.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.article.Article

class ProfileStateCompareByDescending : Comparator<Article> {
    override fun compare(a: Article, b: Article): Int = b.isPinned compareTo a.isPinned
}
