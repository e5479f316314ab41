/*
 * Carries an Article together with the isOwn, isAdmin and showShare flags.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.article.Article

class ArticleMenuEvent(val article: Article, val isOwn: Boolean, val isAdmin: Boolean, val showShare: Boolean)
