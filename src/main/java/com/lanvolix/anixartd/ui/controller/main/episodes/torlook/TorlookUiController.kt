/*
 * Builds a single row showing the total result count passed to setData, with an empty price text.
 * Its fixed id "count" makes each new total redraw that same row.
 */
package com.lanvolix.anixartd.ui.controller.main.episodes.torlook

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.main.episodes.torlook.ListCountExtra

/**
 * The torrent search results: the result count, then one row a torrent.
 */
class TorlookUiController : Typed2EpoxyController<Long, TorlookUiController.Listener>() {

    interface Listener {
        fun onClickLink(link: String)
        fun onClickMagnetLink(downloadUrl: String)
    }

    override fun buildModels(totalCount: Long, listener: Listener) {
        object : ListCountExtra(R.layout.item_list_count_torlook) {}.apply {
            price = ""
            this.totalCount = totalCount
        }.id("count").addTo(this)
    }
}
