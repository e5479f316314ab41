/*
 * Shows a paged list of release videos for one profile, with the data held in the presenter's
 * state object (page, videos, totalCount, loading flags). onCreate reads the profile id and
 * subscribes to the event bus. onCreateView binds the recycler to the presenter's controller, adds
 * an endless-scroll listener that asks for further pages, and adds pull-to-refresh. onViewCreated
 * then either redraws the existing state or sets it up and starts the first load. Bus events
 * reload the list or patch it in place when a favorite changes, and the view callbacks toggle the
 * loading indicators and handle appeal deletion and navigation.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.databinding.FragmentProfileVideoBinding
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.RefreshEvent
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.VideoChangedEvent
import com.lanvolix.anixartd.utils.events.VideoEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileReleaseVideosAllFragment :
    Hilt_ProfileReleaseVideosAllFragment<ProfileReleaseVideosTabPresenter, FragmentProfileVideoBinding>(
        FragmentProfileVideoBinding::class
    ),
    ProfileReleaseVideosView {

    /**
     * Stays 0 when the fragment has no arguments. It decides the title and is copied into the
     * presenter state on first setup.
     */
    private var profileId: Long = 0
    /**
     * Kept as a field so onRefreshAfterSort can reset its paging. It is only assigned in
     * onCreateView.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscriptions follow the
        // fragment's lifetime rather than its view's.
        register(this)
        arguments?.let {
            this.profileId = it.getLong("PROFILE_ID")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Only the signed-in user's own list gets the my_videos title. Other profiles keep the
        // layout's title.
        if (profileId == presenter.prefs.getProfileId()) {
            binding.titleView.text = getString(R.string.my_videos)
        }

        binding.backButton.setOnClickListener { navigation.navigateBack() }

        binding.recyclerView.apply {
            layoutManager = FlexibleLayoutManager.createLayoutManager(requireContext(), presenter.controller, spanCount = 1)
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore() {
                    val state = presenter.state
                    // No request is made past the last page or while any load is still counted in
                    // loadingCount. The page is advanced before loadVideos so that the load reads
                    // the new value, for example page 0 becomes 1.
                    if (!state.isLastPage && presenter.loadingCount <= 0) {
                        state.page++
                        ProfileReleaseVideosTabPresenter.loadVideos(presenter, 2)
                    }
                }
            }
            addOnScrollListener(scrollListener!!)
            setController(presenter.controller)
        }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { presenter.reloadVideos() }
        }

        // The recycler view is posted on the event bus inside a RecyclerScrollEvent, for whichever
        // subscribers take it.
        post(RecyclerScrollEvent(binding.recyclerView))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        // Already set up for this tab: only redraw what is there
        if (state.isInitialized && (state.loaded || state.isLoading)) {
            ProfileReleaseVideosTabPresenter.updateController(presenter)
            return
        }
        // The profile id and the tab query must be in place before loadVideos reads them. Setting
        // isInitialized lets later view recreations take the early return above.
        state.profileId = profileId
        state.query = "INNER_TAB_PROFILE_VIDEOS_ALL"
        state.isInitialized = true
        ProfileReleaseVideosTabPresenter.loadVideos(presenter, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadEvent(event: RefreshEvent) {
        presenter.reloadVideos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignalEvent(event: SignalEventI) {
        presenter.refreshVideos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseVideoFavoriteChanged(event: VideoEvent) {
        // Only the viewer's own video list reacts to favorite toggles.
        if (presenter.state.profileId == presenter.prefs.getProfileId()) {
            val video = event.video
            val state = presenter.state
            if (state.isInitialized) {
                if (state.query == "INNER_TAB_PROFILE_VIDEOS_ALL") {
                    // A newly favorited video is put at the top of the list. A video that is
                    // already listed is replaced in place so its fields are refreshed.
                    if (video.isFavorite) {
                        state.totalCount += 1L
                        val videos = state.videos
                        val index = videos.indexOfFirst { it.id == video.id }
                        if (index < 0) {
                            videos.add(0, video)
                        } else {
                            videos[index] = video
                        }
                    } else {
                        // Matches are counted before removal, so totalCount drops by exactly the
                        // number of entries removed. Two duplicates lower it by 2, and no match
                        // leaves it unchanged.
                        val count = state.videos.count { it.id == video.id }
                        state.totalCount -= count.toLong()
                        state.videos.removeAll { it.id == video.id }
                    }
                }
                // The redraw runs for any initialized state, even when the query belongs to
                // another tab.
                ProfileReleaseVideosTabPresenter.updateController(presenter)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChanged(event: VideoChangedEvent) {
        presenter.reloadVideos()
    }

    override fun onRefreshAfterSort() {
        // Resetting the listener makes endless scrolling start again from the top before the
        // reload replaces the list.
        scrollListener!!.resetState()
        presenter.reloadVideos()
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onVideos(profileId: Long, userId: Long) {
    }

    override fun onVideoUploads(profileId: Long, userId: Long) {
    }

    /**
     * Opens the appeals screen on top of this one through the fragment navigation.
     */
    override fun onVideoAppeals() {
        navigation.showFragment(ProfileReleaseVideoAppealsFragment())
    }

    override fun onVideoAppealDelete(video: ReleaseVideo) {
        // Deletion waits for the positive button. Cancel or an outside tap only closes the dialog.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.title_delete_appeal))
            .setMessage(getString(R.string.msg_delete_video_appeal_confirm))
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                presenter.deleteVideoAppeal(video.id)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
        dialog.show()
    }

    override fun onVideoAppealDeleted(releaseVideo: ReleaseVideo) {
        // This event also reaches this fragment's own onVideoChanged, which reloads the list.
        post(VideoChangedEvent(releaseVideo))
        DialogUtils.showToast(context, getString(R.string.release_video_appeal_deleted))
    }

    override fun onReleaseVideoAppealDeleteFailed() {
        DialogUtils.showToast(context, getString(R.string.release_video_appeal_delete_failed))
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onVideo(video: ReleaseVideo) {
        // Opens the video's player URL in WebPlayerActivity with request code 1.
        startActivityForResult(WebPlayerActivity.newIntent(requireContext(), video.playerUrl, false, false), 1)
    }

    /**
     * Pull-to-refresh is turned off and the list is hidden so that only the error container shows.
     */
    override fun showLoadingState() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    companion object {
        const val FIRST_PAGE: Int = 0
    }
}
