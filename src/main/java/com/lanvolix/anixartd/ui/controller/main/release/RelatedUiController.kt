/*
 * Builds one compact row for each related release. Every row is tied to the release being viewed,
 * and clicks are reported through a single listener.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.release.RelatedCompactModel
import com.lanvolix.anixartd.ui.model.main.release.RelatedCompactModel_

class RelatedUiController : Typed3EpoxyController<Long, List<Release>, RelatedUiController.Listener>() {

    init {
        setDebugLoggingEnabled(false)
    }

    override fun buildModels(releaseId: Long, data: List<Release>, listener: Listener) {
        // Every row gets the same releaseId. The rating is the grade only above 50 votes and null
        // otherwise. The description is null when the release has no category.
        data.forEach { release ->
            RelatedCompactModel_(R.layout.item_related_compact)
                .id(release.id)
                .releaseId(releaseId)
                .title(release.titleRu)
                .year(release.year)
                .rating(release.grade.takeIf { release.voteCount > 50 })
                .imageUrl(release.image)
                .description(release.category?.name)
                .listener(listener)
                .addTo(this)
        }
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    interface Listener {
        fun onRelatedClicked(model: RelatedCompactModel)
    }
}
