/*
 * Shows the reposts of one article in a paged RecyclerView fed by the presenter's Epoxy
 * controller, and serves as the presenter's view for navigation, progress, errors and messages.
 * The article id comes from the arguments in onCreate and is copied into the shared
 * ArticleRepostsState the first time the view is created. After that, the state decides whether to
 * redraw or reload. Scrolling, pull-to-refresh, sort signals and article mutation events all edit
 * that state (page, lastId, items, flags) before calling back into the presenter. Event bus
 * registration spans onCreate to onDestroy, so subscribers stay active while no view exists.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.reposts

import unnamed.RepostShowAction
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentArticleRepostsBinding
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostsState
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.OnArticleMutated
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleRepostsFragment : Hilt_ArticleRepostsFragment<ArticleRepostsPresenter, FragmentArticleRepostsBinding>(FragmentArticleRepostsBinding::class), ArticleRepostsView {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Created in onCreateView; refreshList, onRefreshAfterSort and onSaveInstanceState use it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Stays 0 when there are no arguments or no "ARTICLE_ID" key, since getLong falls back to 0.
     */
    var articleId = 0L
    /**
     * One tracker per fragment instance: it is attached to each new RecyclerView in onCreateView
     * and detached in onDestroyView.
     */
    val visibilityTracker = EpoxyVisibilityTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy rather than onDestroyView, so the @Subscribe methods
        // also run while the view is gone.
        register()
        arguments?.let { articleId = it.getLong("ARTICLE_ID") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // It receives savedInstanceState, the same bundle that onSaveInstanceState fills through
        // saveState.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager, savedInstanceState) {
            override fun onLoadMore() {
                val state = presenter.state as ArticleRepostsState
                // The page is advanced only when no load is running and the presenter reports no
                // pending refresh. For example, with isLoading true and page 2, the scroll event
                // is ignored and page stays 2, so one request is never counted twice.
                if (!state.isLoading && presenter.refreshCount <= 0) {
                    state.page++
                    presenter.loadReposts()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.setController(presenter.uiController)
        visibilityTracker.attach(binding.recyclerView)
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        // Pull-to-refresh passes the same arguments as refreshList and onSortChanged, while
        // onRefreshAfterSort uses the defaults.
        binding.refreshLayout.setOnRefreshListener { presenter.loadReposts(false, true) }
        binding.errorBinding.repeatButton.setOnClick { }
        binding.errorBinding.helpButton.setOnClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        post(RecyclerScrollEvent(binding.recyclerView, 0, 14))
        val p = presenter
        val id = articleId
        val s = p.state as ArticleRepostsState
        // If the state already holds loaded data, as when the view is rebuilt over a surviving
        // presenter, the list is only redrawn. Otherwise the id is stored and isLoaded is set
        // before the first load finishes, which lets the event handlers below act from then on.
        if (s.isLoaded && s.hasData) p.refreshView() else { s.articleId = id; s.isLoaded = true; p.loadReposts() }
    }

    fun onShowErrorView() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    // Deleted articles are dropped from the list, others get the mutation applied.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(e: OnArticleMutated) {
        val p = presenter
        val id = e.articleId
        val mutation = e.mutation
        val s = p.state as ArticleRepostsState
        // Events that arrive before the first load was started are ignored.
        if (!s.isLoaded) return
        val list = s.items
        var found = false
        if (mutation.isDeleting) {
            // removeAll returns true only if at least one item with that id was removed.
            found = list.removeAll { it.id == id }
        } else {
            // applyTo runs on every matching item, even after a match is found. For example, if
            // the first match returns true and a second returns false, found stays true.
            for (item in list) if (item.id == id) { if (mutation.applyTo(item, true) || found) found = true }
        }
        // Redraws only when an item was removed or changed, so unrelated mutations cost nothing.
        if (found) p.refreshView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSortChanged(e: SignalEventI) {
        val p = presenter; val s = p.state as ArticleRepostsState
        // Resets paging to page 0 and lastId 0, drops all items and reloads, but leaves the scroll
        // listener counters as they are.
        if (s.isLoaded) { s.isEndReached = false; s.isLoading = false; s.page = 0; s.lastId = 0L; s.items.clear(); p.loadReposts(false, true) }
    }

    fun refreshList() {
        // Makes the list visible again, since onShowErrorView hides it.
        binding.recyclerView.isVisible = true
        binding.recyclerView.smoothScrollToPosition(0)
        // Resets the listener counters along with the state so that paging restarts from page 0.
        scrollListener.resetState()
        val p = presenter; val s = p.state as ArticleRepostsState
        if (s.isLoaded) { s.isEndReached = false; s.isLoading = false; s.page = 0; s.lastId = 0L; s.items.clear(); p.loadReposts(false, true) }
    }

    override fun onArticle(id: Long) { navigation.addFragment(ArticleFragment.newInstance(id)) }
    override fun onArticleComments(id: Long) { navigation.addFragment(ArticleFragment.newInstance(id)) }
    override fun onChannel(id: Long) { navigation.addFragment(ChannelFragment.newInstance(id)) }
    override fun onProfile(id: Long) { navigation.addFragment(ProfileFragment.newInstance(id)) }
    override fun onTag(tag: String) { navigation.addFragment(FeedSearchFragment.newInstance(tag)) }

    override fun onEmbed(url: String, service: String, embed: String) {
        val context = context ?: return
        if (embed != null) {
            val intent = Intent(context, EmbedActivity::class.java)
            intent.flags = 335560704
            intent.putExtra("SERVICE_VALUE", service)
            intent.putExtra("EMBED_VALUE", embed)
            startActivity(intent)
            return
        }
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onHideProgressView() { binding.progressView.hide() }
    override fun onShowProgressView() { binding.progressView.visibility = View.VISIBLE }
    override fun onHideRefreshView() { binding.refreshLayout.isRefreshing = false }
    override fun onShowRefreshView() { binding.refreshLayout.isRefreshing = true }

    /**
     * Performs the same reset as refreshList but without scrolling to the top, and calls
     * loadReposts with its default arguments.
     */
    override fun onRefreshAfterSort() {
        scrollListener.resetState()
        val p = presenter; val s = p.state as ArticleRepostsState
        if (s.isLoaded) { s.isEndReached = false; s.isLoading = false; s.page = 0; s.lastId = 0L; s.items.clear(); p.loadReposts() }
    }

    override fun onRepost(id: Long) { ChannelUtils.runIfBlogCreated(this) { RepostShowAction(this, id, 1).invoke() } }

    override fun onShowNeedAuth() { DialogUtils.showNeedAuthDialog(context) }
    override fun onShowSimpleDialog(title: Int, message: Int) { DialogUtils.showMessageDialog(context, getString(title), getString(message), null) }
    override fun onShowToastMessage(message: Int) { DialogUtils.showToast(context, getString(message)) }

    /**
     * Limit and block errors are shown as toasts, while the vote errors below open a dialog with
     * the generic error title.
     */
    override fun onSubscribeLimitReached() { DialogUtils.showToast(context, getString(R.string.error_channel_subscribe_limit_reached)) }
    override fun onFriendLimitReached() { DialogUtils.showToast(context, getString(R.string.error_friend_limit_reached)) }
    override fun onOwnProfileBlocked() { DialogUtils.showToast(context, getString(R.string.error_profile_me_blocked)) }
    override fun onTargetFriendLimitReached() { DialogUtils.showToast(context, getString(R.string.error_target_friend_limit_reached)) }
    override fun onTargetFriendRequestsDisallowed() { DialogUtils.showToast(context, getString(R.string.error_profile_friend_requests_disallowed)) }
    override fun onVoteNegativeLimitReached() = onShowSimpleDialog(R.string.error, R.string.error_vote_negative_limit_reached)
    override fun onVoteBanned() = onShowSimpleDialog(R.string.error, R.string.error_vote_banned)
    override fun onVoteInBlockList() = onShowSimpleDialog(R.string.error, R.string.error_vote_profile_in_block_list_channel)
    override fun onCommentVoteInsufficientAccountAge() = onShowSimpleDialog(R.string.error, R.string.error_vote_insufficient_account_age)
    override fun onActionCompleted() {}

    /**
     * The listener state is written before super so it is in the bundle that onCreateView later
     * passes back.
     */
    override fun onSaveInstanceState(outState: Bundle) { scrollListener.saveState(outState); super.onSaveInstanceState(outState) }
    /**
     * The scroll listener and tracker outlive the view, so they are detached and the adapter is
     * cleared to stop them holding the destroyed RecyclerView.
     */
    override fun onDestroyView() { val r = binding.recyclerView; r.adapter = null; r.removeOnScrollListener(scrollListener); visibilityTracker.detach(r); super.onDestroyView() }
    override fun onDestroy() { super.onDestroy(); unregister() }
}
