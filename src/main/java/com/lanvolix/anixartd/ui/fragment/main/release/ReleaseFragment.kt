package com.lanvolix.anixartd.ui.fragment.main.release

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.presentation.main.release.ReleaseView
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.ReleaseMoreBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import kotlinx.coroutines.launch
import unnamed.ReleaseFragmentAction

/**
 * The release page: details, rating, panel actions, related, videos, comments preview. The
 * release comes from the ID_VALUE argument (and RELEASE_VALUE when the caller already holds it).
 */
class ReleaseFragment :
    Hilt_ReleaseFragment<ReleasePresenter, FragmentReleaseBinding>(FragmentReleaseBinding::class),
    ReleaseView, BaseBottomFragment.BaseBottomSheetListener {

    companion object {
        @JvmField
        val INTERPOLATOR = PathInterpolator(0.4f, 0f, 0.2f, 1f)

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
            if (fragment.hasBinding()) view.animate().alpha(1f).setInterpolator(INTERPOLATOR).start()
        }

        @JvmStatic
        fun hideView(fragment: ReleaseFragment, view: View) {
            if (fragment.hasBinding()) view.animate().alpha(0f).setInterpolator(INTERPOLATOR).start()
        }
    }

    var releaseId = 0L
    var release: Release? = null
    var watchLayoutAnimator: Animator? = null
    var imageOverlay: ImageOverlayView? = null
    var isNoteAnimating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            releaseId = it.getLong("ID_VALUE")
            release = it.getSerializable("RELEASE_VALUE") as Release?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.back.setOnClick { navigation.navigateBack() }
        binding.refresh.setOnRefreshListener { presenter.refreshRelease(byId = true) }
        binding.error.repeatButton.setOnClick { presenter.refreshRelease(byId = true) }
        binding.info.description.addOnExpandListener(ReleaseFragmentHeaderExpandListener(this))
        binding.info.expandButton.setOnClick { binding.info.description.toggle() }
        binding.more.setOnClick {
            release?.let { ReleaseMoreBottomFragment().apply { arguments = Bundle().apply { putSerializable("RELEASE_VALUE", it) } }.show(childFragmentManager, "RELEASE_MORE") }
        }
        binding.comments.commentEditText.addTextChangedListener(ReleaseFragmentLengthTextWatcher(this))
        binding.comments.commentEditText.onFocusChangeListener = CommentBoxFocusListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = presenter.state
        if (!state.isLoaded) {
            state.releaseId = releaseId
            state.isLoaded = true
            presenter.refreshRelease(byId = true)
        } else if (state.hasRelease()) presenter.updateViewState()
    }

    fun isBound(): Boolean = isViewBound()

    fun hasBinding(): Boolean = isViewBound() && isAdded

    fun finishNoteAnimation() {
        isNoteAnimating = false
    }

    fun scrollToCommentBox() {
        viewLifecycleOwner.lifecycleScope.launch { ReleaseCommentScroller(this@ReleaseFragment).scroll() }
    }

    fun setRefreshing(refreshing: Boolean) {
        if (hasBinding()) binding.refresh.isRefreshing = refreshing
    }

    fun onAddShortcutFailed() {
        DialogUtils.showToast(context, getString(R.string.error))
    }

    override fun onReleaseLoaded(release: Release) {
        this.release = release
        releaseId = release.id
        if (!hasBinding()) return
        binding.error.root.hide()
        binding.title.text = release.titleRu ?: release.titleOriginal ?: getString(R.string.unnamed)
        binding.titleEn.text = release.titleOriginal
        binding.info.description.text = release.description
        binding.info.genresText.text = release.genres
        binding.info.countryText.text = release.country
        binding.info.episodesText.text = "${release.episodesReleased ?: 0} / ${release.episodesTotal ?: "?"}"
        binding.panel.favCount.text = release.favoriteCount.toString()
        binding.panel.favIcon.isSelected = release.isFavorite
        binding.rating.grade.text = release.grade?.let { String.format("%.1f", it) } ?: "-"
        binding.rating.votesText.text = release.voteCount.toString()
        binding.rating.votedLayout.setVisible(release.myVote != null)
        binding.rating.noVotedLayout.setVisible(release.myVote == null)
        binding.related.relatedContainer.setVisible(release.relatedReleases.isNotEmpty())
        binding.videoBanners.bannersContainer.setVisible(release.videoBanners.isNotEmpty())
        // The page's links go through the program's own release actions, by index.
        listOf(binding.related.showAllButton, binding.title, binding.videoBanners.showAllButton,
            binding.videoBanners.appealText, binding.badges.badgesShowAllLayout, binding.collections.showAllLayout,
            binding.comments.commentsShowAll, binding.comments.send, binding.panel.showCommentsLayout, binding.watch)
            .forEachIndexed { index, view -> view.setOnClick(ReleaseFragmentAction(this, release, index)) }
    }

    override fun onResult(intent: Intent, tag: String?, key: String): Boolean {
        val release = release ?: return false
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

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }
}
