/*
 * Gives a plain view model the release-history header layout as its default, with no binding of
 * its own.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R

abstract class ProfileHeaderReleaseHistoryModel : EpoxyModel<View>() {

    override fun getDefaultLayout() = R.layout.item_profile_header_release_history

}
