package com.lanvolix.anixartd.ui.state.main.search

class ChannelSearchState(query: String) : SearchState(query) {
    lateinit var channels: ArrayList<Any>
    var isArchived: Boolean? = null
    var isSubscribed: Boolean? = null
    var year: Int? = null
    var isLoading = false

    /**
     * channels must be assigned before reset runs, or clear() throws.
     */
    override fun reset() {
        super.reset()
        channels.clear()
        isLoading = false
    }
}
