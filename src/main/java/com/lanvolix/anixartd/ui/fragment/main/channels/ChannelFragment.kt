/*
 * Displays one channel and its article list, acting as the view for a presenter that owns the list
 * state (page, channel, articles, loaded flags) and whose uiController is set on the recycler. The
 * channel id arrives through fragment arguments and is copied into the presenter state on the
 * first view creation, where loading starts. A recreated view instead replays the cached channel.
 * Scrolling near the end advances the page and asks for more articles, while pull-to-refresh and
 * sort changes reset the endless-scroll listener. EventBus handlers, registered in onCreate and
 * removed in onDestroy, patch the cached channel, article count and article list when other
 * screens report mutations.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.skydoves.balloon.balloon
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.databinding.FragmentChannelBinding
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter
import com.lanvolix.anixartd.presentation.main.channels.ChannelView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.ScrollableToTop
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.ChannelInfoBottomFragment
import com.lanvolix.anixartd.ui.bottom.ChannelMoreBottomFragment
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.search.ArticleSearchFragment
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSubscriberSearchFragment
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment
import com.lanvolix.anixartd.ui.tooltip.VerifiedBalloonFactory
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.ArticleCreatedEvent
import com.lanvolix.anixartd.utils.events.OnArticleMutated
import com.lanvolix.anixartd.utils.events.OnChannelArticleMutation
import com.lanvolix.anixartd.utils.events.OnChannelMutation
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.setOnClick

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import protection.strings.decoder.StringDecoder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows a single channel with its articles.
 * Instances of this fragment are created with the [ChannelFragment.newInstance] factory method.
 */
