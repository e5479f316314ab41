/*
 * Static Epoxy row that only inflates the torlook error layout and binds no data.
 */
package com.lanvolix.anixartd.ui.model.main.episodes.torlook

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class TorlookErrorModel : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.item_torlook_error
}
