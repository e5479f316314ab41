/*
 * Wraps one Article in a read-only property that is set once through the constructor.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.article.Article

class ArticleCreatedEvent(
    val article: Article
)
