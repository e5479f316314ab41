/*
 * Shows the user's notifications as a paged list that NotificationsPresenter drives, acting as its
 * NotificationsView: it switches the progress, pull-to-refresh, error and list views and opens
 * article, comment-reply, release, profile and preference screens from presenter callbacks.
 * EventBus handlers, registered in onCreate and removed in onDestroy, copy per-category enabled
 * flags into the shared NotificationsState and redraw through refreshController. onCreateView must
 * run first, because it sets the lateinit scrollListener that the reload and save paths read.
 * onViewCreated then either redraws data already in the state or marks the state initialized and
 * starts the first load.
 */
package com.lanvolix.anixartd.ui.fragment.main.notifications

import dagger.hilt.android.internal.managers.ViewComponentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentNotificationsBinding
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsView
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsState
import com.lanvolix.anixartd.utils.events.FlagSetEvent
import com.lanvolix.anixartd.utils.events.OnUpdateArticleNotificationsEnabled
import com.lanvolix.anixartd.utils.events.OnUpdateCommentNotificationsEnabled
import com.lanvolix.anixartd.utils.events.OnUpdateMyArticleCommentNotificationsEnabled
import com.lanvolix.anixartd.utils.events.OnUpdateMyCollectionCommentNotificationsEnabled
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.SignalEventP
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackDispatcher5
import unnamed.MultiActionClickListener
import unnamed.MultiTaskRunnable
import unnamed.NotificationDeleteListener
import unnamed.NotificationsClickHandler
import unnamed.ProfileActionLambdas

