/*
 * Holds the Article given at construction, exposed as a read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.article.Article

class OnArticleCreated(val article: Article)
