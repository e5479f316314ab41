/*
 * Epoxy model for the item_update_available row. Once the row is bound, a tap anywhere on it is
 * reported through the Listener's onUpdateClick, so listener must be set before bind.
 */
package com.lanvolix.anixartd.ui.model.extra

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R

@EpoxyModelClass
abstract class UpdateAvailableModel(): EpoxyModel<View>() {

    @EpoxyAttribute lateinit var listener: Listener

    override fun getDefaultLayout(): Int {
        return R.layout.item_update_available
    }

    override fun bind(view: View) {
        view.setOnClickListener { listener.onUpdateClick() }
    }

    interface Listener {
        fun onUpdateClick()
    }
}
