/*
 * Turns the profile screen's clicks into ProfilePresenter actions: most find the tapped item by id
 * in the loaded profile and pass it to the view state, a few call presenter methods. Article
 * preview callbacks go to presenter.articleDelegate.listener, which is read once at construction,
 * so articleDelegate must be ready before this listener is built.
 */
package com.lanvolix.anixartd.presentation.main.profile

import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.utils.events.VideoAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

/**
 * The profile screen's clicks, handled by its presenter.
 */
class ProfilePresenterListener(@JvmField val presenter: ProfilePresenter) : ProfileUiController.Listener,
	ArticlePreviewListener by presenter.articleDelegate.listener {

	/**
	 * The section is ignored: any selection first lets the presenter consume its pending update,
	 * then opens the full badge list.
	 */
	override fun onSelected(section: Int?) { with(presenter) {
		consumePendingUpdate()
		viewState.onBadgesShowAll()
	} }

	/**
	 * Shows the profile's own badge, and does nothing until a profile is loaded or when it has no
	 * badge.
	 */
	fun onShowBadge() { with(presenter) {
		if (!state.hasProfile()) return

		val profile = state.profile ?: return
		val badge = profile.badge ?: return

		viewState.onShowBadge(badge, true, false)
	} }

	/**
	 * History is searched before votes, so an id in both opens the history entry; an id in neither
	 * is ignored.
	 */
	override fun onReleaseClick(id: Long) { with(presenter) {
		val release =
			state.profile?.history?.find { it.id == id }
				?: state.profile?.votes?.find { it.id == id }

		if (release != null) viewState.onRelease(release)
	} }

	/**
	 * Needs a loaded profile; an unknown id is ignored, and a found video goes out as an event,
	 * not to the view.
	 */
	override fun onVideoClick(id: Long) { with(presenter) {
		val video = state.profile!!.releaseVideosPreview.find { it.id == id } ?: return
		postEvent(VideoAddedEvent(video))
	} }

	/**
	 * A long press opens the video's playerUrl instead of posting the event a short tap posts.
	 */
	override fun onVideoLongClick(videoId: Long) { with(presenter) {
		val video =
			state.profile!!.releaseVideosPreview.find { it.id == videoId } ?: return
		viewState.onVideo(video.playerUrl)
	} }

	override fun onItemClick(id: Long) { with(presenter) {
		val collection = state.profile!!.collectionsPreview
			.find { it.id == id } ?: return
		viewState.onCollection(collection)
	} }

	/**
	 * The comment's type picks the screen, and the view receives commentId before replyCommentId.
	 * Article comments also pass their article's channel; any other type does nothing.
	 */
	override fun onCommentReply(articleId: Long, replyCommentId: Long, commentId: Long) { with(presenter) {
		val comment = state.profile!!.commentsPreview.find { it.id == commentId } ?: return

		when (comment) {
			is ReleaseComment -> viewState.onReleaseComment(
				articleId,
				commentId,
				replyCommentId
			)

			is CollectionComment -> viewState.onCollectionComment(
				articleId,
				commentId,
				replyCommentId
			)

			is ArticleComment -> viewState.onArticleComment(
				comment.article.channel,
				articleId,
				commentId,
				replyCommentId
			)
		}
	} }

	/**
	 * state.articlePage chooses the full list to open, e.g. 2 opens collections; any value outside
	 * 0 to 5 does nothing.
	 */
	fun onListMore() { with(presenter) {
		val section = state.articlePage
		when (section) {
			0 -> viewState.onStatsShowAll()
			1 -> viewState.onVotesShowAll()
			2 -> viewState.onCollections()
			3 -> viewState.onComments()
			4 -> viewState.onVideos()
			5 -> viewState.onBadgesShowAll()
		}
	} }

	/**
	 * The second flag is true only for the badge the profile shows: tapping badge 7 while
	 * profile.badge.id is 7 passes true, true. Ids not in state.badges are ignored.
	 */
	override fun onAwardClicked(badgeId: Long) { with(presenter) {
		val badge = state.badges.find { it.id == badgeId } ?: return
		viewState.onShowBadge(badge, badge.id == state.profile?.badge?.id, true)
	} }

	override fun onCreateArticle() { with(presenter) {
		viewState.onCreateArticle()
	} }


	// The header's buttons, each to the screen action of the same name.
	override fun onRatingClick() = presenter.viewState.onShowRatingScore()
	override fun onChangeStatusClick() = presenter.viewState.onStatusEdit()
	override fun onChangeNicknameClick() = presenter.viewState.onLoginChange()
	override fun onEditProfileClick() = presenter.viewState.onEdit()
	override fun onOwnerMenuClick() = presenter.viewState.onMore()
	override fun onAboutClick() = presenter.viewState.onAddSocial()
	override fun onSocialsClick(view: android.view.View) = presenter.viewState.onAddSocial()
	override fun onUnblockClick() = presenter.viewState.onUnblock()
	override fun onFriendsClick() = presenter.viewState.onFriends()
	/**
	 * Cancelling a request and removing a friend share onFriendButtonClick; only adding uses
	 * sendFriendRequest.
	 */
	override fun onAddFriendClick() = presenter.sendFriendRequest()
	override fun onCancelFriendRequestClick() = presenter.onFriendButtonClick()
	override fun onRemoveFriendClick() = presenter.onFriendButtonClick()
	override fun onFriendRequestsDisabledClick() = presenter.viewState.onTargetFriendRequestsDisallowed()
	override fun onCancelDeletionClick() = presenter.viewState.onDeletionRequestedDetails()
	override fun onChangeAvatarClick(hasRealAvatar: Boolean) = presenter.viewState.onAvatarEdit()
	// The cover menu opens where the cover was touched, x kept edgeMargin inside the cover's sides;
	// delete is offered only for a real cover. The header hands over only its context, so the
	// menu's anchor is the cover of this presenter's own screen.
	override fun onCoverClick(context: android.content.Context, hasRealCover: Boolean, x: Int, y: Int, edgeMargin: Int) { with(presenter) {
		// The first attached Fragment whose view holds cover_wrapper gives the anchor; without one
		// no menu opens.
		val cover = attachedViews.filterIsInstance<Fragment>()
			.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.cover_wrapper) } ?: return
		val builder = PopupMenuBuilder(context, cover)
		builder.menuRes = R.menu.profile_cover_actions
		builder.styleRes = R.style.CustomPopupMenuStyle
		builder.itemVisibility[R.id.delete_cover] = hasRealCover
		builder.gravity = Gravity.START
		// Example: edgeMargin 16 and width 300 turn x 5 into 16 and x 295 into 284. maxOf keeps
		// the range valid when the cover is narrower than two margins, where every x becomes
		// edgeMargin.
		builder.offsetX = x.coerceIn(edgeMargin, maxOf(edgeMargin, cover.width - edgeMargin))
		builder.anchorHeight = y
		builder.hapticFeedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY
		// Returning true marks every click as handled, including ids other than the two cover
		// actions.
		builder.onMenuItemClick = { item ->
			when (item.itemId) {
				R.id.edit_cover -> viewState.onCoverEdit()
				R.id.delete_cover -> viewState.onCoverDelete()
			}
			true
		}
		builder.show()
	} }
	override fun onBadgeClick(badge: com.lanvolix.anixartd.database.entity.profile.Badge) =
		presenter.viewState.onShowBadge(badge, true, false)
	override fun onEditAvatarClick() = presenter.viewState.onAvatarEdit()
	override fun onDeleteAvatarClick() = presenter.viewState.onAvatarDelete()
}
