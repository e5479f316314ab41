/*
 * Lists blocked profiles as request-style rows with an unblock label, then a loading row. setData
 * copies the profiles into a field and requests a build, and buildModels reads that field. One
 * shared row listener forwards profile taps and the positive button to whichever listener setData
 * stored last.
 */
package com.lanvolix.anixartd.ui.controller.main.profile

import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel_

/**
 * The blocked profiles, each with an unblock button (action 1), then a loading row while more can
 * load.
 */
class ProfileBlockListUiController : EpoxyController() {

    interface Listener {
        fun onUnblockRequested(action: Int, profileId: Long)
        fun onEndReached()
        fun onProfile(profileId: Long)
        fun onItemChanged(position: Int, profileId: Long)
        fun onPageChanged(page: Int?)
    }

    private var profiles: List<Profile> = emptyList()
    private var isLoadable = false
    private var listener: Listener? = null

    fun isEmpty() = adapter.itemCount == 0

    fun setData(profiles: List<Profile>, lastUpdateTime: Long, isRefreshing: Boolean, isEmpty: Boolean, listener: Listener) {
        this.profiles = profiles.toList()
        // A loading row appears only for a nonempty list that is neither refreshing nor flagged
        // empty. For example, 20 profiles with isRefreshing true give no loading row.
        this.isLoadable = !isEmpty && !isRefreshing && profiles.isNotEmpty()
        this.listener = listener
        requestModelBuild()
    }

    /**
     * Created once and reused by every row. It reads listener at call time, so clicks before the
     * first setData reach nobody.
     */
    private val rowListener = object : FriendRequestModel.Listener {
        override fun onProfile(profileId: Long) {
            listener?.onProfile(profileId)
        }

        override fun onAction(actionType: Int, profileId: Long) {
            // Only the positive button counts, and it is reported as action 1; secondary actions
            // are ignored.
            if (actionType == R.id.btn_positive) listener?.onUnblockRequested(1, profileId)
        }

        override fun onSecondaryAction(actionType: Int, profileId: Long) {}
    }

    override fun buildModels() {
        for (profile in profiles) {
            FriendRequestModel_()
                .id(profile.id)
                .listener(rowListener)
                .name(profile.login)
                .avatarUrl(profile.avatar)
                .isOnline(profile.isOnline)
                .isButtonVisible(profile.isVerified)
                .statusRes(R.string.profile_unblock)
                .addTo(this)
        }
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }
}
