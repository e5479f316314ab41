/*
 * Shows a paged list of article suggestions for one channel, keeping all list data in
 * presenter.state so that it outlives the view. onCreate reads the channel id and registers for
 * events, onCreateView wires the refresh layout, error buttons and endless scroll listener, and
 * onViewCreated either re-renders cached state or starts the first fetch. The event handlers,
 * refresh paths and scroll listener all edit state.articles and the paging fields in place, then
 * call presenter.applyState or fetchSuggestions to show the result. The ArticleSuggestionsView
 * callbacks switch the progress, refresh and error widgets and open other screens.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.suggestions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.databinding.FragmentArticleSuggestionsBinding
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent
import com.lanvolix.anixartd.utils.events.ArticleUpdatedEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.lanvolix.anixartd.utils.ui.setCustomOnClickListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionDispatchAdapter
import unnamed.ArticleCallbackA
import unnamed.ArticleResultHandler
import unnamed.DispatchingListener2
import unnamed.IndexedClickListener
import unnamed.UiActionHandler

class ArticleSuggestionsFragment :
    Hilt_ArticleSuggestionsFragment<ArticleSuggestionsPresenter, FragmentArticleSuggestionsBinding>(
        FragmentArticleSuggestionsBinding::class
    ),
    Refreshable, ArticleSuggestionsView {

    companion object {
        /**
         * Page index that both reset paths return to; the scroll listener increments from it, so
         * the first load-more asks for page 1.
         */
        const val INITIAL_PAGE = 0
        const val DEFAULT_STATE_FLAG = 0
    }

    /**
     * Assigned only in onCreateView, so refresh and onRefreshAfterSort must not run before the
     * view exists, or resetState throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Stays 0 when the fragment has no arguments, and is copied into presenter state only on a
     * fresh start in onViewCreated.
     */
    private var channelId: Long = 0

    override fun onShowErrorView() {
        // Pull-to-refresh is disabled while the error container shows, so a swipe cannot start a
        // fetch behind it.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Inserts at index 0 only for an active state whose channel matches the article's; for
     * example, a new article in channel 7 appears on top only while channel 7 is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleAdded(event: ArticleUpdatedEvent) {
        val article = event.article
        val state = presenter.state
        if (state.isActive && state.channelId == article.channel.id) {
            state.articles.add(0, article)
            presenter.applyState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(event: ArticleMutationEvent) {
        val articleId = event.articleId
        val mutation = event.mutation
        val state = presenter.state
        // Events that arrive before onViewCreated marks the state active are ignored, since no
        // channel is bound yet.
        if (state.isActive) {
            var isArticleAffected = false

            // Проверяем текущую коллекцию статей (для предложений)
            val articles = state.articles

            if (mutation.isDeleting) {
                // removeAll drops every entry with that id and returns true only if something was
                // removed, so applyState runs only on a real change.
                isArticleAffected = articles.removeAll { it.id == articleId }
            } else {
                for (article in articles) {
                    if (article.id != articleId) continue
                    // Once any matching entry reports a change the flag stays true, even if later
                    // duplicates with the same id report none.
                    if (mutation.applyTo(article, false) || isArticleAffected) {
                        isArticleAffected = true
                    }
                }
            }

            if (isArticleAffected) {
                presenter.applyState()
            }
        }
    }

    /**
     * Shows the list again in case the error view hid it, and resets the listener's counters so
     * endless loading starts over from the top.
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()

        val state = presenter.state
        if (state.isActive) {
            // Paging fields are cleared before the fetch so that the request reads page 0 and the
            // first page does not append to old articles.
            state.endReached = false
            state.isLoading = false
            state.page = INITIAL_PAGE
            state.articles.clear()
            state.isDataLoaded = false
            presenter.fetchSuggestions(showProgressView = false, showRefreshView = true)
        }
    }

    override fun onArticleSuggestion(id: Long) {
    }

    override fun onBlogNotCreated() {
        BlogCreateDialogFragment().show(childFragmentManager, "BLOG_CREATE_DIALOG_TAG")
    }

    override fun onChannel(id: Long) {
        navigation.navigateTo(ChannelFragment.newInstance(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy rather than the view's lifetime, so article events
        // still update state while the view is gone.
        register(this)
        arguments?.let {
            channelId = it.getLong("CHANNEL_ID_VALUE")
        }
        // The result listener is tied to this fragment's lifecycle and stops receiving results
        // once it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "is_article_created_or_edited",
            this,
            DispatchingListener2(ArticleResultHandler(0), 10)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(IndexedClickListener(this, 5))

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener(ActionDispatchAdapter(this@ArticleSuggestionsFragment, 28))
        }

        binding.errorBinding.apply {
            helpButton.setSafeClickListener(ArticleCallbackA(21))
            repeatButton.setSafeClickListener(UiActionHandler(this@ArticleSuggestionsFragment, 12))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Captures the manager that was just assigned, so it can be passed to the scroll
            // listener's constructor.
            val layoutManager = layoutManager
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore() {
                    // Example: after page 0 loads, reaching the end sets page to 1 before
                    // fetchSuggestions, which then requests that page; the guard keeps a second
                    // scroll event from skipping to page 2.
                    val state = presenter.state
                    // Load the next page only when nothing is loading
                    if (!state.isLoading && presenter.pendingRequests <= 0) {
                        state.page++
                        presenter.fetchSuggestions()
                    }
                }
            }
            addOnScrollListener(scrollListener)
            setController(presenter.uiController)
        }
        post(RecyclerScrollEvent(binding.recyclerView, 0, 14))

        return binding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate, so no handler runs against a destroyed fragment.
        unregister(this)
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        // Returns quietly when the fragment is detached, because the Intent needs a context.
        val context = context ?: return
        // Without embed markup, no activity is started, and the url is reported through
        // OnExternalLink instead.
        if (embed != null) {
            val intent = Intent(context, EmbedActivity::class.java)
            // NEW_TASK, CLEAR_TOP and TASK_ON_HOME are combined into one flags value with bitwise
            // or.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            intent.putExtra("SERVICE_VALUE", service)
            intent.putExtra("EMBED_VALUE", embed)
            startActivity(intent)
        } else {
            post(OnExternalLink(url))
        }
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onProfile(id: Long) {
        navigation.navigateTo(ProfileFragment.newInstance(id))
    }

    /**
     * Opens the preview in suggestion-publish mode with editing off.
     */
    override fun onPublish(article: Article) {
        navigation.navigateTo(
            ArticlePreviewFragment.newInstance(
                article, ArticlePreviewState.PreviewMode.ARTICLE_SUGGESTION_PUBLISH,
                editMode = false
            )
        )
    }

    /**
     * Applies the same state reset as refresh, but keeps the list's visibility and scroll position
     * and calls fetchSuggestions with its default arguments instead of the refresh-spinner ones.
     */
    override fun onRefreshAfterSort() {
        scrollListener.resetState()

        val state = presenter.state
        if (state.isActive) {
            state.endReached = false
            state.isLoading = false
            state.page = INITIAL_PAGE
            state.articles.clear()
            state.isDataLoaded = false
            presenter.fetchSuggestions()
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onTag(tag: String) {
    }

    override fun onSortRequested() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        // A state that is active and already loaded, as when the view is recreated from the back
        // stack, is re-rendered without fetching; otherwise the channel is bound, the state is
        // marked active and the first page is requested.
        if (state.isActive && state.isDataLoaded) {
            presenter.applyState()
        } else {
            state.channelId = channelId
            state.isActive = true
            presenter.fetchSuggestions()
        }
    }
}
