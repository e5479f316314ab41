/*
 * Drives the profile screen. It loads a profile and its channel together, then loads the profile's
 * showcased badges, and keeps the results in the shared ProfileState. Most user actions send one
 * repository request. On success they edit the state and call updateViewState, which builds a
 * ProfileUiControllerState and passes it to the ProfileUiController. Several actions keep their
 * Disposable in a field so that a repeat call is ignored while one is running, and onDestroy
 * disposes those fields. Editing actions return early unless state.isBlocked is set, which
 * loadProfile does when the id equals prefs.getTimestamp().
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.network.request.preferences.ReorderBadgeShowcaseRequest
import com.lanvolix.anixartd.network.request.preferences.SelectPinnedSectionRequest
import com.lanvolix.anixartd.network.request.profile.StatusEditRequest
import com.lanvolix.anixartd.network.response.ProfileBadgeResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileBadgeRepository
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.controller.main.profile.state.ProfileUiControllerState
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState
import com.lanvolix.anixartd.utils.events.BadgeEvent
import com.lanvolix.anixartd.utils.events.VideoAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.io.File

import protection.strings.decoder.StringDecoder

import moxy.InjectViewState
import unnamed.PresenterResultHandler
import unnamed.ProfilePresenterCallback
import unnamed.ProfileRelationHandler

/**
 * Moxy presenter for ProfileView. Besides its own screen logic, it serves as the
 * ArticleDelegateContract.Presenter, exposing its repositories, prefs and state to
 * articleDelegate.
 */