@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment<ChannelPresenter, FragmentChannelBinding>(FragmentChannelBinding::class),
    Refreshable, ChannelView,
    ScrollableToTop,
    BaseBottomFragment.BaseBottomSheetListener {

    companion object {
        const val stability = 0
        const val DEFAULT_PAGE = 0

        /**
         * Stores the id under CHANNEL_ID_VALUE, the key onCreate reads back; onChannel also uses
         * this to open another channel on top of this one.
         */
        fun newInstance(channelId: Long): ChannelFragment {
            val fragment = ChannelFragment()
            val bundle = Bundle()
            bundle.putLong("CHANNEL_ID_VALUE", channelId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 when no arguments were set; it is copied into presenter state only when that state
     * is not yet initialized.
     */
    var channelId: Long = 0L

    /**
     * Assigned in onCreateView; resetEndlessScrollState reads it, so calling that before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    @JvmField
    var imageOverlay: ImageOverlayView? = null

    /**
     * Built on first use, so the dialog is created from whatever context is attached when the
     * presenter first shows or hides loading.
     */
    val loadingDialog: Lazy<AlertDialog?> = lazy { DialogUtils.createLoadingDialog(context) }
    val visibilityTracker = EpoxyVisibilityTracker()

    // Tooltips
    @JvmField val verifiedBalloon = balloon<VerifiedBalloonFactory>()

    /**
     * Posted rather than run directly, so leaving the screen happens on a later main-loop pass;
     * both callers remove any pending copy first, keeping at most one queued.
     */
    private val deletedRunnable = Runnable {
        navigation.clearBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and paired with unregisterEventBus in
        // onDestroy, not with the view callbacks.
        registerEventBus(this)
        val bundle = arguments
        if (bundle != null) {
            channelId = bundle.getLong("CHANNEL_ID_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Refresh layout
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // A swipe reloads with the arguments (false, true), the same call that refresh()
            // makes.
            setOnRefreshListener { presenter.loadChannel(false, true) }
        }

        // Error
        binding.errorBinding.apply {
            helpButton.setOnClick { }
            repeatButton.setOnClick { presenter.loadChannel() }
        }

        binding.backButton.setOnClick {
            navigation.clearBackStack()
        }

        // Recycler View
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)

            // onLoadMore stops once the presenter reports the end; otherwise it increments
            // state.page before loadArticles, so the presenter requests the next page, e.g. page 0
            // becomes 1.
            scrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager!!) {
                    override fun onLoadMore() {
                        presenter.apply {
                            if (state.isEndReached) return
                            state.page++
                            loadArticles()
                        }
                    }
                }
            addOnScrollListener(scrollListener)

            setController(presenter.uiController)
            // Paired with detach in onDestroyView.
            visibilityTracker.attach(this)

            // Hidden until onChannelLoaded reveals it for a non-blog channel.
            hideView(binding.recyclerView)
        }

        // These lambdas capture this fragment; onDestroyView sets both back to null so the
        // presenter stops calling into a destroyed view.
        presenter.onRefreshRequested = { resetEndlessScrollState() }
        presenter.onSortChanged = { onRefreshAfterSort() }

        postEvent(RecyclerScrollEvent(binding.recyclerView, 0, 14))

        return binding.root
    }

    /**
     * A recreated view whose initialized state already holds a channel replays it, or takes the
     * deleted path, without a new load. Otherwise the argument id is stored, the state is marked
     * initialized and the first load starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        val channel = state.channel
        if (state.initialized && channel != null) {
            if (channel.isDeleted) {
                presenter.viewState.onChannelDeleted()
                return
            }
            presenter.viewState.onChannelLoaded(channel)
            presenter.updateUi()
            return
        }
        state.channelId = channelId
        state.initialized = true
        presenter.loadChannel()
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        // Nothing is launched while the fragment has no context.
        val context = context ?: return

        if (embed != null) {
            val intent = Intent(context, EmbedActivity::class.java)
            intent.flags = 335560704
            intent.putExtra("SERVICE_VALUE", service)
            intent.putExtra("EMBED_VALUE", embed)
            startActivity(intent)
        } else {
            postEvent(OnExternalLink(url))
        }
    }

    /**
     * Shared not-found display, also used by onChannelDeleted. It turns off refresh and hides the
     * list. A random message is picked only while the text is empty, so repeated calls keep the
     * first one; an empty array yields empty text.
     */
    override fun onInvalidArticle() {
        binding.refreshLayout.isEnabled = false
        hideView(binding.recyclerView)

        if (binding.messageText.text.isNullOrEmpty()) {
            val messages = resources.getStringArray(R.array.channel_not_found_messages)
            binding.messageText.text = messages.randomOrNull() ?: ""
        }

        binding.channelNotFound.visibility = View.VISIBLE
    }

    /**
     * A blog channel with a profile id is replaced by that profile after the back stack is
     * cleared, and a blog without one gets the error view. Any other channel reveals the list,
     * hides both the not-found and error views and turns refresh back on.
     */
    override fun onChannelLoaded(channel: Channel) {
        if (channel.isBlog) {
            val blogProfileId = channel.blogProfileId
            if (blogProfileId != null) {
                navigation.clearBackStack()
                navigation.showFragment(ProfileFragment.newInstance(blogProfileId))
                return
            }
            onReloadContent()
            return
        }

        binding.recyclerView.visibility = View.VISIBLE
        hideView(binding.channelNotFound)
        hideView(binding.errorBinding.errorContainer)
        binding.refreshLayout.isEnabled = true
    }

    override fun onChannelDeleted() {
        onInvalidArticle()

        // While the fragment is hidden, leaving is deferred; onHiddenChanged posts the same
        // runnable once the fragment is shown and the cached channel is still deleted.
        if (isHidden) return

        mainHandler.removeCallbacks(deletedRunnable)
        mainHandler.post(deletedRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onDestroyView() {
        // This cleanup runs before super.onDestroyView, so it is done ahead of the base class's
        // own view teardown.
        binding.refreshLayout.setOnRefreshListener(null)
        binding.recyclerView.apply {
            visibilityTracker.detach(this)
            adapter = null
        }

        presenter.onRefreshRequested = null
        presenter.onSortChanged = null

        super.onDestroyView()
    }

    override fun onSuggestions(channelId: Long) {
        val fragment = ArticleSuggestionsFragment()
        val bundle = Bundle()
        bundle.putLong("CHANNEL_ID_VALUE", channelId)
        fragment.arguments = bundle
        navigation.showFragment(fragment)
    }

    override fun onShowLoadingView() {
        loadingDialog.value?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog.value?.dismiss()
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        hideView(binding.progressBar)
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onReloadContent() {
        binding.refreshLayout.isEnabled = false
        hideView(binding.recyclerView)
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onShowSimpleDialog(titleId: Int, messageId: Int) {
        DialogUtils.showMessageDialog(
            context,
            getString(titleId),
            getString(messageId),
            null
        )
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onShowToastMessage(messageId: Int) {
        DialogUtils.showToast(context, getString(messageId))
    }

    /**
     * Each of these error callbacks maps to one string shown through onShowToastMessage.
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

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onArticle(articleId: Long) {
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    /**
     * Comments open the same article screen as onArticle.
     */
    override fun onArticleComments(articleId: Long) {
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    /**
     * Without a cached channel nothing happens. Non-administrators open the editor as a
     * suggestion. Administrators open it directly, unless the preference read here is 0 (also the
     * default when absent), in which case the blog-create dialog is shown instead.
     */
    override fun onCreateArticle() {
        val channel = presenter.state.channel ?: return
        val blog = !channel.isAdministratorOrHigher

        if (channel.isAdministratorOrHigher &&
            presenter.prefs.sharedPreferences.getLong(StringDecoder.decode(-48294719972918L), 0L) == 0L
        ) {
            BlogCreateDialogFragment().show(childFragmentManager, "BLOG_CREATE_DIALOG_TAG")
            return
        }

        navigation.showFragment(ArticleEditorFragment.newInstance(channel, isSuggestion = blog))
    }

    override fun resetEndlessScrollState() {
        scrollListener.resetState()
    }

    /**
     * Clears page, cached channel, articles and both loaded flags before reloading, so the reload
     * starts from page 0 with an empty list. Before the first initialization only the scroll
     * listener is reset.
     */
    override fun onRefreshAfterSort() {
        resetEndlessScrollState()
        val state = presenter.state
        if (state.initialized) {
            state.page = 0
            state.channel = null
            state.articles.clear()
            state.channelLoaded = false
            state.articlesLoaded = false
            presenter.loadChannel(false)
        }
    }

    override fun onRepost(articleId: Long) {
        ChannelUtils.runIfBlogCreated(this) {
            ArticleRepostBottomFragment.newInstance(articleId).show(childFragmentManager, "ARTICLE_REPOST_TAG")
        }
    }

    override fun onTag(tag: String) {
        navigation.showFragment(FeedSearchFragment.newInstance(tag))
    }

    override fun onBack() {
        navigation.clearBackStack()
    }

    override fun onTitleOrDescriptionClick(title: String, description: String) {
        val fragment = ChannelInfoBottomFragment()
        val bundle = Bundle()
        bundle.putString("TITLE_VALUE", title)
        bundle.putString("DESCRIPTION_VALUE", description)
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "DESCRIPTION_TAG")
    }

    /**
     * Opens article search with an empty query, scoped to this channel through CHANNEL_ID_VALUE.
     */
    override fun onShowEmptyState() {
        val fragment = ArticleSearchFragment()
        val bundle = Bundle()
        bundle.putString("SEARCH_QUERY", "")
        bundle.putInt("SEARCH_BY", 0)
        bundle.putString("SELECTED_TAB_VALUE", "SECTION_COLLECTIONS")
        bundle.putString("SELECTED_INNER_TAB_VALUE", "INNER_TAB_NONE")
        bundle.putLong("CHANNEL_ID_VALUE", channelId)
        fragment.arguments = bundle
        navigation.showFragment(fragment)
    }

    override fun onSubscriberCountClick() {
        val channel = presenter.state.channel ?: return
        navigation.showFragment(
            ChannelSubscriberSearchFragment.newInstance(channel = channel)
        )
    }

    /**
     * Returns true only when the first item is already visible. Otherwise a list showing item 2 or
     * later first jumps to position 1 so the animation covers a short distance, e.g. first visible
     * 40 jumps to 1 and then animates to 0. The smooth scroll is posted so it starts after that
     * jump is laid out, and false is returned.
     */
    override fun scrollToTop(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        if (firstVisiblePosition == 0) {
            return true
        }

        if (firstVisiblePosition > 1) {
            binding.recyclerView.scrollToPosition(1)
        }

        binding.recyclerView.post {
            val smoothScroller = ChannelSmoothScroller(requireContext())
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        }
        return false
    }

    override fun onEdit(channelId: Long) {
        navigation.showFragment(ChannelEditorFragment().apply {
            arguments = Bundle().apply {
                putLong("CHANNEL_ID_VALUE", channelId)
                putBoolean("IS_EDIT_MODE_VALUE", true)
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Acts only when the fragment becomes visible with a deleted cached channel, finishing the
        // exit that onChannelDeleted skipped while hidden.
        if (!hidden && presenter.state.channel?.isDeleted == true) {
            mainHandler.removeCallbacks(deletedRunnable)
            mainHandler.post(deletedRunnable)
        }
    }

    override fun onChannel(channelId: Long) {
        navigation.showFragment(newInstance(channelId))
    }

    override fun onMore() {
        val channel = presenter.state.channel ?: return
        val fragment = ChannelMoreBottomFragment()
        val bundle = Bundle()
        bundle.putSerializable("CHANNEL_VALUE", channel)
        fragment.arguments = bundle

        fragment.show(childFragmentManager, "CHANNEL_TAG")
    }

    /**
     * Only MUTE_BUTTON is handled, and it returns true even when no channel is cached; every other
     * action returns false. Muting calls the API directly with explicit io and main-thread
     * schedulers, while unmuting goes through repository.unmute. In both cases the loading dialog
     * wraps the call.
     */
    override fun onResult(intent: Intent, tag: String?, action: String): Boolean {
        return when (action) {
            "MUTE_BUTTON" -> {
                val isMuted = intent.getBooleanExtra("IS_MUTED_VALUE", false)
                val repository = presenter.channelRepository
                val channel = presenter.state.channel
                if (channel != null) {
                    val observable = if (isMuted) {
                        repository.api.mute(channel.id, repository.prefs.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    } else {
                        repository.unmute(channel.id)
                    }
                    observable
                        .doOnSubscribe { presenter.viewState.onShowLoadingView() }
                        .doOnTerminate { presenter.viewState.onHideLoadingView() }
                        .subscribe({
                            // The cached flag changes only after the call succeeds, so a failed
                            // call leaves isMuted as it was.
                            channel.isMuted = isMuted
                            presenter.viewState.onMutedOrUnmuted(isMuted)
                        }, { })
                }
                true
            }

            else -> false
        }
    }

    override fun onMutedOrUnmuted(isMuted: Boolean) {
        DialogUtils.showToast(
            context,
            getString(if (isMuted) R.string.channel_muted else R.string.channel_unmuted)
        )
    }

    /**
     * Applies the mutation only to the cached channel with the same id. When applyTo returns false
     * nothing changed and no redraw happens. A mutation that marks the channel deleted takes the
     * deleted path instead of a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val state = presenter.state
        if (state.initialized) {
            val channel = state.channel
            if (channel != null && channel.id == event.channelId && event.mutation.applyTo(channel)) {
                if (presenter.state.channel?.isDeleted == true) {
                    presenter.viewState.onChannelDeleted()
                    return
                }
                presenter.updateUi()
            }
        }
    }

    /**
     * Reacts only to deletions in this channel, lowering articleCount by one; the article list
     * itself is updated by onArticleMutationList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(event: OnChannelArticleMutation) {
        val state = presenter.state
        if (state.initialized && state.channelId == event.channelId && event.mutation.isDeleting) {
            state.articleCount -= 1L
            presenter.updateUi()
        }
    }

    /**
     * Raises articleCount for an article created in this channel. onArticleAdded subscribes to the
     * same event type, so both handlers run for each posted event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleCreated(event: ArticleCreatedEvent) {
        val state = presenter.state
        if (state.initialized && state.channelId == event.article.channel.id) {
            state.articleCount += 1L
            presenter.updateUi()
        }
    }

    /**
     * Unlike onArticleCreated, this requires a cached channel, and it merges the article into the
     * list through mutateArticle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleAdded(event: ArticleCreatedEvent) {
        val article = event.article
        val state = presenter.state
        if (state.initialized) {
            val channel = state.channel
            if (channel != null && channel.id == article.channel.id) {
                state.mutateArticle(article)
                presenter.updateUi()
            }
        }
    }

    /**
     * For non-delete mutations, the mutation is applied to the article with the matching id. When
     * pinning, every article is unpinned first, the target included, before applyTo runs. After a
     * pin or unpin, the target is removed and reinserted through mutateArticle. The list is then
     * sorted with pinned articles first and ids descending, e.g. ids 5, 9, 7 with 7 pinned become
     * 7, 9, 5. A deletion removes the article by id. updateUi runs only when something changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutationList(event: OnArticleMutated) {
        val articleId = event.articleId
        val mutation = event.mutation
        val state = presenter.state
        val articles = state.articles
        if (state.initialized) {
            var changed = false
            if (!mutation.isDeleting) {
                val pinned = mutation.isPinning
                val unpinned = mutation.isUnpinning
                for (article in articles) {
                    // Only one article can stay pinned
                    if (pinned) {
                        article.isPinned = false
                    }
                    if (article.id != articleId) continue
                    if (mutation.applyTo(article, true)) {
                        changed = true
                    }
                }
                if (pinned || unpinned) {
                    val article = articles.firstOrNull { it.id == articleId }
                    if (article != null) {
                        articles.removeAll { it.id == articleId }
                        state.mutateArticle(article)
                    }
                    articles.sortWith(
                        compareByDescending<Article> { it.isPinned }.thenByDescending { it.id }
                    )
                }
            } else {
                changed = articles.removeAll { it.id == articleId }
            }
            if (changed) {
                presenter.updateUi()
            }
        }
    }

    /**
     * The list is always shown and scrolled to the top, but a reload happens only after
     * initialization.
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        if (presenter.state.initialized) {
            presenter.loadChannel(false, true)
        }
    }
}
