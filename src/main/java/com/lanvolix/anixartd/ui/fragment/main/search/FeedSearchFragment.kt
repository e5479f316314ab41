/*
 * Shows the feed tab of search, with article and channel results, and turns presenter callbacks
 * into navigation, dialogs and toasts. After the base view is built, the fragment puts a
 * SwipeRefreshLayout around the list's container. Pulling to refresh calls SearchPresenter.reload,
 * and the presenter then turns the spinner on and off through onShowRefreshView and
 * onHideRefreshView. Between onCreate and onDestroy it also listens on the event bus for channel
 * and article mutations. It edits the lists held in presenter.state in place and asks the
 * presenter to redraw only when something actually changed.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchView
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FeedSearchFragment : Hilt_FeedSearchFragment<FeedSearchPresenter>(), FeedSearchView {

    /**
     * Assigned only in onCreateView, so a refresh callback that arrives before the view exists
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var refreshLayout: SwipeRefreshLayout

    companion object {
        /**
         * Builds a search fixed to the feed tab through the SEARCH_BY, tab and inner-tab
         * arguments. onTag reuses this factory to open a fresh search for a tapped tag.
         */
        fun newInstance(
            searchQuery: String = ""
        ): FeedSearchFragment {
            val feed = FeedSearchFragment()

            val args = Bundle()

            args.putString("SEARCH_QUERY", searchQuery)
            args.putInt("SEARCH_BY", 0)
            args.putString("SELECTED_TAB_VALUE", "TAB_FEED")
            args.putString("SELECTED_INNER_TAB_VALUE", "INNER_TAB_NONE")

            feed.arguments = args
            return feed
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the whole fragment lifetime, not just the view. Mutation events
        // therefore keep updating presenter state while the view is torn down, and onDestroy is
        // the matching unregister.
        register(this)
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
        // The base class inflates the layout and sets up binding, and the rewrapping below depends
        // on that binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // wrap the list's container inside a refresh layout
        val rv = binding.recyclerView.parent as ViewGroup
        val coordinator = rv.parent as CoordinatorLayout
        // Keeping the child index and the layout params lets the refresh layout take the exact
        // slot and sizing the container had in the coordinator.
        val position = coordinator.indexOfChild(rv)
        val layoutParams = rv.layoutParams
        // A view can have only one parent, so the container must be detached before it is added to
        // the refresh layout; otherwise addView throws IllegalStateException.
        coordinator.removeView(rv)
        refreshLayout = SwipeRefreshLayout(requireContext(), null).also {
            it.layoutParams = layoutParams
            it.setColorSchemeResources(R.color.refresh_progress)
            it.setProgressBackgroundColorSchemeResource(R.color.refresh_background)

            it.addView(rv)

            // The swipe only asks the presenter to reload. The spinner state is then driven back
            // through onShowRefreshView and onHideRefreshView.
            it.setOnRefreshListener { SearchPresenter.reload(presenter) }

            coordinator.addView(it, position)
        }

        return view
    }

    override fun shouldShowFooter(): Boolean = false
    override fun getSearchHint(): String = getString(R.string.search_for_articles_and_channels)

    override fun onShowRefreshView() {
        refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        refreshLayout.isRefreshing = false
    }

    override fun onArticle(id: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ArticleFragment.newInstance(id))
    }

    override fun onChannel(id: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ChannelFragment.newInstance(id))
    }

    /**
     * Opens the full channel search, carrying over the current sort from presenter state and
     * passing isBlog through unchanged.
     */
    override fun onChannelsMore(isBlog: Boolean) {
        navigation.showFragment(
            ChannelSearchFragment.newInstance(
                presenter.state.sort,
                null,
                isBlog,
                null
            )
        )
    }

    override fun onProfile(id: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    /**
     * Comments open the same ArticleFragment as onArticle, with the same article id.
     */
    override fun onArticleComments(id: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ArticleFragment.newInstance(id))
    }

    override fun onRepost(id: Long) {
        // The repost sheet is shown only inside the block given to runIfBlogCreated, which decides
        // whether that block runs at all.
        ChannelUtils.runIfBlogCreated(this) {
            ArticleRepostBottomFragment.newInstance(id).show(childFragmentManager, "ARTICLE_REPOST_TAG")
        }
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        context?.let { context ->
            activity?.let { Keyboard.hideKeyboard(it) }
            // A non-null embed opens EmbedActivity. Otherwise the page url, which may
            // be null, is posted as an OnExternalLink.
            if (embed != null) {
                val intent = Intent(context, EmbedActivity::class.java)
                intent.flags = 335560704
                intent.putExtra("SERVICE_VALUE", service)
                intent.putExtra("EMBED_VALUE", embed)
                startActivity(intent)
            } else {
                post(OnExternalLink(url))
            }
        }
    }

    override fun onTag(tag: String) {
        // A tapped tag becomes a new feed search whose query is the tag text, pushed on top of the
        // current screen.
        navigation.showFragment(newInstance(tag))
    }

    /**
     * Each of these error callbacks maps to one fixed string resource shown as a toast.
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

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onShowToastMessage(messageTextResId: Int) {
        DialogUtils.showToast(context, getString(messageTextResId))
    }

    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        DialogUtils.showMessageDialog(context, getString(titleRes), getString(messageRes), null)
    }

    /**
     * EventBus delivers this on the main thread. A mute or delete removes the channel from the
     * results and the subscriptions, and removes every article from that channel. Any other
     * mutation is applied in place to each matching copy. Example: deleting channel 7, which
     * appears once in the results and in two articles, removes three entries and sets dirty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val channelId = event.channelId
        val mutation = event.mutation
        val state = presenter.state

        // When the feed is not shown, the event is ignored and the lists are left untouched.
        if (state.showsFeed) {
            val articles = state.articles
            val channelResults = state.channelResults
            val subscriptions = state.subscribedChannels
            var dirty = false
            if (mutation.isMuting || mutation.isDeleting) {
                dirty = channelResults.removeAll { it.id == channelId }
                // Kotlin's Boolean or is an ordinary function, not short-circuiting. Each
                // removeAll therefore still runs after an earlier one has returned true.
                dirty = dirty or subscriptions.removeAll { it.id == channelId }
                dirty = dirty or articles.removeAll { it.channel.id == channelId }
            } else {
                for (channel in channelResults) {
                    // applyTo reports whether the channel changed. The id check comes first, and
                    // && skips applyTo for every other channel.
                    if (channel.id == channelId && mutation.applyTo(channel)) {
                        dirty = true
                    }
                }
                for (channel in subscriptions) {
                    if (channel.id == channelId && mutation.applyTo(channel)) {
                        dirty = true
                    }
                }
                for (article in articles) {
                    // Each article holds its own channel object, so that object is updated
                    // separately from the two channel lists.
                    if (article.channel.id == channelId && mutation.applyTo(article.channel)) {
                        dirty = true
                    }
                }
            }
            // The presenter redraws only when some list entry actually changed, so events about
            // channels not on screen cost nothing.
            if (dirty) {
                presenter.updateUiState()
            }
        }
    }

    /**
     * Follows the same pattern for articles. A delete or mute drops every article with that id,
     * and otherwise the mutation is applied to matching articles in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(event: ArticleMutationEvent) {
        val articleId = event.articleId
        val mutation = event.mutation
        val state = presenter.state

        if (state.showsFeed) {
            val articles = state.articles
            var dirty = false
            if (mutation.isDeleting || mutation.isMuting) {
                dirty = articles.removeAll { it.id == articleId }
            } else {
                for (article in articles) {
                    if (article.id == articleId && mutation.applyTo(article, false)) {
                        dirty = true
                    }
                }
            }
            if (dirty) {
                presenter.updateUiState()
            }
        }
    }
}
