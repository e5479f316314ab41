package com.lanvolix.anixartd.ui.state.main.articles.reposts

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the sheet that reposts an article to one of the user's channels: the channels loaded so
 * far, page by page, and the one chosen.
 */
class ArticleRepostState : BaseState() {
    @JvmField var repostArticleId = 0L
    @JvmField var isInitialized = false
    @JvmField var page = 0
    @JvmField var loaded = false
    @JvmField val channels = arrayListOf<Channel>()
    @JvmField var selectedChannel: Channel? = null

    /** The chosen channel, [selectedChannel] under the presenter's name. */
    var channel: Channel?
        get() = selectedChannel
        set(value) { selectedChannel = value }
}
