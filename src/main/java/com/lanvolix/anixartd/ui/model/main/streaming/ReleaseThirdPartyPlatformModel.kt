/*
 * Epoxy model for the row that opens the third-party platform split view; bind only attaches a
 * click handler that calls the listener.
 */
package com.lanvolix.anixartd.ui.model.main.streaming

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController

@EpoxyModelClass
abstract class ReleaseThirdPartyPlatformModel : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.item_release_third_party_stream_platform

    /**
     * Read when the row is tapped, so it must be set before the user can tap.
     */
    @EpoxyAttribute
    lateinit var listener: ReleaseStreamingPlatformUiController.Listener

    override fun bind(view: View) {
        view.setOnClickListener { listener.onOpenThirdPartySplitViewClicked() }
    }
}
