/*
 * Carries a single Article; the reference cannot be reassigned after construction.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.database.entity.article.Article

class OnFetchArticle(val article: Article)