@InjectViewState
class ProfilePresenter(
	override val profileRepository: ProfileRepository,
	override val channelRepository: ChannelRepository,
	override val articleRepository: ArticleRepository,
	override val prefs: Prefs,
	@JvmField
	val profilePreferenceRepository: ProfilePreferenceRepository,
	private val badgeRepository: ProfileBadgeRepository,
	val authRepository: AuthRepository
) : BasePresenter<ProfileState, ProfileView>(ProfileState()),
	ArticleDelegateContract.Presenter {

	val articleDelegate = ArticlePresenterDelegate(this)
	/**
	 * Returns the same object as profilePreferenceRepository each time it is read.
	 */
	val uploadRepository get() = profilePreferenceRepository
	val uiController = ProfileUiController()

	companion object {
		const val defaultSection = 0
	}

	/**
	 * While this subscription is not disposed, pinSection ignores new calls.
	 */
	@JvmField var pinSectionObserver: Disposable? = null
	private var badgeUpdateObserver: Disposable? = null
	var badgeShowcaseObserver: Disposable? = null
	/**
	 * A running reorder also blocks updateBadgeShowcase, so a showcase toggle cannot race the
	 * order being sent.
	 */
	private var reorderObserver: Disposable? = null
	var profileObserver: Disposable? = null
	var themeDisposable: Disposable? = null

	/**
	 * Set when reorderBadges is called during a running reorder. The completion callback then
	 * sends the order once more.
	 */
	@JvmField
	var reorderPending: Boolean = false

	/**
	 * Does nothing until state holds a profile. The edit-mode flag comes from state.isSubscribed,
	 * which toggleBadges sets and consumePendingUpdate clears.
	 */
	fun updateViewState(skipLoad: Boolean) {
		if (isGuest()) return

		val profile = state.profile ?: return
		val controllerState = ProfileUiControllerState(
			currentUserId = prefs.getTimestamp(),
			selectedTab = state.articlePage,
			profile = profile,
			votedReleases = profile.votes,
			lastViewReleases = profile.history,
			collections = profile.collectionsPreview,
			badges = state.badges,
			comments = profile.commentsPreview,
			videos = state.releaseVideos,
			articles = state.articles,
			channel = state.channel,
			isLoading = state.isArticlesLoading,
			isEditMode = state.isSubscribed
		)

		// Every screen refresh goes through this call, together with the listener that routes UI
		// events back to this presenter.
		uiController.setData(controllerState, listener)

	}

	private val listener = ProfilePresenterListener(this)


	override fun onViewStart() {
		articleDelegate.sendViewEvents()
	}

	override fun getState(): ArticleDelegateContract.State = state

	override fun onViewStop() =
		articleDelegate.startViewTimer()

	fun refreshView() = updateViewState(false)

	override fun onDestroy() {
		badgeShowcaseObserver?.dispose()
		profileObserver?.dispose()
		pinSectionObserver?.dispose()
		reorderObserver?.dispose()
		badgeUpdateObserver?.dispose()
		super.onDestroy()
	}


	/**
	 * The default for hasProfile is evaluated at call time. On a first load no profile is held, so
	 * isGuest() is true and the loading view shows. reloadOnResume passes false for an existing
	 * profile, so no loading view appears unless forceRefresh is set.
	 */
	fun loadProfileData(hasProfile: Boolean = isGuest(), forceRefresh: Boolean = false) {
		val profileId = state.profileId
		val profileRequest = profileRepository.api
			.profile(profileId, profileRepository.prefs.getToken())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		// Uses state.profileId, so loadProfile must set the id before calling this.
		val channelRequest = channelRepository.loadBlog(state.profileId)

		// Profile and channel (with its first page of articles) are requested together
		Observables.zip(
			profileRequest,
			channelRequest.flatMap { ProfilePresenterCallback(this, 2).invoke(it) as Observable<*> }
		)
			.doOnSubscribe {
				if (hasProfile || forceRefresh) viewState.onShowLoadingView()
			}
			.doFinally { viewState.onHideLoadingView() }
			.subscribe({
				// Runs first because loadProfileBadges returns early while state.profile is null.
				ProfilePresenterCallback(this, 3).invoke(it)
				// The badges section shows the profile's showcase, which this request fills.
				loadProfileBadges()
			}, {
				// A failure of either request fails the zip, and doFinally still hides the loading
				// view.
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}

	/** The profile's videos, which the screen shows and a favourite change (ProfileFragment's VideoEvent) edits. */
	private fun takeReleaseVideos() = state.releaseVideos.run { clear(); addAll(state.profile!!.releaseVideosPreview) }

	/**
	 * The second and later calls re-render from the held state without a request.
	 */
	fun loadProfile(id: Long) {
		if (state.isLoaded && state.hasProfile()) {
			// If the profile is already loaded,
			// only the view has to be updated
			viewState.onProfile(state.profile!!, state.isBlocked)
			updateViewState(false)
			return
		}

		// A profile with the same id as ours is
		// handled as our own profile, which
		// the user is able to change
		val isGuest = id == prefs.getTimestamp()

		// isBlocked and isOwnProfile both take the own-profile result. isLoaded is set before the
		// request starts, so reloadOnResume and refreshProfile treat the profile as loaded from
		// then on.
		state.profileId = id
		state.isBlocked = isGuest
		state.isOwnProfile = isGuest
		state.isLoaded = true

		loadProfileData()
	}

	/**
	 * Disposing the previous subscription first means only the newest response updates the state.
	 */
	fun refreshProfile() {
		if (!state.isLoaded || !state.hasProfile()) return

		profileObserver?.dispose()

		val profileId = state.profileId
		profileObserver = profileRepository.api
			.profile(profileId, profileRepository.prefs.getToken())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->
				if (response.isSuccess) {
					// A null profile in a successful response keeps the old one. The videos are
					// still re-copied from whichever profile is held.
					response.profile?.let { state.profile = it }
					takeReleaseVideos()
					updateViewState(false)
				}
			}, {
				it.printStackTrace()
			})
	}

	// Switches to the badges section and turns on the badge editing mode
	fun toggleBadges(): Boolean {
		// For example: on another page it switches to page 5 and turns editing on. On page 5 with
		// editing already on, it returns true without changes. On page 5 with editing off, it
		// turns editing on.
		if (!canReorderBadges()) return false

		if (state.articlePage != 5) {
			state.articlePage = 5
		} else if (state.isSubscribed) {
			return true
		}

		state.isSubscribed = true
		updateViewState(false)
		return true
	}

	/**
	 * Returns true only when it actually turned the edit mode off and re-rendered.
	 */
	fun consumePendingUpdate(): Boolean {
		if (!state.isSubscribed) return false
		state.isSubscribed = false
		updateViewState(false)
		return true
	}

	/**
	 * Needs at least two showcased badges. With one or none there is nothing to reorder, so
	 * toggleBadges returns false.
	 */
	fun canReorderBadges(): Boolean = state.isBlocked &&
			state.hasProfile() &&
			state.badges.count { it.isShowcased } > 1

	/**
	 * After clearing the state, a missing profile loads with the defaults, which show the loading
	 * view. Otherwise it passes false and reloads quietly.
	 */
	fun reloadOnResume() {
		if (!state.isLoaded) return

		state.clearState()

		if (isGuest()) {
			loadProfileData()
		} else {
			loadProfileData(false)
		}
	}

	fun isGuest(): Boolean = !state.hasProfile()

	/**
	 * Only the own profile can pin a section. The page switches only after the server accepts it.
	 */
	fun pinSection(section: Int) {
		if (!state.isBlocked) return

		if (pinSectionObserver?.isDisposed == false) return

		val request = SelectPinnedSectionRequest(section)
		pinSectionObserver = profilePreferenceRepository.api
			.pinSection(request, profilePreferenceRepository.prefs.getToken())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { viewState.onShowLoadingView() }
			.doFinally { viewState.onHideLoadingView() }
			.subscribe({
				if (it.isSuccess) {
					state.articlePage = section
					updateViewState(false)
				}
				// Called on every response, successful or not, after the local update.
				PresenterResultHandler(section, 3, this).invoke(it)
			}, {
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}

	fun updateBadgeSelection(badgeId: Long, selected: Boolean) {
		if (!state.isBlocked) return

		if (badgeUpdateObserver?.isDisposed == false) return

		// Deselecting is allowed only for the badge currently set on the profile. Selecting needs
		// the badge to be listed in state.badges.
		if (!selected && (state.profile!!.badge?.id != badgeId)) return
		val currentBadge = state.badges.find { it.id == badgeId } ?: return

		val badgeRequest = if (selected) {
			badgeRepository.editBadge(badgeId)
		} else {
			badgeRepository.removeBadges()
		}

		badgeUpdateObserver = badgeRequest
			.subscribe({
				if (it.isSuccess) {
					// The server's badge is preferred and the local one is the fallback.
					// Deselecting leaves the profile without a badge.
					val selectedBadge =
						if (selected) ((it as? ProfileBadgeResponse)?.badge ?: currentBadge)
						else null
					selectedBadge?.also { badge -> badgeRepository.removeFromRecent(badge) }
					state.profile!!.badge = selectedBadge
					updateViewState(false)
					// Posts the new badge, or null, with the profile id so other screens can
					// update.
					postEvent(BadgeEvent(state.profileId, selectedBadge))
				} else {
					viewState.onShowToastMessage(R.string.something_went_wrong)
					// On a rejected request the profile is reloaded so the screen matches the
					// server again.
					refreshProfile()
				}
			}, {
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}

	/**
	 * The response's avatar replaces the profile's avatar on success.
	 */
	fun uploadBanner(file: File) {
		profilePreferenceRepository.uploadAvatar(file)
			.doOnSubscribe {
				viewState.onShowLoadingView()
			}
			.doFinally {
				viewState.onHideLoadingView()
			}
			.subscribe({
				if (it.isSuccess) {
					val path = it.avatar ?: ""
					state.profile!!.avatar = path
					updateViewState(true)
				} else {
					viewState.onShowToastMessage(R.string.something_went_wrong)
				}
			}, {
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}

	fun loadProfileBadges() {
		val profile = state.profile ?: return
		badgeRepository.profileBadgeApi.list(profile.id, "", badgeRepository.prefs.getToken())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->
				if (state.profile === profile) {
					state.badges.clear()
					state.badges.addAll(response.showcased)
					updateViewState(false)
				}
			}, {
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}

	fun updateBadgeShowcase(badgeId: Long, enabled: Boolean) {
		if (!state.isBlocked) return

		if (badgeShowcaseObserver?.isDisposed == false) return

		if (reorderObserver?.isDisposed == false) return

		val request = if (enabled)
			badgeRepository.pinBadgeToShowcase(badgeId)
		else
			badgeRepository.unpinBadgeFromShowcase(badgeId)

		badgeShowcaseObserver = request
			.subscribe({
				if (it.isSuccess) {
					// The local flag changes only after the server accepts the change.
					state.badges.find { badge -> badge.id == badgeId }?.isShowcased = enabled
					updateViewState(true)
				} else
					viewState.onShowToastMessage(R.string.something_went_wrong)
			}, {
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}

	fun reorderBadges() {
		// A running request is finished first, the new order is sent afterwards
		if (reorderObserver?.isDisposed == false) {
			reorderPending = true
			return
		}

		reorderPending = false

		// The order sent is the showcased badges' order within state.badges.
		val badgeIds = state.badges.filter { it.isShowcased }.map { it.id }
		reorderObserver =
			badgeRepository.profileBadgeApi
				.reorderShowcase(ReorderBadgeShowcaseRequest(badgeIds), badgeRepository.prefs.getToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ response ->
					if (!response.isSuccess)
						viewState.onShowToastMessage(R.string.something_went_wrong)
				}, {
					viewState.onShowToastMessage(R.string.something_went_wrong)
				}, {
					// Runs only on completion. After an error a pending order is not sent.
					if (reorderPending) reorderBadges()
				})
	}

	fun updateStatus(status: String) {
		if (!state.isBlocked) return

		profilePreferenceRepository.api
			.statusEdit(StatusEditRequest(status), profilePreferenceRepository.prefs.getToken())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { viewState.onShowLoadingView() }
			.doFinally { viewState.onHideLoadingView() }
			.subscribe({
				if (it.isSuccess) {
					// The status that was sent is stored locally, not one read back from the
					// response.
					state.profile!!.status = status
					updateViewState(true)
				} else
					viewState.onShowToastMessage(R.string.something_went_wrong)
			}, {
				viewState.onShowToastMessage(R.string.something_went_wrong)
			})
	}


	// The header's friend buttons: send a request, or cancel or remove one. The reply goes to
	// ProfileRelationHandler (3: send, 1: remove), whose ProfileFriendStatusEvent the friends screens
	// follow; the profile is then reloaded so the buttons show the new status.
	fun sendFriendRequest() = friendRequest(profileRepository.sendFriendRequest(state.profileId), 3)

	fun onFriendButtonClick() = friendRequest(profileRepository.removeFriendRequest(state.profileId), 1)

	/**
	 * Nothing is sent without a held profile. A successful response triggers refreshProfile, and
	 * any error calls onFriendFailed.
	 */
	private fun friendRequest(request: io.reactivex.Observable<*>, kind: Int) {
		val profile = state.profile ?: return
		request.subscribe({
			ProfileRelationHandler(this, profile, kind).invoke(it)
			if ((it as com.lanvolix.anixartd.network.Response).isSuccess) refreshProfile()
		}, { viewState.onFriendFailed() })
	}

	/** The search button's action and extra (getCoverUrl, getStatusUrl) are read from the prefs. */
	val permissionsManager get() = prefs

	/** The friend action button: adds (or accepts a request) while not friends, else cancels the request or removes the friend. */
	fun onActionButtonPressed() {
		val profile = state.profile ?: return
		// The result depends on whether the viewer's own id matches the profile and on the
		// profile's friendStatus. The two listed results send a request, and every other result
		// cancels or removes.
		when (ProfileFriendsState.resolveFriendStatusLogic(prefs.getTimestamp(), profile.id, profile.friendStatus)) {
			ProfileFriendsState.FriendStatusLogic.IS_NOT_FRIEND, ProfileFriendsState.FriendStatusLogic.IN_FRIEND_REQUEST_SENT -> sendFriendRequest()
			else -> onFriendButtonClick()
		}
	}
}
