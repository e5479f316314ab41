/*
 * Mutable selection state for the repost screen, which channel row clicks read and change.
 * channels and selectedTitle are lateinit and throw if read before they are assigned.
 */
package com.lanvolix.anixartd.ui.logic.main.articles.repost

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ArticleRepostUiLogic : BaseUiLogic() {
    lateinit var channels: ArrayList<Channel>
    var selectedChannelId: Long? = null
    lateinit var selectedTitle: String
    var selectedAvatar: String? = null
    var selectedDate: Long = 0
    var selectedCount: Int = 0
    var isChannelsLoaded = false
}
