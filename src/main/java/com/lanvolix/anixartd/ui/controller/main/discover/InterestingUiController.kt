package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.release.Interesting
import com.lanvolix.anixartd.ui.model.main.discover.InterestingModel
import com.lanvolix.anixartd.ui.model.main.discover.InterestingModel_

/**
 * Builds one card per entry; type and action are passed to the model unchanged.
 */
class InterestingUiController : Typed2EpoxyController<List<Interesting>, InterestingUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(interesting: List<Interesting>, listener: Listener) {
        for(item in interesting) {
            // The entry id keys the model, so ids must not repeat within the list.
            // position carries the entry's type, description the reference it opens; the row
            // shows the entry's description as its subtitle.
            val model = InterestingModel_()
                .title(item.title)
                .description(item.action)
                .imageUrl(item.image)
                .listener(listener)
                .apply {
                    position = item.type
                    subtitle = item.description
                }
                .id(item.id)
            add(model)
        }
    }

    /**
     * True before the first build or after building from an empty list.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener {
        fun onInterestingItemClick(model: InterestingModel, position: Int)
    }
}
