/*
 * Epoxy controller for a feed tab that hands model building to whatever state object it is given,
 * so each state class decides its own rows. Its Listener gathers the callbacks needed by every row
 * type those states add.
 */
package com.lanvolix.anixartd.ui.controller.main.feed

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.ui.controller.main.feed.state.FeedTabUiControllerState
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

open class FeedTabUiController :
    Typed2EpoxyController<FeedTabUiControllerState, FeedTabUiController.Listener>() {

    interface Listener : ArticleCreateModel.Listener, ChannelModel.Listener, ArticlePreviewListener,
        ErrorModel.Listener {
        fun onClickChannel(channelId: Long)
        fun onClickChannelNavigate(channelId: Long)
        fun onChangeDateFilter(dateFilter: Int)
        /**
         * By default, selecting a date filter is handled exactly like a change of date filter.
         */
        fun onFilterDateSelected(dateFilter: Int) = onChangeDateFilter(dateFilter)
    }

    init {
        isDebugLoggingEnabled = false
        // With duplicate filtering on, Epoxy drops a model whose id repeats an earlier one in the
        // same build instead of throwing.
        setFilterDuplicates(true)
    }

    override fun buildModels(state: FeedTabUiControllerState, listener: Listener) {
        state.buildModels(this, listener)
    }

    /**
     * Counts adapter items, footer rows included.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

}
