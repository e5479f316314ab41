/*
 * Holds the data of a discovery screen: four release lists and two collection lists, each null
 * until assigned. Releases and collections keep their own page counters, so one can page forward
 * without moving the other. A single loaded flag covers the whole screen.
 */
package com.lanvolix.anixartd.ui.logic.main.discover

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class DiscoverUiLogic : BaseUiLogic() {
    var releasesPage: Int = 0
    var collectionsPage: Int = 0
    var topReleases: ArrayList<Release>? = null
    var newReleases: ArrayList<Release>? = null
    var ongoingReleases: ArrayList<Release>? = null
    var recommendedReleases: ArrayList<Release>? = null
    var topCollections: ArrayList<Collection>? = null
    var newCollections: ArrayList<Collection>? = null
    var loaded: Boolean = false
}
