/*
 * Epoxy model that inflates the item_space layout and binds no data.
 */
package com.lanvolix.anixartd.ui.model.common

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class SpaceModel : EpoxyModel<View>() {

    final override fun getDefaultLayout(): Int {
        return R.layout.item_space
    }
}
