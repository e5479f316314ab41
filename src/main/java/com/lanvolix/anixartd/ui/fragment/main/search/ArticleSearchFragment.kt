/*
 * Runs the article search screen by turning ArticleSearchView callbacks from the presenter into
 * navigation, dialogs, toasts and the embed and repost flows. The fragment registers on the event
 * bus in onCreate and unregisters in onDestroy. While registered, it patches
 * presenter.state.articles in place when channel or article mutation events arrive, and asks the
 * presenter to redraw only if something changed. onCreate also copies the CHANNEL_ID_VALUE
 * argument into the presenter's state.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment
import android.content.Intent
import android.os.Bundle

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchView
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.domain.channel.ChannelUtils
import com.lanvolix.anixartd.utils.events.ArticleMutationEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.OnExternalLink
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ArticleSearchFragment : com.lanvolix.anixartd.ui.fragment.main.search.Hilt_ArticleSearchFragment<ArticleSearchPresenter>(), ArticleSearchView {

    companion object {
        const val DEFAULT_SEARCH_FLAG = 0
    }

    /**
     * Holds the CHANNEL_ID_VALUE argument; it stays 0 when that argument is absent, and it is
     * copied into presenter.state.articleId in onCreate.
     */
    var channelId: Long = 0

    /**
     * EventBus delivers this on the main thread. Events are ignored until the state reports
     * loaded. Deleting a channel drops all of its articles; other mutations are applied to each
     * matching article's channel. Either removeAll or any true applyTo result leads to a single
     * updateUiState call. Example: three results from channel 5 plus a deletion of channel 5
     * remove all three and redraw once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val channelId = event.channelId
        val mutation = event.mutation
        if (presenter.state.isLoaded) {
            val articles = presenter.state.articles
            val wasChanged = when {
                mutation.isDeleting -> {
                    articles.removeAll {
                        it.channel.id == channelId
                    }
                }
                else -> {
                    // The mutation is applied to every matching channel
                    var changed = false
                    articles.forEach {
                        if (it.channel.id == channelId && mutation.applyTo(it.channel)) {
                            changed = true
                        }
                    }
                    changed
                }
            }
            if (wasChanged) {
                presenter.updateUiState()
            }
        }
    }

    /**
     * Deleting or muting an article removes it from the results; any other mutation is applied to
     * the matching article with the extra true argument. updateUiState runs once, and only when
     * removeAll or some applyTo call reported a change, so an event for an article that is not in
     * the results causes no redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleMutation(event: ArticleMutationEvent) {
        val articleId = event.articleId
        val mutation = event.mutation
        if (presenter.state.isLoaded) {
            val articles = presenter.state.articles
            val wasChanged = when {
                mutation.isDeleting || mutation.isMuting -> {
                    articles.removeAll {
                        it.id == articleId
                    }
                }
                else -> {
                    // The mutation is applied to every matching article
                    var changed = false
                    articles.forEach {
                        if (it.id == articleId && mutation.applyTo(it, true)) {
                            changed = true
                        }
                    }
                    changed
                }
            }
            if (wasChanged) {
                presenter.updateUiState()
            }
        }
    }

    override val shouldShowFilter: Boolean
        get() = false

    /**
     * The hint text is fixed and does not depend on the arguments.
     */
    override fun getSearchHint(): String {
        return getString(R.string.search_for_articles)
    }

    /**
     * The keyboard is hidden before navigating, but only while the fragment still has an activity;
     * navigation runs either way.
     */
    override fun onArticle(articleId: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    /**
     * Opens the same ArticleFragment as onArticle.
     */
    override fun onArticleComments(articleId: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ArticleFragment.newInstance(articleId))
    }

    override fun onChannel(channelId: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ChannelFragment.newInstance(channelId))
    }

    /**
     * Registration happens before the arguments are read. The subscriber methods stay live until
     * onDestroy, so mutation events also reach the fragment while its view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
        arguments?.let { arguments ->
            channelId = arguments.getLong("CHANNEL_ID_VALUE")
        }
        // The channel id, which may be 0, is stored in the state's articleId field.
        presenter.state.articleId = this.channelId
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        activity?.let { Keyboard.hideKeyboard(it) }
        // After hiding the keyboard, the method stops here if the fragment has no context.
        val context = context ?: return
        // A null embed opens nothing and posts an OnExternalLink carrying url, which may
        // itself be null.
        if (embed != null) {
            val embedActivityIntent =
                Intent(context, EmbedActivity::class.java)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                    )
                    .putExtra("SERVICE_VALUE", service)
                    .putExtra("EMBED_VALUE", embed)
            startActivity(embedActivityIntent)
        } else {
            OnExternalLink(url).postEvent()
        }
    }

    override fun onProfile(profileId: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    /**
     * The repost sheet opens inside the runIfBlogCreated block. It is a child fragment tagged
     * ARTICLE_REPOST_TAG, so it belongs to this fragment's manager.
     */
    override fun onRepost(articleId: Long) {
        ChannelUtils.runIfBlogCreated(this) {
            ArticleRepostBottomFragment.newInstance(articleId).show(childFragmentManager, "ARTICLE_REPOST_TAG")
        }
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        DialogUtils.showMessageDialog(context, getString(titleRes), getString(messageRes), null)
    }

    override fun onShowToastMessage(messageRes: Int) {
        DialogUtils.showToast(context, getString(messageRes))
    }

    override fun onTag(tag: String) {

    }

    /**
     * Each of these callbacks maps one presenter-reported error to its own string through
     * onShowToastMessage.
     */
    override fun onVoteInBlockList() = onShowToastMessage(R.string.error_vote_profile_in_block_list_channel)
    override fun onVoteBanned() = onShowToastMessage(R.string.error_vote_banned)
    override fun onOwnProfileBlocked() = onShowToastMessage(R.string.status_banned_note)
    override fun onFriendLimitReached() = onShowToastMessage(R.string.error_friend_limit_reached)
    override fun onTargetFriendLimitReached() = onShowToastMessage(R.string.error_target_friend_limit_reached)
    override fun onTargetFriendRequestsDisallowed() = onShowToastMessage(R.string.error_profile_friend_requests_disallowed)
    override fun onSubscribeLimitReached() = onShowToastMessage(R.string.error_channel_subscribe_limit_reached)
    override fun onVoteNegativeLimitReached() = onShowToastMessage(R.string.error_vote_negative_limit_reached)
    override fun onCommentVoteInsufficientAccountAge() = onShowToastMessage(R.string.error_vote_insufficient_account_age)
}
