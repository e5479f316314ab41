/*
 * Epoxy model for the empty streaming-platform row; it inflates its fixed layout and binds no data
 * and no click handler.
 */
package com.lanvolix.anixartd.ui.model.main.streaming

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R

@EpoxyModelClass
abstract class EmptyReleaseStreamingPlatformModel : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.item_empty_release_stream_platform

    override fun bind(view: View) {
        val context = view.context
    }
}
