/*
 * Wraps an Article in one immutable property; no logic of its own.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.article.Article

class OnArticleSuggestionCreated(val article: Article)
