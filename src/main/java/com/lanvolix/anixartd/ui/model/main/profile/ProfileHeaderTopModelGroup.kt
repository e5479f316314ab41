/*
 * Fills a profile header layout from the fields of an Epoxy model group and sends its taps to a
 * ProfileUiController.Listener. bind does a full pass: it builds two Balloon tooltips, calls a
 * private bindX helper for each header area and wires click listeners. On a rebind, bindChanges
 * compares each field with the previously bound model, collects an integer code for each
 * difference and hands the list to bindPayloads, which reruns only the helpers those codes select.
 * Most helpers compare currentUserId with ownerId to choose between the owner's controls and a
 * visitor's controls. unbind dismisses the tooltips and clears the listeners that bind set.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.string.dpToPx
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.animateVisibility
import com.lanvolix.anixartd.utils.ui.getColorFromAttr
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadIcon
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.visibleIf
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import unnamed.AvatarMenuClickListener
import unnamed.ProfileHeaderClickListener
import unnamed.ProfileLinkClickListener

/**
 * Epoxy model group for the top of a profile screen; the controller sets the public fields and
 * then Epoxy calls bind, bindChanges or unbind on the same instance, so every helper reads the
 * fields at call time.
 */
abstract class ProfileHeaderTopModelGroup constructor(id: Int, models: List<EpoxyModel<*>>)

    : ViewBindingModelGroup<ItemProfileHeaderTopBinding>(id, models) {

    /**
     * Receives every tap that is not routed through one of the dedicated click listener classes;
     * lateinit, so it must be set before bind runs.
     */
    lateinit var listener: ProfileUiController.Listener
    /**
     * Null or blank hides the whole cover area and moves the avatar block down; see bindCover.
     */
    @JvmField var coverUrl: String? = null
    lateinit var avatarUrl: String
    /**
     * Compared with ownerId throughout: when the two are equal, the header is shown in its owner
     * form.
     */
    @JvmField var currentUserId: Long = 0
    lateinit var nickname: String
    @JvmField
    var status: String = ""
    @JvmField var isVerified: Boolean = false
    @JvmField var isFollowing: Boolean = false
    @JvmField
    var badge: Badge? = null
    @JvmField var telegramLink: String = ""
    @JvmField var vkLink: String = ""
    @JvmField var ownerId: Long = 0
    @JvmField var lastOnlineTime: Long = 0
    /**
     * Rebuilt on every bind, and dismissed and nulled in unbind; it also stays up after outside
     * touches, so unbind is what closes it.
     */
    @JvmField var verifiedTooltip: Balloon? = null
    @JvmField var discordLink: String = ""
    @JvmField var twitchLink: String = ""
    @JvmField var rating: Int = 0
    @JvmField var ratingTooltip: Balloon? = null
    @JvmField var isEditable: Boolean = false
    @JvmField var bannedUntil: Long = 0
    @JvmField
    var banReason: String? = null
    @JvmField var notificationCount: Int = 0
    /**
     * Holds the overlay of the viewer last opened by openAvatarViewer, so the image-change
     * callback can update it.
     */
    @JvmField var imageOverlay: ImageOverlayView? = null
    @JvmField var followerCount: Int = 0
    @JvmField var isTempBanned: Boolean = false
    @JvmField var isPermBanned: Boolean = false
    @JvmField var isIgnored: Boolean = false
    @JvmField var isBanned: Boolean = false
    @JvmField var profileLevel: Int = 0
    @JvmField var isOnline: Boolean = false
    @JvmField
    var friendStatus: Profile.FriendStatus? = null
    @JvmField
    var friendCount: Int = 0
    @JvmField var registrationDate: Long = 0
    @JvmField
    var login: String? = null
    @JvmField var isDeletionRequested: Boolean = false
    @JvmField var deletionRequestDate: Long = 0
    @JvmField var deletionDate: Long = 0
    /** The profile's isFriendRequestsDisallowed, which the controller hands to [isFollowing]. */
    var isFriendRequestsDisabled: Boolean by this::isFollowing
    @JvmField var showExtraLabel: Boolean = false
    @JvmField var isPrivate: Boolean = false
    @JvmField var isRestricted: Boolean = false
    @JvmField var hasAchievement: Boolean = false
    @JvmField var isAvatarRefreshed: Boolean = false
    /**
     * Each pair is (display name, avatar URL): the names feed the preview text and the URLs feed
     * the three preview avatars.
     */
    @JvmField var friendsPreview: List<Pair<String, String>> = emptyList()
    @JvmField var baseUrl: String? = null
    @JvmField var shouldUseMirrorUrls: Boolean = false
    @JvmField var guest: Boolean = false

    override fun bind(binding: ItemProfileHeaderTopBinding) {
        val statusView = binding.status
        val editProfile = binding.btnEdit
        val verifiedView = binding.verified
        val context = binding.root.context
        // Same owner test as in the helpers, computed once here for the rating and edit-profile
        // wiring.
        val isMyProfile = currentUserId == ownerId

        // The verified and rating tooltips differ only in their text resource; both are created
        // anew on every full bind.
        val verifiedTooltipBuilder = Balloon.Builder(context)
        verifiedTooltipBuilder.setArrowSize(10)
        verifiedTooltipBuilder.setArrowOrientation(ArrowOrientation.TOP)
        verifiedTooltipBuilder.setArrowPosition(0.5f)
        verifiedTooltipBuilder.setWidth(BalloonSizeSpec.WRAP)
        verifiedTooltipBuilder.setHeight(BalloonSizeSpec.WRAP)
        verifiedTooltipBuilder.setPaddingHorizontal(12)
        verifiedTooltipBuilder.setPaddingVertical(8)
        verifiedTooltipBuilder.setCornerRadius(8f)
        verifiedTooltipBuilder.setTextResource(R.string.tooltip_profile_verified)
        verifiedTooltipBuilder.setTextSize(14f)
        verifiedTooltipBuilder.setTextColorResource(android.R.color.white)
        verifiedTooltipBuilder.setBackgroundColorResource(R.color.brand)
        verifiedTooltipBuilder.setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        verifiedTooltipBuilder.setDismissWhenTouchOutside(false)
        verifiedTooltip = verifiedTooltipBuilder.build()

        val ratingTooltipBuilder = Balloon.Builder(context)
        ratingTooltipBuilder.setArrowSize(10)
        ratingTooltipBuilder.setArrowOrientation(ArrowOrientation.TOP)
        ratingTooltipBuilder.setArrowPosition(0.5f)
        ratingTooltipBuilder.setWidth(BalloonSizeSpec.WRAP)
        ratingTooltipBuilder.setHeight(BalloonSizeSpec.WRAP)
        ratingTooltipBuilder.setPaddingHorizontal(12)
        ratingTooltipBuilder.setPaddingVertical(8)
        ratingTooltipBuilder.setCornerRadius(8f)
        ratingTooltipBuilder.setTextResource(R.string.tooltip_profile_rating_score)
        ratingTooltipBuilder.setTextSize(14f)
        ratingTooltipBuilder.setTextColorResource(android.R.color.white)
        ratingTooltipBuilder.setBackgroundColorResource(R.color.brand)
        ratingTooltipBuilder.setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        ratingTooltipBuilder.setDismissWhenTouchOutside(false)
        ratingTooltip = ratingTooltipBuilder.build()

        // Each helper resets the views it owns, so a recycled layout carries nothing over from a
        // previous profile.
        bindCover(binding)
        bindAvatar(binding)
        binding.login.text = nickname
        bindNicknameActions(binding)
        verifiedView.visibleIf(isVerified, false)
        verifiedView.onClick { verifiedTooltip?.showAlignBottom(it) }
        bindBadge(binding)
        bindRating(binding)
        // The owner gets the rating action from the listener; any other viewer only sees the
        // explanatory tooltip under the score.
        binding.tvRatingScore.setOnClickListener { view ->
            if (isMyProfile) {
                listener.onRatingClick()
            } else {
                ratingTooltip?.showAlignBottom(view)
            }
        }
        // An empty status shows the not-set placeholder text instead of a blank line.
        statusView.text = if (status.isEmpty()) {
            context.getString(R.string.profile_status_not_set)
        } else {
            status
        }
        // Only the owner can tap the status to change it; the listener is cleared otherwise so a
        // recycled view cannot keep the owner's action.
        if (currentUserId == ownerId) {
            statusView.onClick { listener.onChangeStatusClick() }
        } else {
            statusView.setOnClickListener(null)
        }
        bindLastOnline(binding)
        binding.isOnlineMore.animateVisibility(showExtraLabel)
        bindFriendButtons(binding)
        // The disabled-looking add button still reacts, so the listener can explain why requests
        // are blocked.
        binding.btnAddFriendDisabled.setOnClickListener { listener.onFriendRequestsDisabledClick() }

        val addFriendButton = binding.btnAddFriend
        addFriendButton.text = context.getString(R.string.profile_add_friend)
        // Disabling the button blocks repeated taps while the request is pending;
        // bindFriendButtons sets isEnabled back to true when it next runs, for example when a
        // friendStatus change reaches bindPayloads.
        addFriendButton.onClick {
            addFriendButton.isEnabled = false
            listener.onAddFriendClick()
        }

        val friendRequestSentButton = binding.btnRequestSent
        friendRequestSentButton.text = context.getString(R.string.profile_friend_request_sent)
        // Same pattern as the add button: disabled on tap and re-enabled by the next
        // bindFriendButtons.
        friendRequestSentButton.onClick {
            friendRequestSentButton.isEnabled = false
            listener.onCancelFriendRequestClick()
        }

        val removeFriendButton = binding.btnDeleteFriend
        removeFriendButton.text = context.getString(R.string.profile_del_friend)
        removeFriendButton.onClick {
            removeFriendButton.isEnabled = false
            listener.onRemoveFriendClick()
        }

        val ownerMenu = binding.btnMore
        ownerMenu.setOnClickListener { listener.onOwnerMenuClick() }
        // The more sheet it opens serves every profile (it hides blocking on the own one and offers
        // moderation on others'), so the button shows on every profile.
        ownerMenu.visibleIf(true, false)
        bindBanInfo(binding)
        // The edit button is visible only when the owner views the header.
        editProfile.visibleIf(isMyProfile, false)
        editProfile.setOnClickListener { listener.onEditProfileClick() }
        bindSocialLinks(binding, telegramLink, vkLink, discordLink, twitchLink)
        binding.btnMessage.setOnClickListener { listener.onAboutClick() }
        binding.blocked.setOnClickListener { listener.onUnblockClick() }
        binding.btnBannedMessage.setOnClickListener(ProfileHeaderClickListener(this, 1))
        binding.btnDeletionRequestedDetails.setOnClickListener(ProfileHeaderClickListener(this, 4))
        // Runs after bindBanInfo; it chooses between the privacy and blocked indicators, while
        // bindBanInfo handles the ban chip and its text.
        updateBannedViews(binding)
        bindOwnerEditVisibility(binding)
        bindFriendCount(binding)
        bindFriendsPreview(binding)
        binding.friendsContainer.setOnClickListener { listener.onFriendsClick() }
        bindDeletionBanner(binding)
    }

    /**
     * Only a previous model of this same class is compared; for any other type nothing is rebound.
     * Fields without a code here, such as ownerId or currentUserId, never trigger a partial
     * rebind. For example, if only rating went from 3 to 5, the list is [9] and bindPayloads
     * reruns only bindRating.
     */
    override fun bindChanges(binding: ItemProfileHeaderTopBinding, previouslyBoundModel: EpoxyModel<*>) {
        // Each number marks one changed attribute; bindChanges rebinds only the affected views
        val changedModels = ArrayList<Any>()
        if (previouslyBoundModel is ProfileHeaderTopModelGroup) {
            if (coverUrl != previouslyBoundModel.coverUrl) {
                changedModels.add(0)
            }
            if (nickname != previouslyBoundModel.nickname) {
                changedModels.add(1)
            }
            if (avatarUrl != previouslyBoundModel.avatarUrl) {
                changedModels.add(2)
            }
            if (status != previouslyBoundModel.status) {
                changedModels.add(3)
            }
            if (telegramLink != previouslyBoundModel.telegramLink) {
                changedModels.add(4)
            }
            if (vkLink != previouslyBoundModel.vkLink) {
                changedModels.add(5)
            }
            if (discordLink != previouslyBoundModel.discordLink) {
                changedModels.add(7)
            }
            if (twitchLink != previouslyBoundModel.twitchLink) {
                changedModels.add(8)
            }
            if (rating != previouslyBoundModel.rating) {
                changedModels.add(9)
            }
            if (bannedUntil != previouslyBoundModel.bannedUntil) {
                changedModels.add(10)
            }
            if (banReason != previouslyBoundModel.banReason) {
                changedModels.add(11)
            }
            if (notificationCount != previouslyBoundModel.notificationCount) {
                changedModels.add(12)
            }
            if (followerCount != previouslyBoundModel.followerCount) {
                changedModels.add(13)
            }
            if (profileLevel != previouslyBoundModel.profileLevel) {
                changedModels.add(14)
            }
            if (friendCount != previouslyBoundModel.friendCount) {
                changedModels.add(15)
            }
            if (lastOnlineTime != previouslyBoundModel.lastOnlineTime) {
                changedModels.add(16)
            }
            if (registrationDate != previouslyBoundModel.registrationDate) {
                changedModels.add(17)
            }
            if (hasAchievement != previouslyBoundModel.hasAchievement) {
                changedModels.add(18)
            }
            if (isRestricted != previouslyBoundModel.isRestricted) {
                changedModels.add(19)
            }
            if (isPrivate != previouslyBoundModel.isPrivate) {
                changedModels.add(20)
            }
            if (isFriendRequestsDisabled != previouslyBoundModel.isFriendRequestsDisabled) {
                changedModels.add(21)
            }
            if (badge != previouslyBoundModel.badge) {
                changedModels.add(22)
            }
            if (isTempBanned != previouslyBoundModel.isTempBanned) {
                changedModels.add(23)
            }
            if (isPermBanned != previouslyBoundModel.isPermBanned) {
                changedModels.add(24)
            }
            if (friendStatus != previouslyBoundModel.friendStatus) {
                changedModels.add(25)
            }
            if (isIgnored != previouslyBoundModel.isIgnored) {
                changedModels.add(26)
            }
            if (isBanned != previouslyBoundModel.isBanned) {
                changedModels.add(27)
            }
            if (isOnline != previouslyBoundModel.isOnline) {
                changedModels.add(28)
            }
            if (isVerified != previouslyBoundModel.isVerified) {
                changedModels.add(29)
            }
            if (showExtraLabel != previouslyBoundModel.showExtraLabel) {
                changedModels.add(30)
            }
            if (friendsPreview != previouslyBoundModel.friendsPreview) {
                changedModels.add(31)
            }
            if (isAvatarRefreshed != previouslyBoundModel.isAvatarRefreshed) {
                changedModels.add(32)
            }
            if (login != previouslyBoundModel.login) {
                changedModels.add(33)
            }
            if (isDeletionRequested != previouslyBoundModel.isDeletionRequested) {
                changedModels.add(35)
            }
            if (deletionRequestDate != previouslyBoundModel.deletionRequestDate) {
                changedModels.add(36)
            }
            if (deletionDate != previouslyBoundModel.deletionDate) {
                changedModels.add(37)
            }
            if (isEditable != previouslyBoundModel.isEditable) {
                changedModels.add(38)
            }
            // An empty list means no compared field changed, so bindPayloads is skipped and the
            // views stay as they are.
            if (changedModels.isNotEmpty()) {
                bindPayloads(binding, changedModels)
            }
        }
    }

    /**
     * Several codes can lead to the same helper, and one code can feed several helpers; each
     * helper reads the current fields, so calling it once per rebind is enough no matter how many
     * of its codes are present.
     */
    override fun bindPayloads(binding: ItemProfileHeaderTopBinding, changedModels: List<Any>) {

        val context = binding.root.context
        val statusText = binding.status

        if (changedModels.contains(0)) {
            bindCover(binding)
        }
        if (changedModels.contains(1)) {
            binding.login.text = nickname
        }
        // Code 32 lets the controller force an avatar reload by flipping isAvatarRefreshed even
        // when the URL string is unchanged.
        if (changedModels.contains(2) || changedModels.contains(32)) {
            bindAvatar(binding)
        }
        if (changedModels.contains(3)) {
            statusText.text = if (status.isEmpty()) {
                context.getString(R.string.profile_status_not_set)
            } else {
                status
            }
        }
        // Rewires the status tap whenever the status or the nickname changes, using the same owner
        // rule as bind.
        if (changedModels.contains(3) || changedModels.contains(1)) {
            val isMyProfile = currentUserId == ownerId
            if (isMyProfile) {
                statusText.onClick { listener.onChangeStatusClick() }
            } else {
                statusText.setOnClickListener(null)
            }
        }
        // Code 20 (isPrivate) is included because privacy also changes whether the social layout
        // and the message button show.
        if (changedModels.contains(4) || changedModels.contains(5) || changedModels.contains(7) || changedModels.contains(8) || changedModels.contains(20)) {
            bindSocialLinks(binding, telegramLink, vkLink, discordLink, twitchLink)
        }
        if (changedModels.contains(9)) {
            bindRating(binding)
        }
        // The last-online row depends on the last-online time, the online flag and the
        // registration date, so any of codes 16, 28 or 17 rebuilds it.
        if (changedModels.contains(16) || changedModels.contains(28) || changedModels.contains(17)) {
            bindLastOnline(binding)
        }
        if (changedModels.contains(15)) {
            bindFriendCount(binding)
        }
        // Repeats the social layout visibility rule from bindSocialLinks, then redoes the privacy
        // and blocked indicators.
        if (changedModels.contains(18) || changedModels.contains(19) || changedModels.contains(20) || changedModels.contains(27)) {
            val isMyProfile = currentUserId == ownerId
            binding.social.layout.animateVisibility(isPrivate || !isMyProfile)
            updateBannedViews(binding)
        }
        if (changedModels.contains(22)) {
            bindBadge(binding)
        }
        if (changedModels.contains(23) || changedModels.contains(24) || changedModels.contains(10) || changedModels.contains(11)) {
            bindBanInfo(binding)
        }
        // The friend buttons depend on the request-disabled flag (21), the friend status (25), the
        // ignored flag (26) and the banned flag (27).
        if (changedModels.contains(21) || changedModels.contains(25) || changedModels.contains(26) || changedModels.contains(27)) {
            bindFriendButtons(binding)
        }
        if (changedModels.contains(29)) {
            binding.verified.visibleIf(isVerified, false)
        }
        if (changedModels.contains(30)) {
            binding.isOnlineMore.animateVisibility(showExtraLabel)
        }
        if (changedModels.contains(31)) {
            bindFriendsPreview(binding)
        }
        // Nickname actions are rebuilt for changes of nickname (1), avatar refresh (32) or login
        // (33).
        if (changedModels.contains(1) || changedModels.contains(32) || changedModels.contains(33)) {
            bindNicknameActions(binding)
        }
        // Any of the three deletion fields (35, 36, 37) rebuilds the deletion banner.
        if (changedModels.contains(35) || changedModels.contains(36) || changedModels.contains(37)) {
            bindDeletionBanner(binding)
        }

        if (changedModels.contains(38)) {
            bindOwnerEditVisibility(binding)
        }
    }

    /**
     * Shows or hides the cover, moves the avatar block to fit, and gives the owner a cover tap
     * that reports where the cover was touched.
     */
    private fun bindCover(binding: ItemProfileHeaderTopBinding) {
        val context = binding.root.context
        val coverLayout = binding.coverWrapper
        val isMyProfile = currentUserId == ownerId
        val noCover = coverUrl.isNullOrBlank()
        // The query string is cut off before the suffix test, so ".../no_cover?v=2" becomes
        // ".../no_cover" and counts as no real cover; a null URL also gives false.
        val hasRealCover = coverUrl?.let { !it.substringBefore("?").endsWith("no_cover", ignoreCase = true) } ?: false

        coverLayout.visibleIf(!noCover, false)
        binding.cover.loadImage(coverUrl, R.drawable.placeholder_image)

        // Clears the listeners from an earlier bind first, so a visitor's header never keeps the
        // owner's cover tap.
        coverLayout.setOnTouchListener(null)
        coverLayout.setOnClickListener(null)
        val contentLayout = binding.avatarLayout
        val layoutParams = contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // With a cover, a -62dp top margin pulls the avatar block up over the cover's lower edge;
        // without one, a 24dp margin places it below the toolbar area.
        layoutParams.topMargin = context.dpToPx(if (!noCover) -62 else 24)
        contentLayout.layoutParams = layoutParams
        if (!noCover && isMyProfile) {
            val edgeMargin = context.dpToPx(12)
            // These locals are captured by both listeners: the touch listener writes them and the
            // click listener reads them.
            var touchX = 0
            var touchY = 0

            // Remember where the cover was touched so the click can be placed there
            coverLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchX = event.x.toInt()
                    touchY = event.y.toInt()
                }
                // Returning false leaves the event unconsumed, so the view still detects the click
                // that follows.
                false
            }
            coverLayout.setOnClickListener {
                // Passes whether a real cover exists, the touch point in view pixels and a 12dp
                // edge margin, so the listener can place its menu where the finger was.
                listener.onCoverClick(context, hasRealCover, touchX, touchY, edgeMargin)
            }
        }
    }

    /**
     * Loads the avatar and picks the tap action: the avatar menu for the owner, the full-screen
     * viewer for everyone else.
     */
    private fun bindAvatar(binding: ItemProfileHeaderTopBinding) {
        val ivAvatar = binding.avatar
        val isMyProfile = currentUserId == ownerId
        val cleanAvatarUrl = avatarUrl.substringBefore("?")
        val hasRealAvatar = cleanAvatarUrl.isNotBlank() && !cleanAvatarUrl.contains("no_avatar", ignoreCase = true)

        ivAvatar.loadAvatar(avatarUrl)
        ivAvatar.setOnClickListener(null)
        // The owner gets the avatar menu (open, change, and delete when there is a real avatar).
        // Other viewers open the full-screen viewer instead.
        if (isMyProfile) {
            ivAvatar.setOnClickListener(AvatarMenuClickListener(ivAvatar.context, hasRealAvatar, this, binding))
            return
        }
        ivAvatar.setOnClickListener { openAvatarViewer(binding.avatar) }
    }

    private fun bindOwnerEditVisibility(binding: ItemProfileHeaderTopBinding) {
        val isMyProfile = currentUserId == ownerId
        // The incognito hint shows only to the owner, and only while isEditable is set.
        binding.incognitoHint.visibleIf(isMyProfile && isEditable, false)
    }

    private fun updateBannedViews(binding: ItemProfileHeaderTopBinding) {
        // The privacy indicator shows when any of the three restriction flags is set, but a banned
        // profile shows only the blocked view, so the two never show together.
        binding.privacy.visibleIf((hasAchievement || isRestricted || isPrivate) && !isBanned, false)
        binding.blocked.visibleIf(isBanned, false)
    }

    /**
     * Opens a one-image viewer with the avatar, which Glide loads; the overlay starts with
     * position 0 and a size of 0, and the change listener later sets the real size of 1.
     */
    fun openAvatarViewer(imageView: ImageView) {
        val context = imageView.context
        val images = arrayListOf(avatarUrl)

        val builder = StfalconImageViewer.Builder(context, images) { view, image ->
            Glide.with(context).load(image).into(view)
        }
        val overlay = ImageOverlayView(context)
        overlay.updateImage(0, 0, images[0])
        imageOverlay = overlay
        builder.withStartPosition(0)
        builder.withTransitionFrom(imageView)
        builder.withHiddenStatusBar(false)
        builder.withOverlayView(overlay)
        builder.withImageChangeListener { position ->
            imageOverlay?.updateImage(position, images.size, images[position])
        }
        builder.show()
    }

    private fun bindRating(binding: ItemProfileHeaderTopBinding) {
        val tvRating = binding.tvRatingScore

        // A negative score is shown with an en dash instead of a hyphen, so -3 displays as "–3".
        tvRating.text = rating.toString().replace("-", "–")

        // Zero uses the neutral background with the theme's secondary text color; positive scores
        // use green and negative scores use red.
        when {
            rating == 0 -> {
                tvRating.setBackgroundResource(R.drawable.bg_profile_rating_score_regular)
                tvRating.setTextColor(tvRating.context.getColorFromAttr(R.attr.secondaryTextColor))
            }
            rating > 0 -> {
                tvRating.setBackgroundResource(R.drawable.bg_profile_rating_score_positive)
                tvRating.setTextColor(tvRating.resources.getColor(R.color.green_regular))
            }
            else -> {
                tvRating.setBackgroundResource(R.drawable.bg_profile_rating_score_negative)
                tvRating.setTextColor(tvRating.resources.getColor(R.color.red_regular))
            }
        }
    }

    /**
     * Builds the "on the project since" text from registrationDate and shows either that text or
     * the last-online text in the one row.
     */
    private fun bindLastOnline(binding: ItemProfileHeaderTopBinding) {

        val view = binding.root
        val tvLastOnlineValue = binding.lastOnlineDate
        val llLastOnline = binding.lastOnlineDate
        val tvAboutRegistrationDate = binding.regDate
        val ivPulse = binding.isOnline

        val context = view.context

        val isOnline = isOnline
        val lastOnlineTime = lastOnlineTime

        // registrationDate is in seconds: now is divided by 1000 here and the date is multiplied
        // by 1000 before formatting. Zero means unknown and gives the "long ago" label.
        val registeredText = if (registrationDate != 0L) {
            val dateFormat = SimpleDateFormat("d MMM yyyy", Time.russianLocale)
            val dateFormatShort = SimpleDateFormat("d MMM", Time.russianLocale)

            val now = System.currentTimeMillis() / 1000

            val difference = now - registrationDate

            // Splits the elapsed seconds into days, hours, minutes and seconds. For example, 3725
            // s gives 0 days, 1 hour, 2 minutes and 5 seconds, which picks the hours-ago text with
            // 1.
            val days = TimeUnit.SECONDS.toDays(difference).toInt()
            val hours = (TimeUnit.SECONDS.toHours(difference) - (days * 24L)).toInt()
            val minutes =
                (TimeUnit.SECONDS.toMinutes(difference) - (days * 24L * 60) - (hours * 60L)).toInt()
            val seconds =
                (TimeUnit.SECONDS.toSeconds(difference) - (days * 24L * 60 * 60) - (hours * 60L * 60) - (minutes * 60L)).toInt()

            val isSameYear = Time.isSameYear(now, registrationDate)
            val isYesterday = Time.isYesterday(now, registrationDate)
            val isToday = Time.isSameDay(now, registrationDate)

            // Branches are checked in order. Less than 5 s gives "just now", then seconds, then
            // minutes, then 1 to 3 hours ago. From 4 hours on it gives today or yesterday, then a
            // short date within the year and a full date otherwise. A time ahead of the clock
            // gives negative parts and falls through to the full date.
            when {
                days == 0 && hours == 0 && minutes == 0 && seconds in 0..4 ->
                    context.getString(R.string.just_now_1)

                days == 0 && hours == 0 && minutes == 0 && seconds >= 5 ->
                    String.format(context.getString(R.string.sec_ago_1), seconds)

                days == 0 && hours == 0 && minutes >= 1 ->
                    String.format(context.getString(R.string.min_ago_1), minutes)

                days == 0 && hours in 1..3 ->
                    String.format(context.getString(R.string.hours_ago_1), hours)

                days == 0 && hours >= 4 && isToday ->
                    context.getString(R.string.today_1)

                days == 0 && hours >= 4 && !isToday && isYesterday ->
                    context.getString(R.string.yesterday_1)

                days == 1 && isYesterday ->
                    context.getString(R.string.yesterday_1)

                // Exactly one elapsed day that is not yesterday on the calendar, such as 25 hours
                // across two midnights, shows the short date instead.
                days == 1 && !isYesterday ->
                    context.getString(
                        R.string.from_date,
                        dateFormatShort.format(registrationDate * 1000).toString()
                    )

                days >= 2 && isSameYear ->
                    context.getString(
                        R.string.from_date,
                        dateFormatShort.format(registrationDate * 1000).toString()
                    )

                else ->
                    context.getString(
                        R.string.from_date,
                        dateFormat.format(registrationDate * 1000).toString()
                    )
            }
        } else {
            context.getString(R.string.label_long_ago)
        }

        val statusText = context.getString(R.string.label_on_project_format, registeredText)

        // The last-online text is used only when a time is known and the user is not online right
        // now; otherwise the row repeats the registration text.
        val showLastOnline = lastOnlineTime != 0L && !isOnline

        val lastSeenText = if (showLastOnline) {
            context.getString(
                R.string.label_last_online_format,
                Time.getRelativeTime(ivPulse.context, lastOnlineTime)
            )
        } else {
            statusText
        }

        tvLastOnlineValue.text = "• $lastSeenText"
        tvAboutRegistrationDate.text = statusText

        ivPulse.visibleIf(isOnline, false)
        // The row always shows, with the registration text when no last-online time is shown.
        llLastOnline.visibility = View.VISIBLE
        // The separate registration line starts hidden; tapping the row toggles it between shown
        // and gone.
        tvAboutRegistrationDate.gone()

        llLastOnline.setOnClickListener {
            val registrationView = binding.regDate
            registrationView.visibility =
                if (registrationView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

    }

    /**
     * Shows the badge as a Lottie animation or as a static icon, or hides both when there is no
     * badge or the badge has no badgeUrl.
     */
    private fun bindBadge(binding: ItemProfileHeaderTopBinding) {
        val badgeImageView = binding.ivBadge
        val badgeLottieView = binding.ivBadgeAnim

        val badge = this.badge
        if (badge != null) {
            val badgeUrl = badge.badgeUrl
            if (!badgeUrl.isNullOrEmpty()) {
                val type = badge.type
                // Type 0 is a static image, anything else is a Lottie animation
                if (type == null || type != 0) {
                    badgeImageView.gone()
                    badgeLottieView.visibility = View.VISIBLE
                    // If the animation fails to load, the animated view is hidden instead of
                    // leaving an empty slot.
                    badgeLottieView.setFailureListener { binding.ivBadgeAnim.gone() }
                    badgeLottieView.setAnimationFromUrl(badgeUrl)
                    badgeLottieView.playAnimation()

                    badgeLottieView.onClick { listener.onBadgeClick(badge) }
                    return
                }
                // The static branch stops any animation left from an earlier bind before hiding
                // the Lottie view; note that it loads smallBadgeUrl, while the check above tests
                // badgeUrl.
                badgeLottieView.cancelAnimation()
                badgeLottieView.gone()
                badgeImageView.visibility = View.VISIBLE
                badgeImageView.loadIcon(badge.smallBadgeUrl)

                badgeImageView.onClick { listener.onBadgeClick(badge) }
                return
            }
        }
        badgeImageView.gone()
        badgeLottieView.gone()
    }

    private fun bindFriendCount(binding: ItemProfileHeaderTopBinding) {
        val context = binding.root.context
        // Uses the plural form for the count, falling back to the zero-friends string.
        binding.friendCount.text = Plurals.getPluralStringOrDefault(
            context,
            friendCount,
            R.plurals.friend_count,
            R.string.friends_zero
        )

        with(binding.friendsContainer) {
            // The ripple from the theme's selectableItemBackground is applied only when there is
            // at least one friend; with zero friends the container has no background.
            background = if (friendCount > 0) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                context.getDrawable(outValue.resourceId)
            } else {
                null
            }
        }
    }

    /**
     * Fills the friend preview row: for the owner with no previews it shows random placeholder
     * faces and an encouragement text, otherwise up to three real avatars and up to two names.
     */
    private fun bindFriendsPreview(binding: ItemProfileHeaderTopBinding) {

        val context = binding.root.context

        val emptyDescription = binding.friendNames

        val isMyProfile = currentUserId == ownerId

        val avatars = arrayListOf(
            binding.firstFriendPreview,
            binding.secondFriendPreview,
            binding.thirdFriendPreview
        )

        val outlines = arrayListOf(
            binding.firstFriendPreviewLayout,
            binding.secondFriendPreviewLayout,
            binding.thirdFriendPreviewLayout
        )

        // This text overrides the count text from bindFriendCount; bind and bindPayloads both run
        // bindFriendCount first, so this one is what stays on screen.
        if (friendsPreview.isEmpty() && isMyProfile) {

            binding.friendCount.text =
                context.getString(R.string.friends_zero_yet)

            val messages =
                context.resources.getStringArray(R.array.empty_friends_messages)

            emptyDescription.text = messages.random()

            // Three of the eight placeholder drawables are picked at random, so the faces can
            // change on every rebind of this branch.
            val placeholders = listOf(
                R.drawable.placeholder_avatar_1,
                R.drawable.placeholder_avatar_2,
                R.drawable.placeholder_avatar_3,
                R.drawable.placeholder_avatar_4,
                R.drawable.placeholder_avatar_5,
                R.drawable.placeholder_avatar_6,
                R.drawable.placeholder_avatar_7,
                R.drawable.placeholder_avatar_8
            ).shuffled().take(3)

            avatars.forEachIndexed { index, imageView ->

                Glide.with(imageView)
                    .load(placeholders[index])
                    .dontAnimate()
                    .placeholder(R.drawable.placeholder_circle)
                    .circleCrop()
                    .into(imageView)

            }

            // Returning here skips the outline and container visibility updates below, so those
            // views keep their earlier state.
            return
        }

        // Only the first two names are joined. With three previews [A, B, C] the text is
        // friend_preview_names filled with "A, B"; with two it is just "A, B".
        val freshNames = friendsPreview
            .take(2)
            .joinToString(", ") { it.first }

        val toRemove = friendsPreview
            .take(3)
            .map { it.second }
            .toMutableList()

        emptyDescription.text =
            if (friendsPreview.size >= 3) {
                context.getString(R.string.friend_preview_names, freshNames)
            } else {
                freshNames
            }

        avatars.forEachIndexed { index, imageView ->

            val outline = outlines[index]

            // Takes the URLs in order; a slot left without a URL has its outline hidden. For
            // example, two previews leave the third outline gone.
            val url =
                toRemove.removeFirstOrNull()

            url?.let {
                imageView.loadAvatar(it)
            }

            outline.visibleIf(url != null, false)
        }

        // The whole container is hidden when there are no previews, which is the case on a
        // visitor's view of a profile without friends.
        binding.friendsContainer.visibleIf(friendsPreview.isNotEmpty(), false)
    }

    /**
     * The links are passed in as parameters but read the same fields; each button shows only when
     * its link is non-empty.
     */
    private fun bindSocialLinks(binding: ItemProfileHeaderTopBinding, telegramLink: String, vkLink: String, discordLink: String, twitchLink: String) {

        val context = binding.root.context
        val isMyProfile = currentUserId == ownerId
        val isEmpty =
            telegramLink.isEmpty() &&
                    vkLink.isEmpty() &&
                    discordLink.isEmpty() &&
                    twitchLink.isEmpty()

        with(binding.social) {
            // The social layout shows when the profile is private or is viewed by someone other
            // than the owner.
            layout.animateVisibility(isPrivate || !isMyProfile)
            btnTelegram.visibleIf(telegramLink.isNotEmpty(), false)
            btnVk.visibleIf(vkLink.isNotEmpty(), false)
            btnDiscord.visibleIf(discordLink.isNotEmpty(), false)
            btnTiktok.visibleIf(twitchLink.isNotEmpty(), false)
            // The owner sees the add button as long as at least one of the four links is still
            // empty.
            btnSocialAdd.animateVisibility(isMyProfile && (telegramLink.isEmpty() || vkLink.isEmpty() || discordLink.isEmpty() || twitchLink.isEmpty()))
            // The links are page names: the listener puts each site before its name (Discord's is copied).
            btnTelegram.setOnClickListener(ProfileLinkClickListener(binding, context, telegramLink, 1))
            btnVk.setOnClickListener(ProfileLinkClickListener(binding, context, vkLink, 0))
            btnDiscord.setOnClickListener(ProfileLinkClickListener(context, discordLink, binding))
            btnTiktok.setOnClickListener(ProfileLinkClickListener(binding, context, twitchLink, 2))
            btnSocialAdd.setOnClickListener {
                listener.onSocialsClick(binding.social.btnSocialAdd)
            }
        }
        // For example, a visitor looking at a public profile with only a VK link sees no message
        // button, because the profile is not private, the links are not all empty and the viewer
        // is not the owner.
        binding.btnMessage.animateVisibility(isPrivate || isEmpty || isMyProfile)
    }

    private fun bindNicknameActions(binding: ItemProfileHeaderTopBinding) {

        val context = binding.root.context

        val tvNickname = binding.login

        val isMyProfile = currentUserId == ownerId

        // Clears the old tap first, so only the owner ends up with the change-nickname action.
        tvNickname.setOnClickListener(null)

        if (isMyProfile) {
            tvNickname.onClick { listener.onChangeNicknameClick() }
        }

        // Any viewer can long-press to copy the nickname as plain text; returning true consumes
        // the long press so no click follows.
        tvNickname.setOnLongClickListener {

            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("", nickname)

            clipboard.setPrimaryClip(clip)

            true
        }
    }

    /**
     * Derives the friend state from ProfileFriendsState and shows the matching button set; each
     * flag is false on the owner's own profile, so the owner sees none of these buttons.
     */
    private fun bindFriendButtons(binding: ItemProfileHeaderTopBinding) {

        val isMyProfile = currentUserId == ownerId

        val friendStatusLogic = ProfileFriendsState.resolveFriendStatusLogic(currentUserId, ownerId, friendStatus)

        val isNotFriend = friendStatusLogic == ProfileFriendsState.FriendStatusLogic.IS_NOT_FRIEND && !isMyProfile

        val isFriend = friendStatusLogic == ProfileFriendsState.FriendStatusLogic.IS_FRIEND && !isMyProfile

        val isInRequestSent = friendStatusLogic == ProfileFriendsState.FriendStatusLogic.IN_FRIEND_REQUEST_SENT && !isMyProfile

        val isOutRequestSent = friendStatusLogic == ProfileFriendsState.FriendStatusLogic.OUT_FRIEND_REQUEST_SENT && !isMyProfile

        // The add button covers two cases: a non-friend who accepts requests, or a user whose
        // request came in (accepting). In both cases the user must be neither banned nor ignored.
        val shouldShowAddFriend =
            ((isNotFriend && !isFriendRequestsDisabled) || isInRequestSent) &&
                    !isBanned &&
                    !isIgnored

        binding.btnAddFriend.apply {

            text = context.getString(R.string.profile_add_friend)

            // Re-enables buttons that a tap in bind disabled while a request was pending.
            isEnabled = true

            visibleIf(shouldShowAddFriend, false)
        }

        // For example, a visitor to a non-friend with requests disabled sees this disabled button
        // instead of the add button.
        binding.btnAddFriendDisabled.visibleIf(isNotFriend && (isFriendRequestsDisabled || isBanned || isIgnored), false)

        binding.btnRequestSent.apply {

            text = context.getString(R.string.profile_friend_request_sent)

            isEnabled = true

            visibleIf(isOutRequestSent, false)
        }

        binding.btnDeleteFriend.apply {

            text = context.getString(R.string.profile_del_friend)

            isEnabled = true

            visibleIf(isFriend, false)
        }

        // The hint explains the incoming-request state that the add button is serving at that
        // moment.
        binding.friendRequestHint.apply {

            text = context.getString(R.string.profile_friend_out_request_sent)

            visibleIf(isInRequestSent, false)
        }
    }

    /**
     * The order of the branches matters: a temporary ban is checked before a permanent one, and
     * only the owner sees the ban reason.
     */
    private fun bindBanInfo(binding: ItemProfileHeaderTopBinding) {

        val context = binding.root.context

        val infoView = binding.bannedMessage
        val chipView = binding.banned

        val isMyProfile = currentUserId == ownerId

        when {

            isTempBanned && isMyProfile -> {

                val reason = banReason

                // A missing or empty reason shows the not-specified label instead.
                val notSpecifiedText =
                    if (reason.isNullOrEmpty()) {
                        context.getString(R.string.label_not_specified_feminine)
                    } else {
                        reason
                    }

                chipView.visibility = View.VISIBLE

                infoView.text = String.format(
                    context.getString(R.string.my_profile_banned_until),
                    Time.formatDate(bannedUntil),
                    notSpecifiedText
                )
            }

            isTempBanned -> {

                chipView.visibility = View.VISIBLE

                infoView.text = String.format(
                    context.getString(R.string.profile_banned_until),
                    Time.formatDate(bannedUntil)
                )
            }

            isPermBanned -> {

                chipView.visibility = View.VISIBLE

                infoView.text =
                    context.getString(R.string.profile_perm_banned)
            }

            else -> {
                // With no ban, only the chip is hidden; the message text from an earlier bind is
                // left as it was.
                chipView.visibility = View.GONE
            }
        }
    }

    private fun bindDeletionBanner(binding: ItemProfileHeaderTopBinding) {

        val context = binding.root.context

        val banner = binding.deletionRequested

        // Only the owner sees the banner, and only while a deletion request is pending; the text
        // shows deletionDate.
        val showDeletionBanner =
            currentUserId == ownerId && isDeletionRequested

        banner.visibleIf(showDeletionBanner, false)

        if (showDeletionBanner) {

            binding.deletionRequestedMessage.text = String.format(
                context.getString(R.string.profile_deletion_requested_banner),
                Time.formatDate(deletionDate)
            )

            // Tapping the banner asks the listener to cancel the pending deletion.
            banner.setOnClickListener {
                listener.onCancelDeletionClick()
            }
        }
    }

    /**
     * Releases what bind attached, so a recycled layout does not call into this model or keep its
     * tooltips on screen.
     */
    override fun unbind(binding: ItemProfileHeaderTopBinding) {

        val tvNickname = binding.login
        val coverLayout = binding.coverWrapper

        val socialBinding = binding.social

        // The tooltips are dismissed before they are nulled, because once the reference is gone
        // nothing else can close a balloon that is showing.
        verifiedTooltip?.dismiss()
        ratingTooltip?.dismiss()

        verifiedTooltip = null
        ratingTooltip = null

        coverLayout.setOnTouchListener(null)
        coverLayout.setOnClickListener(null)

        binding.avatar.setOnClickListener(null)

        tvNickname.setOnClickListener(null)
        tvNickname.setOnLongClickListener(null)

        binding.verified.setOnClickListener(null)
        binding.ivBadge.setOnClickListener(null)
        binding.ivBadgeAnim.setOnClickListener(null)

        binding.tvRatingScore.setOnClickListener(null)

        binding.status.setOnClickListener(null)
        binding.isOnline.setOnClickListener(null)

        binding.btnAddFriend.setOnClickListener(null)
        binding.btnDeleteFriend.setOnClickListener(null)

        binding.btnRequestSent.setOnClickListener(null)

        binding.btnMore.setOnClickListener(null)

        // Clears the social buttons' listeners, which hold references to the binding and the
        // context.
        with(socialBinding) {
            btnTelegram.setOnClickListener(null)
            btnVk.setOnClickListener(null)
            btnDiscord.setOnClickListener(null)
            btnTiktok.setOnClickListener(null)
            btnSocialAdd.setOnClickListener(null)
        }

        binding.btnMessage.setOnClickListener(null)
        binding.btnEdit.setOnClickListener(null)

        binding.btnMore.setOnClickListener(null)

        binding.friendsContainer.setOnClickListener(null)
    }
}
