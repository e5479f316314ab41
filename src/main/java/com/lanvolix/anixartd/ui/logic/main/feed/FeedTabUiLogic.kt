package com.lanvolix.anixartd.ui.logic.main.feed

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

/**
 * What a feed tab keeps between loads: which feed it shows, the channels above it and the articles
 * loaded so far.
 */
abstract class FeedTabUiLogic : BaseUiLogic() {
    var feedType = 0
    var channels = arrayListOf<Channel>()
    var articles = arrayListOf<Article>()
}
