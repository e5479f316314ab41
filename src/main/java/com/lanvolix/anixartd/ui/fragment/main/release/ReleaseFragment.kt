/*
 * Shows one release's page. onCreate reads the id and an optional release object and registers on
 * the event bus, onCreateView wires the fixed buttons to ReleaseActionHandler2 by action index,
 * and onViewCreated binds the presenter's controllers and starts the first load. The presenter
 * answers through the ReleaseView callbacks, chiefly onReleaseLoaded, which fills every block and
 * wires the release-dependent links to ReleaseFragmentAction. Most view changes check hasBinding
 * first, since answers can arrive after the view is gone; dialogs and sheets report back through
 * handleIntent and onResult.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.presentation.main.release.ReleaseView
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.ReleaseMoreBottomFragment
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.RatingConfirmationDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.utils.events.CollectionSelectedEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.registerSubscriber
import com.lanvolix.anixartd.utils.events.unregisterSubscriber
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ReleaseActionHandler2
import unnamed.ReleaseFragmentAction

/**
 * The release page: details, rating, panel actions, related, videos, comments preview. The
 * release comes from the ID_VALUE argument (and RELEASE_VALUE when the caller already holds it).
 */
class ReleaseFragment :
    Hilt_ReleaseFragment<ReleasePresenter, FragmentReleaseBinding>(FragmentReleaseBinding::class),
    ReleaseView, BaseBottomFragment.BaseBottomSheetListener, BaseDialogFragment.BaseDialogListener {

    companion object {
        /**
         * One easing curve, built once and shared by showView and hideView.
         */
        @JvmField
        val INTERPOLATOR = PathInterpolator(0.4f, 0f, 0.2f, 1f)

        /**
         * RELEASE_VALUE is written only when a release is given; onCreate reads it back into
         * release, or null.
         */
        @JvmStatic
        fun newInstance(id: Long, release: Release? = null): ReleaseFragment =
            ReleaseFragment().apply {
                arguments = Bundle().apply {
                    putLong("ID_VALUE", id)
                    if (release != null) putSerializable("RELEASE_VALUE", release)
                }
            }

        @JvmStatic
        fun showView(fragment: ReleaseFragment, view: View) {
            // Fades the view in only while the fragment has a view and is attached, so a late call
            // does nothing after teardown; hideView below does the same for fading out.
            if (fragment.hasBinding()) view.animate().alpha(1f).setInterpolator(INTERPOLATOR).start()
        }

        @JvmStatic
        fun hideView(fragment: ReleaseFragment, view: View) {
            if (fragment.hasBinding()) view.animate().alpha(0f).setInterpolator(INTERPOLATOR).start()
        }

        /**
         * A random release, drawn from what [position] names: 1 all releases, 2 a
         * profile's list with the given status, 3 the favourites, 4 a collection.
         */
        @JvmStatic
        fun newInstance(position: Int, profileId: Long? = null, status: Int? = null, collectionId: Long? = null): ReleaseFragment =
            ReleaseFragment().apply {
                // Absent ids and status are stored as 0. ID_VALUE is not written on this path, so
                // releaseId reads as 0 and the nonzero POSITION_VALUE chooses the random load in
                // onViewCreated.
                arguments = Bundle().apply {
                    putInt("POSITION_VALUE", position)
                    putLong("PROFILE_ID_VALUE", profileId ?: 0L)
                    putInt("STATUS_VALUE", status ?: 0)
                    putLong("COLLECTION_ID_VALUE", collectionId ?: 0L)
                }
            }
    }

    /**
     * Starts from ID_VALUE and is replaced by the loaded release's id, so a random page ends up
     * holding the real id; bus events and child screens are matched against it.
     */
    var releaseId = 0L
    @JvmField
    var release: Release? = null
    var watchLayoutAnimator: Animator? = null
    var imageOverlay: ImageOverlayView? = null
    var isNoteAnimating = false
    /**
     * Differs for each fragment instance, so with several release pages on the back stack only the
     * one that opened the collection chooser acts on its answer.
     */
    @JvmField
    val eventIdentifier = "RELEASE_" + System.identityHashCode(this)
    /** A comment just sent comes first: the list shows from its first row, not from the row it showed before. */
    private var commentJustSent = false
    /**
     * Runs after each rebuild of the comments preview; the flag makes it scroll only once, and
     * hasBinding skips a rebuild that ends after the view is gone.
     */
    private val commentsFromTop = OnModelBuildFinishedListener {
        if (commentJustSent && hasBinding()) {
            commentJustSent = false
            binding.comments.commentsRecyclerView.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For the whole fragment's life: the collection chooser answers while this page is stopped.
        registerSubscriber(this)
        // Added here and removed in onDestroy, so it follows the fragment's lifetime, not the
        // view's.
        presenter.popularCommentsController.addModelBuildListener(commentsFromTop)
        arguments?.let {
            releaseId = it.getLong("ID_VALUE")
            release = it.getSerializable("RELEASE_VALUE") as Release?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.back.setOnClick { navigation.navigateBack() }
        // Pull-to-refresh always reloads by id, even on a page opened as a random release, which
        // by then holds the loaded id.
        binding.refresh.setOnRefreshListener { presenter.refreshRelease(byId = true) }
        // The expand listener gets this fragment; the button only toggles the description, and the
        // listener reacts to the change.
        binding.info.description.addOnExpandListener(ReleaseFragmentHeaderExpandListener(this))
        binding.info.expandButton.setOnClick { binding.info.description.toggle() }
        // The more sheet opens only once a release is known; the choices made in it come back
        // through onResult.
        binding.more.setOnClick {
            release?.let { ReleaseMoreBottomFragment().apply { arguments = Bundle().apply { putSerializable("RELEASE_VALUE", it) } }.show(childFragmentManager, "RELEASE_MORE") }
        }
        // The page's actions go through the program's own release handler, by index.
        mapOf(binding.addToCollection to 0, binding.panel.addToListLayout to 1, binding.panel.addToFavLayout to 2,
            binding.releaseTypeNotificationPreferences to 3, binding.tvAgeRating to 5, binding.random to 7,
            binding.error.repeatButton to 9, binding.info.repeatInfo to 11, binding.rating.deleteVoteButton to 16)
            .forEach { (view, action) -> view.setOnClick(ReleaseActionHandler2(this, action)) }
        // The five stars rate 1 to 5 (actions 10, 12, 13, 14, 15 of the release handler).
        listOf(binding.rating.star1, binding.rating.star2, binding.rating.star3, binding.rating.star4, binding.rating.star5)
            .forEachIndexed { i, star -> star.setOnClick(ReleaseActionHandler2(this, intArrayOf(10, 12, 13, 14, 15)[i])) }
        // releaseId is read at click time, so a page opened as a random release passes the id it
        // loaded.
        binding.lastEpisodeUpdateInfo.setOnClick {
            navigation.showFragment(EpisodesUpdatesFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", releaseId) } })
        }
        // The text watcher and the focus listener both get this fragment.
        binding.comments.commentEditText.addTextChangedListener(ReleaseFragmentLengthTextWatcher(this))
        binding.comments.commentEditText.onFocusChangeListener = CommentBoxFocusListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's lists, drawn in the page's recycler views.
        binding.videoBanners.bannersRecycler.setController(presenter.videoBannersController)
        // The controllers belong to the presenter, so a recreated view draws the same models
        // without rebuilding them.
        binding.screenshots.screenshotsRecycler.setController(presenter.screenshotsController)
        binding.related.relatedRecycler.setController(presenter.relatedController)
        binding.recommended.recommendedRecycler.setController(presenter.recommendedController)
        binding.comments.commentsRecyclerView.setController(presenter.popularCommentsController)
        val state = presenter.state
        // The first time through, the target is copied into state and marked loaded before the
        // request, so a recreated view never loads again; later views repaint only once a release
        // is present.
        if (!state.isLoaded) {
            state.releaseId = releaseId
            // The random release's source; the presenter keeps profile, status and collection in these fields.
            arguments?.let {
                state.position = it.getInt("POSITION_VALUE")
                state.timestamp = it.getLong("PROFILE_ID_VALUE")
                state.commentsCount = it.getInt("STATUS_VALUE")
                state.lastCommentId = it.getLong("COLLECTION_ID_VALUE")
            }
            // Set before refreshRelease, so a view recreated while the request is still in flight
            // does not start a second one.
            state.isLoaded = true
            // Position 0 means a known id and loads by it; positions 1 to 4 ask for a random
            // release from the source in state. For example newInstance(3) gives position 3 and
            // byId false.
            presenter.refreshRelease(byId = state.position == 0)
        } else if (state.hasRelease()) presenter.updateViewState()
    }

    fun isBound(): Boolean = isViewBound()

    /**
     * Needs both a bound view and isAdded, so callbacks that arrive after the fragment was removed
     * skip all view work.
     */
    fun hasBinding(): Boolean = isViewBound() && isAdded

    fun finishNoteAnimation() {
        isNoteAnimating = false
    }

    /**
     * Launched in the view's lifecycle scope, so the scroll is cancelled when the view is
     * destroyed.
     */
    fun scrollToCommentBox() {
        viewLifecycleOwner.lifecycleScope.launch { ReleaseCommentScroller(this@ReleaseFragment).scroll() }
    }

    /**
     * Unregisters and drops the build listener before the base teardown, matching what onCreate
     * added.
     */
    override fun onDestroy() {
        unregisterSubscriber(this)
        presenter.popularCommentsController.removeModelBuildListener(commentsFromTop)
        super.onDestroy()
    }

    /**
     * A list or favourite change made from this page (MainPresenter), or an episode played: the page loads the
     * release again, since the event may carry a reduced copy (the episodes' lightCopy) and not the list counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseChanged(event: OnUpdateRelease) {
        // Events for other releases are ignored; a match reloads by id.
        if (event.release.id == releaseId) presenter.refreshRelease(byId = true)
    }

    /** The collection picked in the chooser that the add-to-collection button opened (ReleaseActionHandler2 0). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionSelected(event: CollectionSelectedEvent) {
        if (event.identifier == eventIdentifier) presenter.addToCollection(event.collection)
    }

    /** A star was tapped: the rating is confirmed in its dialog, whose answer comes to handleIntent. */
    fun onRateSelected(rating: Int) {
        // The release id and the chosen rating go to the dialog, whose buttons come back to
        // handleIntent as SKIP_COMMENT_BUTTON or SUBMIT_COMMENT_BUTTON.
        RatingConfirmationDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("RELEASE_ID_VALUE", releaseId)
                putInt("RATING_VALUE", rating)
            }
        }.show(childFragmentManager, "RATING_CONFIRMATION")
    }

    override fun handleIntent(intent: Intent?, dialogTag: String?, category: String?): Boolean {
        // Any other category, or a null intent, returns false and is left for other handlers.
        if (category != "SKIP_COMMENT_BUTTON" && category != "SUBMIT_COMMENT_BUTTON" || intent == null) return false
        // Both buttons send the vote; a RATING_VALUE missing from the intent would send 0.
        presenter.vote(intent.getIntExtra("RATING_VALUE", 0))
        // A comment given with the rating is posted as the page's own comment box posts one (text, spoiler).
        val comment = intent.getStringExtra("COMMENT_VALUE")
        // The comment goes to the presenter's releaseId and is skipped when the text is null or
        // empty.
        if (!comment.isNullOrEmpty()) presenter.sendComment(presenter.state.releaseId, intent.getBooleanExtra("IS_SPOILER_VALUE", false), comment)
        return true
    }

    /** The dubbing types whose new episodes to be told about (state.tags names, state.genres ids). */
    override fun onChooseTypeDialog() {
        // Returns without a dialog when either list is missing. Names and ids are paired by
        // position, so tags and genres need the same length.
        val state = presenter.state
        val names = state.tags ?: return
        val ids = state.genres?.map { it.toLong() } ?: return
        // A row starts checked when its id is in selectedIds; for example ids [3, 7] with
        // selectedIds {7} give checked [false, true].
        val checked = BooleanArray(ids.size) { ids[it] in state.selectedIds }
        // The checked array is updated as rows are toggled, and on OK only the ids still checked
        // are sent; cancel sends nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.select_types)
            .setMultiChoiceItems(names, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(R.string.ok) { _, _ -> presenter.editTypeNotifications(ids.filterIndexed { i, _ -> checked[i] }) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onShowLoadingView() = onShowLoading()
    /**
     * Every progress toggle checks hasBinding, because the presenter may answer after the view is
     * gone.
     */
    override fun onShowSendingCommentProgressView() { if (hasBinding()) binding.comments.sendProgress.visibility = View.VISIBLE }
    override fun onShowDelVoteProgressView() { if (hasBinding()) binding.rating.voteProgress.visibility = View.VISIBLE }
    /**
     * Voting and deleting a vote share one progress view, and every failure ends in the same error
     * toast.
     */
    override fun onShowVotingProgressView() = onShowDelVoteProgressView()
    override fun onRequestFailed() = DialogUtils.showToast(context, getString(R.string.error))
    override fun onDelVoteFailed() = onRequestFailed()
    override fun onVoteFailed() = onRequestFailed()

    fun setRefreshing(refreshing: Boolean) {
        if (hasBinding()) binding.refresh.isRefreshing = refreshing
    }

    fun onAddShortcutFailed() {
        DialogUtils.showToast(context, getString(R.string.error))
    }

    /**
     * The release and its id are stored even without a view, so later actions and bus matching use
     * them; the drawing is skipped when the view is gone.
     */
    override fun onReleaseLoaded(release: Release) {
        this.release = release
        releaseId = release.id
        if (!hasBinding()) return
        binding.error.root.hide()
        // Falls back from the Russian title to the original one, then to a generic name.
        binding.title.text = release.titleRu ?: release.titleOriginal ?: getString(R.string.unnamed)
        binding.titleEn.text = release.titleOriginal
        binding.info.description.text = release.description
        binding.info.genresText.text = release.genres
        binding.info.countryText.text = release.country
        // For example 5 episodes released of 12 shows "5 / 12"; a null total shows "5 / ?" and a
        // null released count shows 0.
        binding.info.episodesText.text = "${release.episodesReleased ?: 0} / ${release.episodesTotal ?: "?"}"
        binding.info.studioText.text = release.studio
        binding.info.sourceText.text = release.source
        // When it airs: the season and year, as the release rows show them.
        val season = mapOf(1 to R.string.season_winter, 2 to R.string.season_spring, 3 to R.string.season_summer, 4 to R.string.season_autumn)[release.season]
        // A season outside 1 to 4, or none, gives no word, and joinToString then leaves the year
        // alone, or an empty line when the year is missing too.
        binding.info.scheduleText.text = listOfNotNull(season?.let { getString(it) }, release.year?.let { getString(R.string.format_year_short, it) }).joinToString(" ")
        binding.stats.watchingCount.text = release.watchingCount.toString()
        binding.stats.planCount.text = release.planCount.toString()
        binding.stats.planAnnounceCount.text = release.planCount.toString()
        binding.stats.completedCount.text = release.completedCount.toString()
        binding.stats.holdOnCount.text = release.holdOnCount.toString()
        binding.stats.droppedCount.text = release.droppedCount.toString()
        binding.badges.badgesCount.text = release.badgeCount.toString()
        binding.collections.count.text = release.collectionCount.toString()
        // The list the release is in (1..5), or none.
        binding.panel.status.text = release.profileListStatus?.takeIf { it in 1..5 }
            ?.let { resources.getStringArray(R.array.profile_lists)[it - 1] } ?: getString(R.string.status_not_set)
        // Fills the favourite count and icon; for the list status above, status 2 picks the second
        // entry of profile_lists.
        binding.panel.favCount.text = release.favoriteCount.toString()
        binding.panel.favIcon.isSelected = release.isFavorite
        // One decimal in the default locale, for example 4.26 shows as 4.3; a missing grade shows
        // "-" and an empty bar.
        binding.rating.grade.text = release.grade?.let { String.format("%.1f", it) } ?: "-"
        binding.rating.ratingBar.rating = (release.grade ?: 0.0).toFloat()
        binding.rating.votesText.text = release.voteCount.toString()
        // No vote comes as 0 (or none): the stars show until one rates.
        binding.rating.votedLayout.setVisible((release.myVote ?: 0) > 0)
        binding.rating.noVotedLayout.setVisible((release.myVote ?: 0) == 0)
        binding.related.relatedContainer.setVisible(release.relatedReleases.isNotEmpty())
        binding.screenshots.screenshotsContainer.setVisible(release.screenshotImages.isNotEmpty())
        binding.recommended.recommendedContainer.setVisible(release.recommendedReleases.isNotEmpty())
        // Only the banners' list: the block's "propose a video" link shows without videos too.
        binding.videoBanners.bannersRecycler.setVisible(release.videoBanners.isNotEmpty())
        // The page's links go through the program's own release actions, by index.
        listOf(binding.related.showAllButton, binding.title, binding.videoBanners.showAllButton,
            binding.videoBanners.appealText, binding.badges.badgesShowAllLayout, binding.collections.showAllLayout,
            binding.comments.commentsShowAll, binding.comments.send, binding.panel.showCommentsLayout, binding.watch)
            .forEachIndexed { index, view -> view.setOnClick(ReleaseFragmentAction(this, release, index)) }
        // Wired after each load, so the box's click handler always holds the current release.
        binding.comments.commentEditText.setOnClickListener(ReleaseCommentBoxClickListener(this, release))
    }

    /**
     * Answers from the more sheet. Without a release, or for any other key, it returns false and
     * the result stays unhandled.
     */
    override fun onResult(intent: Intent, tag: String?, key: String): Boolean {
        val release = release ?: return false
        // The shortcut loads the cover as a bitmap into a target that builds the shortcut from it;
        // the report opens the release report screen.
        when (key) {
            "SHORTCUT_BUTTON" -> Glide.with(this).asBitmap().load(release.image).into(ReleaseFragmentShortcutTarget(this, release))
            "REPORT_BUTTON" -> navigation.showFragment(ReportFragment.newInstance(ReportFragment.TYPE_RELEASE, release))
            else -> return false
        }
        return true
    }

    override fun onReleaseLoadError() {
        if (hasBinding()) binding.error.root.visibility = View.VISIBLE
    }

    override fun onCommentsError() = DialogUtils.showToast(context, getString(R.string.error))

    override fun onShowLoading() { if (hasBinding()) binding.progressBarFull.visibility = View.VISIBLE }
    override fun onHideLoading() { if (hasBinding()) binding.progressBarFull.hide() }
    override fun onShowRefresh() = setRefreshing(true)
    override fun onHideRefresh() = setRefreshing(false)
    override fun onShowProgressView() = onShowLoading()
    override fun onHideProgressView() = onHideLoading()
    override fun onShowRefreshView() = onShowRefresh()
    override fun onHideRefreshView() = onHideRefresh()
    override fun onHideLoadingView() = onHideLoading()
    override fun onHideSendingCommentProgressView() { if (hasBinding()) binding.comments.sendProgress.hide() }
    override fun onHideDelVoteProgressView() { if (hasBinding()) binding.rating.voteProgress.hide() }
    override fun onHideVotingProgressView() { if (hasBinding()) binding.rating.voteProgress.hide() }

    override fun onVoteComment(comment: ReleaseComment, vote: Int) = presenter.voteComment(comment, vote)

    override fun onShowNeedAuth() = DialogUtils.showNeedAuthDialog(context)

    override fun onReply(comment: ReleaseComment) {
        navigation.showFragment(ReleaseCommentRepliesFragment.newInstance(releaseId, comment.id, isReply = true))
    }

    override fun onComment(comment: ReleaseComment) {
        if (hasBinding()) binding.comments.commentEditText.setText(comment.message)
    }

    override fun onReplies(comment: ReleaseComment) {
        navigation.showFragment(ReleaseCommentRepliesFragment.newInstance(releaseId, comment.id))
    }

    /**
     * Opens the other release as a new page stacked over this one.
     */
    override fun onRelease(releaseId: Long) = navigation.showFragment(newInstance(releaseId))

    /** The screenshots in the image viewer, from the one tapped; the overlay shows which one it is. */
    override fun onScreenshot(imageUrl: String) {
        // The screenshot URLs live in state.collections. A URL not found there gives index -1,
        // which coerceAtLeast turns into 0, so the viewer opens at the first image.
        val images = presenter.state.collections
        val overlay = ImageOverlayView(requireContext())
        imageOverlay = overlay
        val start = images.indexOf(imageUrl).coerceAtLeast(0)
        // The overlay counts from the start image and updates on each swipe with the new position
        // and URL.
        overlay.updateImage(start, images.size, imageUrl)
        StfalconImageViewer.Builder(requireContext(), images) { view, image -> Glide.with(this).load(image).into(view) }
            .withStartPosition(start)
            .withOverlayView(overlay)
            .withImageChangeListener { position -> overlay.updateImage(position, images.size, images[position]) }
            .show()
    }

    /**
     * The category is built again from its id and name alone and handed to the category screen
     * together with this page's releaseId.
     */
    override fun onVideoCategory(categoryId: Long, name: String) {
        navigation.showFragment(ReleaseVideoCategoryFragment().apply {
            arguments = Bundle().apply {
                putLong("RELEASE_ID_VALUE", this@ReleaseFragment.releaseId)
                putSerializable("VIDEO_CATEGORY_VALUE", ReleaseVideoCategory().also { it.id = categoryId; it.name = name })
            }
        })
    }

    override fun onVideos() {
        // Does what tapping the videos' show-all link does (action 2), and nothing before the
        // release has loaded.
        release?.let { ReleaseFragmentAction(this, it, 2).invoke(binding.videoBanners.showAllButton) }
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onShowCommentReportFragment(comment: ReleaseComment) {
        // Comment reports use type 2, while the release report uses TYPE_RELEASE.
        navigation.showFragment(ReportFragment.newInstance(2, comment))
    }

    override fun onCollectionReleaseAdded(collection: Collection) =
        DialogUtils.showToast(context, getString(R.string.collection_release_added, collection.title))

    override fun onCollectionReleaseAlreadyInCollection() =
        DialogUtils.showToast(context, getString(R.string.collection_release_already_added))

    override fun onCollectionReleaseLimitReached() =
        DialogUtils.showToast(context, getString(R.string.collection_release_limit_reached))

    override fun onCommentVoteNegativeLimitReached() =
        DialogUtils.showToast(context, getString(R.string.error_vote_negative_limit_reached))

    override fun onCommentVoteInsufficientAccountAge() =
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_vote_insufficient_account_age), null)

    override fun onCommentVoteBanned() = DialogUtils.showToast(context, getString(R.string.error_vote_banned))

    /**
     * Hides the send progress first, since the send ended without a comment.
     */
    override fun onCommentLimitReached() {
        onHideSendingCommentProgressView()
        DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.error_comment_create_limit_reached), null)
    }

    override fun onBanned() = DialogUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.comment_banned), null)

    /**
     * Clears the box and sets commentJustSent; commentsFromTop clears the flag on the next rebuild
     * of the comments preview.
     */
    override fun onCommentSent() {
        onHideSendingCommentProgressView()
        if (hasBinding()) binding.comments.commentEditText.text?.clear()
        commentJustSent = true
    }

    /** The release was loaded again after a deletion, so its comments are already redrawn. */
    override fun onCommentDeleted() = Unit
}
