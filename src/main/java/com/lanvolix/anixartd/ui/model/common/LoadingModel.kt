/*
 * Epoxy model for a loading row; it only supplies a fixed layout and binds no data.
 */
package com.lanvolix.anixartd.ui.model.common

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class LoadingModel : EpoxyModel<View>() {
    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_loading
}
