/*
 * Binds a plain View, with no view binding, as a more-banners tile whose whole surface calls
 * onMoreClicked with bannerId. The handler reads listener at click time, so a null listener turns
 * the tap into a no-op.
 */
package com.lanvolix.anixartd.ui.model.main.release

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideoBannersUiController
import com.lanvolix.anixartd.utils.ui.setClickListener

@EpoxyModelClass
abstract class ReleaseVideoMoreBannerModel : EpoxyModel<View>() {

    @EpoxyAttribute
    var bannerId: Long = 0

    @EpoxyAttribute
    var listener: ReleaseVideoBannersUiController.Listener? = null

    override fun getDefaultLayout(): Int = R.layout.item_release_video_more_banner

    override fun bind(view: View) = with(view) {
        setClickListener {
            listener?.onMoreClicked(bannerId)
        }
    }
}
