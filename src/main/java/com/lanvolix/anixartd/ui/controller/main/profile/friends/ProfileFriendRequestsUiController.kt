/*
 * Builds the list rows for a friend-requests screen from six inputs: a request type, the profiles,
 * a total count, a loadable flag, an error flag and a listener. A non-empty list gives a header
 * with the count and then one full-width row per profile, while an empty list gives a single
 * empty-state message chosen by type. After either case, a loading or error row may be added based
 * on the two flags. Every clickable row reports to one Listener that joins three model listener
 * interfaces.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.friends

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.ErrorResourceModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel_
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel_

class ProfileFriendRequestsUiController :
    Typed6EpoxyController<Int, List<Profile?>?, Long, Boolean, Boolean, ProfileFriendRequestsUiController.Listener>() {

    init {
        this.isDebugLoggingEnabled = false
    }

    override fun buildModels(
        friendRequestsType: Int,
        friendRequests: List<Profile?>?,
        friendRequestsTotalCount: Long,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // friendRequests must not be null, because the `!!` here throws on a null list.
        if (!friendRequests!!.isEmpty()) {

            SectionHeaderModel_()
                .id("sectionHeader")
                .titleResId(R.string.profile_friend_requests)
                .subtitle(friendRequestsTotalCount.toString())
                .listener(listener)
                .addTo(this)


            // Each entry must also be non-null, because `!!` on its id throws for a null profile.
            for (`object` in friendRequests) {
                FriendRequestModel_()
                    .id(`object`!!.id)
                    .name(`object`.login)
                    .subtitle(`object`.avatar)
                    .isOnline(`object`.isOnline)
                    .friendsCount(`object`.friendCount)
                    .badgeId(`object`.badgeId)
                    .description(`object`.badgeName)
                    .avatarType(`object`.badgeType)
                    .avatarUrl(`object`.badgeUrl)
                    .isButtonVisible(`object`.isVerified)
                    .listener(listener)
                    .apply {
                        // Type 0 sets up two actions, accept and hide. Any other value, for
                        // example 1, sets up only the cancel action.
                        if (friendRequestsType == 0) {
                            statusRes(R.string.profile_friend_request_accept)
                                .placeholderRes(ACTION_FRIEND_REQUEST_ACCEPT)
                                .messageRes(R.string.profile_friend_request_hide)
                                .sortOrder(ACTION_FRIEND_REQUEST_HIDE)
                        } else {
                            messageRes(R.string.profile_friend_request_cancel)
                                .sortOrder(ACTION_FRIEND_REQUEST_CANCEL)
                        }
                    }
                    // Each request takes the full row width
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this)


            }
        } else {
            // Type 0 picks one empty-state string, and any other type picks the other.
            ErrorResourceModel_()
                .id("errorResource")
                .setErrorResourceId(if (friendRequestsType == 0) R.string.error_no_friend_requests else R.string.error_no_out_friend_requests)
                .addTo(this)
        }
        // An error takes priority over loading. With isLoadable true and hasError true, only the
        // error row is added. With both false, no trailing row is added.
        if (isLoadable && !hasError)
            LoadingModel_()
                .id("loading")
                .addTo(this)
        else if (hasError) ErrorModel_()
            .id("error")
            .listener(listener)
            .addTo(this)
    }


    /**
     * This reads the adapter rather than the input list. Every build adds a header or an
     * empty-state row, so this is true only until built models reach the adapter.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0



    interface Listener : ErrorModel.Listener, SectionHeaderModel.Listener,
        FriendRequestModel.Listener {

    }

    /**
     * These codes are passed into the row model setters in place of resource ids.
     */
    companion object {
        private const val ACTION_FRIEND_REQUEST_ACCEPT = 1
        private const val ACTION_FRIEND_REQUEST_HIDE = 2
        private const val ACTION_FRIEND_REQUEST_CANCEL = 3
    }
}
