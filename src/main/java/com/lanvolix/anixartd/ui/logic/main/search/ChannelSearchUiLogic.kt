/*
 * Channel search state with optional type, verified and online filters. reset clears the base
 * state and the channels list but leaves all three filters as they are.
 */
package com.lanvolix.anixartd.ui.logic.main.search

class ChannelSearchUiLogic(query: String?) : SearchUiLogic(query) {
    var typeFilter: Int? = null
    var isVerifiedFilter: Boolean? = null
    var isOnlineFilter: Boolean? = null
    lateinit var channels: ArrayList<Any>
    var channelsLoaded: Boolean = false

    override fun reset() {
        super.reset()
        channels.clear()
        channelsLoaded = false
    }
}
