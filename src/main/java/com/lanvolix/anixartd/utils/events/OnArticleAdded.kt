package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.article.Article

class OnArticleAdded(val article: Article)
