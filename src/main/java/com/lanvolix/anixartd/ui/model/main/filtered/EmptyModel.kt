/*
 * Epoxy model that inflates item_filtered_empty and sets no data on the view when bound.
 */
package com.lanvolix.anixartd.ui.model.main.filtered

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class EmptyModel : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int {
        return R.layout.item_filtered_empty
    }

    override fun bind(view: View) {
        val context = view.context
    }
}
