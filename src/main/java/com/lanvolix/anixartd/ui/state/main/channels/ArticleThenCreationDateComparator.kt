package com.lanvolix.anixartd.ui.state.main.channels

import com.lanvolix.anixartd.database.entity.article.Article

// Falls back to newest creation date first when the pinned order is equal
class ArticleThenCreationDateComparator<T>(val previous: ArticlePinnedComparator<T>) :
    Comparator<Article> {
    override fun compare(a: Article, b: Article): Int {
        val result = previous.compare(a, b)
        // Only a tie on pinned status reaches the date check.
        if (result != 0) return result

        // Swapped arguments put the larger date first, so 200 sorts before 100.
        return compareValues(b.creationDate, a.creationDate)
    }
}