/**
 * Every `presenter.state as NotificationsState` cast below assumes the presenter holds a
 * NotificationsState; any other state type throws ClassCastException.
 */
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsPresenter, FragmentNotificationsBinding>(FragmentNotificationsBinding::class), NotificationsView {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Assigned only in onCreateView. onReloadEvent, reloadNotifications and onSaveInstanceState
     * throw UninitializedPropertyAccessException if they run before the view is created.
     */
    lateinit var scrollListener: NotificationsScrollListener
    /**
     * Last known system permission for app notifications. It stays false when there is no context
     * in onCreate, onResume compares against it, and onViewCreated copies it into the state before
     * the first load.
     */
    var notificationsEnabled = false
    /**
     * Hides the list and shows the error container; onLoaded undoes both.
     */
    override fun showEmptyState() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Scrolls to the top, clears the paging counters in scrollListener and asks the presenter to
     * load more. The delayed runnable is posted after 2000 ms, and only while the fragment is not
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadEvent(event: SignalEventP?) {
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        presenter.loadMore()
        if (!isHidden) {
            mainHandler.postDelayed(MultiTaskRunnable(4), 2000)
        }
    }

    /**
     * This handler and the three after it each write a single flag from their event into the
     * state. refreshController then rebuilds the list from the updated state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCommentNotificationsEnabled(event: OnUpdateCommentNotificationsEnabled) {
        (presenter.state as NotificationsState).commentNotificationsEnabled = event.enabled
        presenter.refreshController()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMyCollectionCommentNotificationsEnabled(event: OnUpdateMyCollectionCommentNotificationsEnabled) {
        (presenter.state as NotificationsState).myCollectionCommentNotificationsEnabled = event.enabled
        presenter.refreshController()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateArticleNotificationsEnabled(event: OnUpdateArticleNotificationsEnabled) {
        (presenter.state as NotificationsState).articleNotificationsEnabled = event.enabled
        presenter.refreshController()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMyArticleCommentNotificationsEnabled(event: OnUpdateMyArticleCommentNotificationsEnabled) {
        (presenter.state as NotificationsState).myArticleCommentNotificationsEnabled = event.enabled
        presenter.refreshController()
    }

    /**
     * Any FlagSetEvent on the bus sets the episode flag to its value, whoever posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLayoutToggleEvent(event: FlagSetEvent) {
        (presenter.state as NotificationsState).episodeNotificationsEnabled = event.value
        presenter.refreshController()
    }

    /**
     * Used for filter changes. The view reset always happens, but nothing is requested until
     * onViewCreated has set state.initialized.
     */
    fun reloadNotifications() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        val presenter = presenter
        val state = presenter.state as NotificationsState
        if (state.initialized) {
            // Clears the paging and data in the state first, so the request that follows starts
            // from an empty state.
            state.reset()
            // Nothing shown yet: do a full load instead of a refresh
            if (presenter.uiController.isEmpty()) {
                presenter.onNotifications()
                return
            }
            presenter.onNotifications(isRefresh = true)
        }
    }

    override fun onArticle(id: Long) {
        navigation.showFragment(
            ArticleFragment.newInstance(id)
        )
    }

    override fun onArticleComment(id: Long, focusedId: Long, replyId: Long?) {
        navigation.showFragment(
            ArticleCommentRepliesFragment.newInstance(
                id,
                focusedId,
                replyId,
                true
            )
        )
    }

    override fun onCollectionComment(id: Long, focusedId: Long, replyId: Long?) {
        navigation.showFragment(
            CollectionCommentRepliesFragment.newInstance(
                id,
                focusedId,
                replyId,
                true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans the fragment's whole lifetime, not just its view's, so events can
        // arrive while binding is being recreated.
        register(this)
        // With no context the flag keeps its default of false.
        context?.let {
            notificationsEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener(MultiActionClickListener(this, 16))
        binding.settingsButton.setOnClick(NotificationsClickHandler(this, 0))
        binding.deleteButton.setOnClick(NotificationsClickHandler(this, 1))
        // The layout manager must already be set on recyclerView, or the `!!` throws
        // NullPointerException. savedInstanceState lets the listener restore paging state that was
        // written in onSaveInstanceState.
        val scrollListener = NotificationsScrollListener(
            savedInstanceState,
            this,
            binding.recyclerView.layoutManager!!
        )
        this.scrollListener = scrollListener
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Connects the presenter's controller, so later refreshController calls redraw this
        // recyclerView.
        binding.recyclerView.setController(presenter.uiController)
        binding.errorBinding.helpButton.setOnClick(ProfileActionLambdas(2))
        binding.errorBinding.repeatButton.setOnClick(NotificationsClickHandler(this, 2))
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener(CallbackDispatcher5(this, 17))
        // Announces this recyclerView on the event bus for any subscriber that handles
        // RecyclerScrollEvent.
        RecyclerScrollEvent(binding.recyclerView)
            .post()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Shows the list over the error view. The delayed runnable is posted after 1000 ms, only when
     * state.needsRefreshHint is set.
     */
    override fun onLoaded() {
        binding.errorBinding.errorContainer.hide()
        binding.recyclerView.visibility = View.VISIBLE
        val state = presenter.state as NotificationsState
        if (state.needsRefreshHint) {
            mainHandler.postDelayed(MultiTaskRunnable(3), 1000)
        }
    }

    override fun onMore(title: String, id: Long) {
        context?.let { context ->
            val builder = MaterialAlertDialogBuilder(context)
            val options = buildList {
                add(getString(R.string.delete))
            }.toTypedArray()
            // The cast requires the Hilt fragment context wrapper; any other context type throws
            // ClassCastException.
            builder.setItems(options, NotificationDeleteListener(options, this, title, id, context as ViewComponentManager.FragmentContextWrapper))
            builder.create().show()
        }
    }

    override fun onNotificationsPreference() {
        navigation.showFragment(NotificationsPreferenceFragment())
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    override fun onRefreshAfterFilter() {
        // A new filter starts again from its first page.
        reloadNotifications()
    }

    override fun onRelease(id: Long) {
        navigation.showFragment(ReleaseFragment.newInstance(id))
    }

    override fun onReleaseComment(id: Long, focusedId: Long, replyId: Long?) {
        navigation.showFragment(
            ReleaseCommentRepliesFragment.newInstance(
                id,
                focusedId,
                replyId,
                true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Without a context, current falls back to the stored value, so no change is detected.
        val current = context?.let {
            NotificationManagerCompat.from(it).areNotificationsEnabled()
        } ?: notificationsEnabled
        // For example, if the user turns notifications off in system settings and comes back,
        // stored true meets current false, so the state is updated and the list redrawn. An
        // unchanged value skips the redraw.
        if (notificationsEnabled != current) {
            notificationsEnabled = current
            (presenter.state as NotificationsState).notificationsEnabled = notificationsEnabled
            presenter.refreshController()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the endless-scroll listener save its paging position, which the constructor in
        // onCreateView reads back.
        scrollListener.saveState(outState)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = presenter
        // Reads the permission captured in onCreate, because onResume has not run yet on first
        // creation.
        val enabled = notificationsEnabled
        val state = presenter.state as NotificationsState
        // Data is already there (e.g. view recreated): just redraw it
        if (state.initialized && state.dataLoaded) {
            presenter.refreshController()
            presenter.viewState.onLoaded()
            return
        }
        // Must be set before initialized and the first request, so the first redraw reflects the
        // current permission.
        state.notificationsEnabled = enabled
        state.initialized = true
        presenter.onNotifications()
    }
}
