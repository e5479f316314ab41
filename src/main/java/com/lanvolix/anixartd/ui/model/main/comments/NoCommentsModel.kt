/*
 * Placeholder row that inflates item_no_comments and binds no data to it.
 */
package com.lanvolix.anixartd.ui.model.main.comments

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class NoCommentsModel : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.item_no_comments
}
