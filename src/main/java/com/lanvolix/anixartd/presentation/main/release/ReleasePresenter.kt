/*
 * Runs the release screen by loading one release, either by its id or as a random pick whose
 * endpoint is chosen by state.position. It copies the release's banners, screenshots, related and
 * recommended lists and comments into ReleaseState, then pushes them into five list controllers
 * and the view through updateViewState. A single listener object takes taps from all five
 * controllers and turns them into view calls, looking comments up in state.comments. Voting,
 * comment voting, deleting and sending all reload the release by id afterwards, so state.releaseId
 * must already hold the right id. Direct api calls are moved to the io scheduler and observed on
 * the main thread, while repository calls are subscribed as they are returned.
 */
package com.lanvolix.anixartd.presentation.main.release

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.network.request.preferences.ProfileReleaseTypeNotificationPreferencesEditRequest
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.repository.EpisodeRepository
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository
import com.lanvolix.anixartd.repository.ReleaseCommentRepository
import com.lanvolix.anixartd.repository.ReleaseRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.controller.main.release.RelatedUiController
import com.lanvolix.anixartd.ui.controller.main.release.ReleasePopularCommentsUiController
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseRecommendedUiController
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseScreenshotsUiController
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideoBannersUiController
import com.lanvolix.anixartd.ui.model.main.release.RecommendedModel
import com.lanvolix.anixartd.ui.model.main.release.RelatedCompactModel
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import unnamed.FeedHandler

