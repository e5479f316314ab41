/*
 * Base fragment for a paged feed tab: it wires the recycler view to the presenter's controller,
 * loads further pages while scrolling, and turns presenter callbacks into progress views, dialogs,
 * toasts and navigation. onViewCreated either republishes a restored state or marks it loaded and
 * refreshes, and most other handlers do nothing until state.loaded is true. Event-bus registration
 * follows the fragment rather than its view, so mutation events patch the shared FeedTabState and
 * republish it on the main thread. The lateinit scroll listener is assigned only in onViewCreated,
 * so methods that use it need a view to have been created at least once.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentFeedTabBinding
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.presentation.main.feed.FeedTabView
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.main.CommonTabFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState
import com.lanvolix.anixartd.ui.state.main.feed.my.MyFeedTabState
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.ArticleCreatedEvent
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent
import com.lanvolix.anixartd.utils.events.ChannelEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide

import kotlin.Lazy

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FeedTabFragment<T : FeedTabPresenter<*, *>> : CommonTabFragment<FragmentFeedTabBinding, T>(FragmentFeedTabBinding::class), Refreshable,
    FeedTabView, BackPressedListener {

    /**
     * Replaced on every onViewCreated and removed from the recycler in onDestroyView.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Built on first access from the current context; if context is null then, the lazy caches
     * null for the fragment's life and show or dismiss do nothing. The dialog is not cancelable,
     * so only onHideLoadingView closes it.
     */
    private val loadingDialog: Lazy<AlertDialog?> = lazy {
        context?.let {
            MaterialAlertDialogBuilder(it).apply {
                setCancelable(false)
                setView(R.layout.view_loading)
            }.create()
        }
    }
    /**
     * Attached to the recycler in onViewCreated and detached in onDestroyView, so one tracker
     * serves each new view.
     */
    val visibilityTracker = EpoxyVisibilityTracker()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.let {
            scrollListener = object :
                EndlessRecyclerViewScrollListener(it.layoutManager, savedInstanceState) {
                // The page number lives in the shared presenter state, so it is incremented before
                // loadFeed, which runs with the new value.
                override fun onLoadMore() {
                    val state = presenter.state as FeedTabState
                    // Nothing more to load
                    if (state.isLastPage) return
                    state.page++
                    presenter.loadFeed()
                }
            }.apply { if (this.startPage == 0) this.startPage = 3 }.also(it::addOnScrollListener)
            it.setController(presenter.uiController)
            visibilityTracker.attach(it)
            post(RecyclerScrollEvent(it, 0, 14))
        }
        binding.continueLayout.let {
            post(RecyclerScrollEvent(it, 0, 10))
        }

        presenter.apply {
            // A restored state is only republished with no reload; otherwise loaded is set before
            // refreshFeed so that refresh() and the event handlers start acting on it.
            if (state.loaded && (state as FeedTabState).restored) publishState()
            else {
                state.loaded = true
                refreshFeed()
            }
        }
    }

    override fun onHideProgressView() = binding.progressBar.hide()

    override fun onHideRefreshView() {
        binding.refresh.isRefreshing = false
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refresh.isRefreshing = true
    }

    override fun onShowLoadingView() {
        loadingDialog.value?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog.value?.dismiss()
    }

    /**
     * Before the first load this only shows and scrolls the list. An empty controller refreshes
     * without the swipe indicator; a filled one refreshes with showRefresh = true so the existing
     * items stay visible under the spinner.
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        presenter.apply {
            if (state.loaded) {
                if (uiController.isEmpty()) refreshFeed()
                else refreshFeed(showRefresh = true)
            }
        }
    }

    override fun onArticle(articleId: Long) {
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    override fun onArticleComments(articleId: Long) {
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    override fun onChannel(channelId: Long) {
        navigation.showFragment(ChannelFragment.newInstance(channelId))
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    override fun onTag(tagName: String) {
        navigation.showFragment(FeedSearchFragment.newInstance(tagName))
    }

    override fun onRepost(articleId: Long) {
        ChannelUtils.runIfBlogCreated(this) {
            ArticleRepostBottomFragment.newInstance(articleId).show(childFragmentManager, "ARTICLE_REPOST_TAG")
        }
    }

    override fun onEmbed(url: String, serviceName: String, embedValue: String) {
        val context = context ?: return
        // A null embedValue opens nothing and posts OnExternalLink with the url.
        embedValue?.let {
            // Opens EmbedActivity with the service name and embed value as extras; the flags start
            // it in a new task and clear any activities above an existing instance.
            val intent = Intent(context, EmbedActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                putExtra("SERVICE_VALUE", serviceName)
                putExtra("EMBED_VALUE", embedValue)
            }
            startActivity(intent)
        } ?: run { post(OnExternalLink(url)) }
    }

    override fun onDestroyView() {
        // Dropping the adapter, the scroll listener and the tracker before super keeps the
        // recycler from holding the controller past its view; the next onViewCreated builds fresh
        // ones.
        binding.recyclerView.let {
            it.adapter = null
            it.removeOnScrollListener(scrollListener)
            visibilityTracker.detach(it)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with register in onCreate, so the subscribers below can run while no view exists;
        // they touch presenter state only, never the binding.
        unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
    }

    /**
     * Without a channel of its own in state, the user is offered blog creation instead of the
     * editor.
     */
    override fun onCreateArticle() {
        val channel = (presenter.state as FeedTabState).channel
        run {
            if (channel == null) onCreateBlog()
            else navigation.showFragment(ArticleEditorFragment.newInstance(channel = channel))
        }
    }

    override fun onCreateBlog() {
        BlogCreateDialogFragment().show(childFragmentManager, "BLOG_CREATE_DIALOG_TAG")
    }

    override fun onShowAll() {
        // Opens the channel list with IS_SUBSCRIBED_VALUE set to true.
        navigation.showFragment(ChannelsFragment().apply {
            arguments = Bundle().apply { putBoolean("IS_SUBSCRIBED_VALUE", true) }
        })
    }

    /**
     * Unlike resetEndlessScrollState, a channel filter restarts paging from page 4 instead of 3.
     */
    override fun onFilterChannel() {
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.reset()
        scrollListener.startPage = 4
    }

    override fun onArticleDeleted() {
        // Pull-to-refresh is disabled and the list and progress are hidden, leaving only the error
        // layout visible.
        binding.let {
            it.refresh.isEnabled = false
            it.recyclerView.hide()
            it.progressBar.hide()
            it.error.root.visibility = View.VISIBLE
        }
    }

    /**
     * These callbacks each map a presenter error to a toast with its own string resource.
     */
    override fun onOwnProfileBlocked() = onShowToastMessage(R.string.error_profile_blocked)

    override fun onVoteNegativeLimitReached() = onShowToastMessage(R.string.error_vote_negative_limit_reached)

    override fun onTargetFriendLimitReached() = onShowToastMessage(R.string.error_target_friend_limit_reached)

    override fun onTargetFriendRequestsDisallowed() = onShowToastMessage(R.string.error_profile_friend_requests_disallowed)

    override fun onFriendLimitReached() = onShowToastMessage(R.string.error_friend_limit_reached)

    override fun onVoteInBlockList() = onShowToastMessage(R.string.error_vote_profile_in_block_list_channel)

    override fun onVoteBanned() = onShowToastMessage(R.string.error_vote_banned)

    override fun onCommentVoteInsufficientAccountAge() = onShowToastMessage(R.string.error_vote_insufficient_account_age)

    override fun onSubscribeLimitReached() = onShowToastMessage(R.string.error_channel_subscribe_limit_reached)

    override fun onBackPressed(): Boolean {
        // With a channel filter active, back clears it through onChannelFilterChanged(null) and
        // returns true to consume the press; with no filter it returns false so the caller handles
        // back.
        return with(presenter) {
            when ((state as FeedTabState).filterChannel) {
                null -> false
                else -> true.also { onChannelFilterChanged(null) }
            }
        }
    }

    override fun resetEndlessScrollState() {
        scrollListener.apply {
            reset()
            startPage = 3
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The listener's paging state is written to the same bundle the listener is built from in
        // onViewCreated.
        scrollListener.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(event: ArticleMutationEvent) {
        presenter.apply {
            if (state.loaded) {
                val articles = (state as FeedTabState).articles
                // Deleting or muting removes every article with that id; any other mutation is
                // applied in place to each match. For example a delete for id 5 turns [3, 5, 7]
                // into [3, 7] and removeAll returns true; an id not in the list returns false and
                // nothing is republished.
                val shouldRemove = event.mutation.isDeleting || event.mutation.isMuting
                val shouldInvalidate = if (shouldRemove) {
                    articles.removeAll { it.id == event.articleId }
                } else {
                    var changed = false
                    for (article in articles) {
                        if (article.id == event.articleId && event.mutation.applyTo(article, true)) changed = true
                    }
                    changed
                }
                if (shouldInvalidate) publishState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        presenter.apply {
            if (state.loaded) {
                // onChannelMutated runs first for its effect on state even when the result is not
                // used below.
                val shouldInvalidate = onChannelMutated(event.channelId, event.mutation)
                with(state as FeedTabState) {
                    // With exactly one channel the feed goes through refreshIfNeeded whatever
                    // onChannelMutated returned; otherwise state is republished only when it
                    // reported a change.
                    if (channels.size == 1) refreshIfNeeded()
                    else if (shouldInvalidate) publishState()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelCreated(event: ChannelEvent) {
        presenter.apply {
            if (state.loaded) {
                val channel = event.channel
                // Only a blog channel whose blogOrChannelId equals prefs.timestamp is taken as
                // this state's channel; any other created channel is ignored.
                if (channel.isBlog && channel.blogOrChannelId == prefs.timestamp) {
                    (state as FeedTabState).channel = channel
                    // On the MyFeedTabPresenter tab the new blog is put at the head of the channel
                    // list only when subscriptionCount is nonzero.
                    if (this is MyFeedTabPresenter && (state as MyFeedTabState).subscriptionCount != 0) {
                        (state as MyFeedTabState).channels.add(0, channel)
                    }
                    publishState()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleCreated(event: ArticleCreatedEvent) {
        presenter.apply {
            if (state.loaded) {
                // With no channel of its own in state the event is ignored; a new article in that
                // channel re-applies the channel as the filter through onChannelFilterChanged.
                val channel = (state as FeedTabState).channel ?: return
                if (channel.id == event.article.channel.id) {
                    onChannelFilterChanged(channel)
                }
            }
        }
    }

    companion object {
        const val initialPage = 0
    }
}
