/*
 * Shows the `item_collection_empty` layout as a placeholder row, with no bound data.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class EmptyModel : EpoxyModel<View>() {
    override fun bind(view: View) {
        with(view.context) {

        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_collection_empty
    }
}