@InjectViewState
class ReleasePresenter(
    val authRepository: AuthRepository,
    @JvmField
    val typeRepository: TypeRepository,
    @JvmField
    val releaseRepository: ReleaseRepository,
    val releaseCommentRepository: ReleaseCommentRepository,
    val collectionRepository: CollectionRepository,
    @JvmField
    val episodeRepository: EpisodeRepository,
    @JvmField
    val notificationPreferenceRepository: NotificationPreferenceRepository,
    @JvmField
    val prefs: Prefs
) : BasePresenter<ReleaseState, ReleaseView>(
    ReleaseState().apply {
        /**
         * Every list starts empty rather than unset, so refreshRelease's clear calls and the
         * controllers' setData have real collections to work on before the first load.
         */
        tags = emptyArray()
        genres = emptyArray()
        ids = longArrayOf()
        categoryIds = longArrayOf()
        selectedIds = mutableSetOf()
        videos = ArrayList()
        collections = ArrayList()
        links = ArrayList()
        related = ArrayList()
        comments = ArrayList()
    }
) {
    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_STATE_INDEX = 0

        /**
         * Shared loader for every reload path. By default the full-screen loader shows only while
         * no release is held yet, and later reloads pass showProgress = false so the shown page
         * stays in place. With byId it always fetches state.releaseId. Otherwise state.position
         * picks a random endpoint, and any position other than 1 to 4 falls back to the id fetch.
         */
        private fun loadReleaseData(presenter: ReleasePresenter, page: Int = 1, showProgress: Boolean = !presenter.state.hasRelease(), showRefresh: Boolean = false, byId: Boolean = false) {
            val releaseRepository = presenter.releaseRepository
            val observable = if (byId) {
                releaseRepository.getRelease(presenter.state.releaseId)
            } else {
                // The source of a random release depends on where the screen was opened from
                when {
                    // The random endpoints are called on the api directly, not through the
                    // repository, so each one sets its own schedulers here.
                    presenter.state.position == 1 -> releaseRepository.api.random(true, releaseRepository.prefs.token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    presenter.state.position == 4 -> releaseRepository.api.randomCollection(
                        presenter.state.lastCommentId,
                        true,
                        releaseRepository.prefs.token
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    presenter.state.position == 2 -> releaseRepository.api.randomProfileList(
                        presenter.state.timestamp,
                        presenter.state.commentsCount,
                        true,
                        releaseRepository.prefs.token
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    presenter.state.position == 3 -> releaseRepository.api.randomFavorite(
                        true,
                        releaseRepository.prefs.token
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    else -> releaseRepository.getRelease(presenter.state.releaseId)
                }
            }

            // Both the loader and the refresh indicator are hidden on termination, whichever of
            // them was actually shown.
            observable
                .doOnSubscribe {
                    if (showProgress) presenter.viewState.onShowLoading()
                    if (showRefresh) presenter.viewState.onShowRefresh()
                }
                .doOnTerminate {
                    presenter.viewState.onHideLoading()
                    presenter.viewState.onHideRefresh()
                }
                .subscribe({ response ->
                    val release = response.release ?: return@subscribe presenter.viewState.onReleaseLoadError()
                    presenter.state.release = release
                    // Each list is copied into a fresh ArrayList, so refreshRelease's later clear
                    // calls empty only the state's copy. The field names do not match their
                    // contents: screenshots go into collections, related releases into links, and
                    // recommended releases into related. updateViewState reads them with the same
                    // mapping.
                    presenter.state.videos = ArrayList(release.videoBanners)
                    presenter.state.collections = ArrayList(release.screenshotImages)
                    presenter.state.links = ArrayList(release.relatedReleases)
                    presenter.state.related = ArrayList(release.recommendedReleases)
                    presenter.state.comments = ArrayList(release.comments)
                    // Taking the id from the response lets a random pick become the target of
                    // later byId reloads, votes and collection adds.
                    presenter.state.releaseId = release.id
                    presenter.updateViewState()
                }, {
                    presenter.viewState.onReleaseLoadError()
                })
        }
    }

    // This one object is passed to every controller in updateViewState. Comment callbacks look the
    // comment up by id in state.comments and quietly do nothing when it is not there, for example
    // after a reload has replaced the list.
    private val listener = object : ReleasePresenterListener(this),
        ReleaseVideoBannersUiController.Listener,
        ReleaseScreenshotsUiController.Listener,
        RelatedUiController.Listener,
        ReleasePopularCommentsUiController.Listener,
        ReleaseRecommendedUiController.Listener {
        override fun onVote2(vote: Int, commentId: Long) {
            // When prefs.flag is set, the auth prompt is shown and no vote is passed on.
            if (!prefs.flag) {
                val comment = state.comments.find { it.id == commentId }
                if (comment != null) viewState.onVoteComment(comment, vote)
            } else viewState.onShowNeedAuth()
        }

        override fun onReplyClick(commentId: Long) {
            val comment = state.comments.find { it.id == commentId } ?: return
            viewState.onReply(comment)
        }

        override fun onEditClick(commentId: Long) {
            val comment = state.comments.find { it.id == commentId } ?: return
            // Comments marked as deleted are not opened for editing.
            if (!comment.isDeleted) viewState.onComment(comment)
        }

        override fun onDeleteClick(commentId: Long) {
            // After removal, the reload goes through refreshRelease, so it happens only while
            // state.isLoaded is true.
            releaseCommentRepository.removeComment(commentId)
                .subscribe({ refreshRelease(byId = true) }, { viewState.onCommentsError() })
        }

        fun onRepliesClick(commentId: Long) {
            val comment = state.comments.find { it.id == commentId } ?: return
            viewState.onReplies(comment)
        }

        override fun onProfile(profileId: Long) {
            viewState.onProfile(profileId)
        }

        override fun onRecommendedClicked(model: RecommendedModel) = viewState.onRelease(model.id())

        override fun onRelatedClicked(model: RelatedCompactModel) = viewState.onRelease(model.id())

        override fun onScreenshotClick(imageUrl: String) = viewState.onScreenshot(imageUrl)

        // Only categoryId and title reach the view; the other banner fields are ignored.
        override fun onBannerClicked(title: String, description: String, categoryId: Long, bannerId: Long, imageUrl: String) =
            viewState.onVideoCategory(categoryId, title)

        override fun onMoreClicked(bannerId: Long) = viewState.onVideos()
    }

    // The page attaches these to its lists (ReleaseFragment.onViewCreated).
    val videoBannersController: ReleaseVideoBannersUiController =
        ReleaseVideoBannersUiController()
    val screenshotsController: ReleaseScreenshotsUiController =
        ReleaseScreenshotsUiController()

    val relatedController: RelatedUiController = RelatedUiController()
    val recommendedController: ReleaseRecommendedUiController =
        ReleaseRecommendedUiController()
    val popularCommentsController: ReleasePopularCommentsUiController =
        ReleasePopularCommentsUiController()

    // Does nothing until state.isLoaded is set. It first resets the favorite flag, the selected
    // type ids, the screenshots and the comments, then reloads with the full-screen loader only
    // when no release is held yet.
    fun refreshRelease(page: Int = 1, byId: Boolean = false) {
        if (state.isLoaded) {
            state.isFavorite = false
            state.selectedIds.clear()
            state.collections.clear()
            state.comments.clear()

            if (!state.hasRelease()) {
                loadReleaseData(this, page, byId = byId)
            } else {
                loadReleaseData(this, page, showProgress = false, byId = byId)
            }
        }
    }

    /** Rates the release 1..5; the page reloads to show the new grade. */
    fun vote(rating: Int) {
        // Only a successful reply triggers the quiet reload by id. Both a non-success reply and a
        // transport error end in onVoteFailed, and doFinally hides the voting progress on success,
        // error or disposal alike.
        releaseRepository.api.vote(state.releaseId, rating, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowVotingProgressView() }
            .doFinally { viewState.onHideVotingProgressView() }
            .subscribe({ if (it.isSuccess) loadReleaseData(this, showProgress = false, byId = true) else viewState.onVoteFailed() },
                { viewState.onVoteFailed() })
    }

    /** Adds this release to the user's chosen collection; FeedHandler 22 reads the reply. */
    fun addToCollection(collection: Collection) {
        // The reply, success or not, is handed to FeedHandler together with this presenter and the
        // collection; only a transport error reaches onRequestFailed here.
        collectionRepository.myApi.releaseAdd(collection.id, state.releaseId, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ FeedHandler(22, this, collection).invoke(it) }, { viewState.onRequestFailed() })
    }

    /** Keeps new-episode notifications for the chosen dubbing types only. */
    fun editTypeNotifications(typeIds: List<Long>) {
        notificationPreferenceRepository.api.profileReleaseTypeNotificationPreferencesEdit(
            ProfileReleaseTypeNotificationPreferencesEditRequest(state.releaseId, typeIds), prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local selection is replaced only after the server accepts the change, so it
                // mirrors what was sent; an empty typeIds list clears it.
                state.selectedIds.clear()
                state.selectedIds.addAll(typeIds)
            }, { viewState.onRequestFailed() })
    }

    /** The row's +1 / -1 is sent as the API reads it: 2 a like, 1 a dislike. */
    fun voteComment(comment: ReleaseComment, vote: Int) {
        // Zero counts as a dislike too: vote = 0 sends 1, and vote = 3 sends 2.
        releaseCommentRepository.voteComment(if (vote > 0) 2 else 1, comment.id)
            .subscribe({ loadReleaseData(this, showProgress = false, byId = true) }, { viewState.onCommentsError() })
    }

    fun sendComment(releaseId: Long, isSpoiler: Boolean, message: String) {
        // Sends the comment box's text as a new comment; the release is then reloaded, which
        // brings its comments with it.
        releaseCommentRepository.addComment(releaseId, null, null, message, isSpoiler)
            .doOnSubscribe { viewState.onShowSendingCommentProgressView() }
            .doOnTerminate { viewState.onHideSendingCommentProgressView() }
            .subscribe({
                // Any code other than these three shows no message, but the release is still
                // reloaded afterwards.
                when ((it as Response).code) {
                    Response.SUCCESS -> viewState.onCommentSent()
                    402 -> viewState.onBanned()
                    7 -> viewState.onCommentLimitReached()
                }
                // Setting releaseId from the argument first makes the reload fetch the release
                // that was commented on.
                state.releaseId = releaseId
                loadReleaseData(this, showProgress = false, byId = true)
            }, {
                viewState.onCommentsError()
            })
    }

    // Must only run once state.release is set; loadReleaseData calls it only after storing a
    // release.
    fun updateViewState() {
        videoBannersController.setData(
            state.videos,
            state.releaseId,
            listener
        )
        screenshotsController.setData(state.collections, listener)
        // The !! throws if no release has been loaded yet.
        relatedController.setData(state.release!!.id, state.links, listener)
        recommendedController.setData(state.release!!.id, state.related, listener)
        popularCommentsController.setData(state.comments, listener)

        viewState.onReleaseLoaded(state.release!!)
    }

    // Applies a comment edited or deleted elsewhere without a network reload. A live comment
    // replaces the entry with the same id; if no entry matches (index -1), nothing changes and
    // nothing is redrawn. A deleted comment goes through state.removeComment, whose Boolean result
    // decides the redraw.
    fun updateComment(comment: ReleaseComment) {
        if (!state.isLoaded) return

        val updated = if (!comment.isDeleted) {
            val index = state.comments.indexOfFirst { it.id == comment.id }
            if (index >= 0) state.comments[index] = comment
            index >= 0
        } else state.removeComment(comment)

        if (updated)
            popularCommentsController.setData(state.comments, listener)
    }
}
