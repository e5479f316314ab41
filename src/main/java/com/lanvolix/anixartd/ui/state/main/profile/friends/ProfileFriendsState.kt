package com.lanvolix.anixartd.ui.state.main.profile.friends

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileFriendsState : BaseState() {
    var page: Int = 0
    var isLastPage: Boolean = false
    @JvmField var hasMore: Boolean = false
    var isLoading: Boolean = false
    var isInitialized: Boolean = false
    var isLoaded: Boolean = false
    var profileId: Long = 0
    var friendsCount: Long = 0
    var friendRequestsInCount: Long = 0
    var friendRequestsOutCount: Long = 0
    @JvmField val friends = arrayListOf<Profile>()
    @JvmField val incomingRequests = arrayListOf<Profile>()
    @JvmField val outgoingRequests = arrayListOf<Profile>()
    @JvmField val suggestions = arrayListOf<Any>()
    var lastFriendTimestamp: Long = 0
    @JvmField var friendsCursor: Long = 0
    @JvmField var incomingCursor: Long = 0
    @JvmField var suggestionsCursor: Long = 0

    /**
     * Returns paging, cursors and lists to their initial values; lastFriendTimestamp is left
     * unchanged.
     */
    fun reset() {
        page = 0
        isLastPage = false
        hasMore = false
        isLoading = false
        friendsCursor = 0
        incomingCursor = 0
        suggestionsCursor = 0
        friends.clear()
        incomingRequests.clear()
        outgoingRequests.clear()
        suggestions.clear()
    }

    /**
     * IN means the target asked the current profile; OUT means the current profile asked the
     * target.
     */
    enum class FriendStatusLogic {
        IS_NOT_FRIEND,
        IS_FRIEND,
        IN_FRIEND_REQUEST_SENT,
        OUT_FRIEND_REQUEST_SENT
    }

    companion object {
        // Pending statuses are relative to the pair ordered by profile id, so the direction depends on which id is lower
        fun resolveFriendStatusLogic(
            currentProfileId: Long,
            targetProfileId: Long,
            status: Profile.FriendStatus?,
        ): FriendStatusLogic {
            // Example: current id 5 and target id 9 make current first, so PENDING_FIRST_SECOND is
            // outgoing and PENDING_SECOND_FIRST incoming. Equal ids count as not first.
            val isCurrentProfileFirst = currentProfileId < targetProfileId
            val isCurrentProfileInFriendRequest =
                (status == Profile.FriendStatus.PENDING_SECOND_FIRST && isCurrentProfileFirst) || (status == Profile.FriendStatus.PENDING_FIRST_SECOND && !isCurrentProfileFirst)
            val isCurrentProfileOutFriendRequest =
                (status == Profile.FriendStatus.PENDING_FIRST_SECOND && isCurrentProfileFirst) || (status == Profile.FriendStatus.PENDING_SECOND_FIRST && !isCurrentProfileFirst)

            // FRIEND is checked before the pending cases; a null status ends as IS_NOT_FRIEND.
            return when {
                status == Profile.FriendStatus.FRIEND -> FriendStatusLogic.IS_FRIEND
                isCurrentProfileInFriendRequest -> FriendStatusLogic.IN_FRIEND_REQUEST_SENT
                isCurrentProfileOutFriendRequest -> FriendStatusLogic.OUT_FRIEND_REQUEST_SENT
                else -> FriendStatusLogic.IS_NOT_FRIEND
            }
        }
    }
}
