/*
 * Shows the comment list for an article and layers channel moderation on top of the shared
 * comments screen. Deletion rights, commenting and the Block/Unblock menu entries all depend on
 * the article's channel flags. Blocking takes two round trips. The Block action calls
 * channelRepository.block, and its reply opens ChannelBlockDialogFragment through onBlock. The
 * dialog's result comes back through handleIntent under CHANNEL_BLOCK_DIALOG_TAG, which calls
 * manageBlock and marks the matching comment profiles blocked. Unblocking is one manageBlock call,
 * and profile changes posted on the event bus are copied into the loaded comments.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.article

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsView
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.state.main.comments.article.ArticleCommentsState
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ArticleCommentsFragment : Hilt_ArticleCommentsFragment<ArticleCommentsPresenter, Article, ArticleComment, ArticleCommentsView>(), ArticleCommentsView {
    /**
     * Both error ids are plain getters over fixed string resources, so they carry no state and
     * return the same id on every read.
     */
    override val blockedListErrorResId: Int
        get() = R.string.error_vote_profile_in_block_list_blog

    override val notFoundErrorResId: Int
        get() = R.string.error_comment_create_article_not_found

    override fun canDeleteComment(commentable: Commentable): Boolean {
        // The right to delete comes from the viewer's rank in the article's channel, not from who
        // wrote the comment; the cast fails with ClassCastException for anything but an Article.
        return (commentable as Article).channel.isAdministratorOrHigher
    }

    override fun isCommentingAllowed(commentable: Commentable): Boolean {
        val article = commentable as Article
        // Both conditions must hold, so a channel with commenting enabled but isBlocked set still
        // refuses new comments.
        return article.channel.isCommentingEnabled && !article.channel.isBlocked
    }

    override fun addExtraActions(comment: ArticleComment, list: ArrayList<String>) {
        val channelProfile = comment.profile as ChannelProfile
        // Channel administrators may block or unblock other profiles
        if (channelProfile.id != presenter.prefs.timestamp && (embeddable as Article).channel.isAdministratorOrHigher) {
            // No entry is added for the viewer's own profile, whose id equals
            // presenter.prefs.timestamp. The label follows the profile's current isBlocked value,
            // and onCommentAction matches on these same localized strings, so both places must use
            // the same resources.
            list.add(getString(if (channelProfile.isBlocked) R.string.unblock else R.string.block))
        }
    }

    override fun createReportFragment(comment: ArticleComment): ReportFragment {
        return ReportFragment.newInstance(8, comment)
    }

    override fun createCommentsFragment(commentable: Commentable, commentId: Long, isReply: Boolean): Fragment {
        // isReply sets both the reply flag and the keyboard flag. No target comment is
        // preselected, and this is not a direct load.
        return ArticleCommentRepliesFragment.newInstance((commentable as Article).id, commentId, null, isReply, isReply, false)
    }

    override fun createEmbeddableFragment(commentId: Long): Fragment {
        return ArticleCommentVotesFragment.newInstance(commentId)
    }

    override fun onCommentAction(comment: ArticleComment, action: String) {
        val profile = comment.profile as ChannelProfile
        // Actions arrive as the menu's display strings, so matching compares them against
        // getString results; any other action falls through both branches and does nothing here.
        val isBlock = action == getString(R.string.block)
        if (isBlock) {
            val channelId = profile.channelId
            val id = profile.id
            // On success the response's channelBlock goes to onBlock, which opens the dialog whose
            // result handleIntent turns into a manageBlock call with the flag set to true.
            presenter.channelRepository.block(id, channelId)
                .doOnSubscribe { presenter.viewState.onShowLoadingView() }
                .doFinally { presenter.viewState.onHideLoadingView() }
                .subscribe({ response -> presenter.viewState.onBlock(id, response.channelBlock) }, { DialogUtils.showToast(context, getString(R.string.error)) })
        } else if (action == getString(R.string.unblock)) {
            val channelId = profile.channelId
            val id = profile.id
            // The false flag with a null reason and expiry is the unblock form of the call that
            // handleIntent makes with true; the channel id comes first here, unlike in block
            // above.
            presenter.channelRepository.manageBlock(channelId, id, false, null, null, false, false)
                .doOnSubscribe { presenter.viewState.onShowLoadingView() }
                .doFinally { presenter.viewState.onHideLoadingView() }
                .subscribe({
                    // The local flag changes only after the server call succeeds, so the next menu
                    // for this comment offers Block again.
                    profile.isBlocked = false
                    presenter.viewState.onBlockManaged(false)
                }, { DialogUtils.showToast(context, getString(R.string.error)) })
        }
    }

    override fun onBlock(profileId: Long, channelBlock: ChannelBlock?) {
        // A null channelBlock opens the dialog with no reason or expiry and both switches off. The
        // tag must match the one handleIntent checks.
        ChannelBlockDialogFragment.newInstance(profileId, channelBlock?.reason, channelBlock?.expireDate, channelBlock?.isReasonShowingEnabled ?: false, channelBlock?.isPermBlocked ?: false)
            .show(childFragmentManager, "CHANNEL_BLOCK_DIALOG_TAG")
    }

    override fun onBlockManaged(isBlocked: Boolean) {
        val messageResId = if (isBlocked) R.string.channel_profile_blocked else R.string.channel_profile_unblocked
        DialogUtils.showToast(context, getString(messageResId))
    }

    override fun onError() {
        DialogUtils.showToast(context, getString(R.string.error))
    }

    override fun handleIntent(intent: Intent?, tag: String?, action: String?): Boolean {
        // A null intent is neither handled here nor passed on to the base class.
        if (intent == null) return false
        when (tag) {
            "CHANNEL_BLOCK_DIALOG_TAG" -> {
                val targetProfileId = intent.getLongExtra("TARGET_PROFILE_ID_VALUE", 0)
                val reason = intent.getStringExtra("REASON_VALUE")
                // Missing extras fall back to 0 or false, so an absent target id is caught by the
                // check below.
                val expireDate = intent.getLongExtra("EXPIRE_DATE_VALUE", 0)
                val isReasonShowingEnabled = intent.getBooleanExtra("IS_REASON_SHOWING_ENABLED_VALUE", false)
                val isPermBlocked = intent.getBooleanExtra("IS_PERM_BLOCKED_VALUE", false)
                // A target id of 0 or less sends no request, yet the intent is still reported as
                // handled.
                if (targetProfileId > 0) {
                    // The block is applied in the article's channel, as the replies screen applies it.
                    presenter.channelRepository.manageBlock((embeddable as Article).channel.id, targetProfileId, true, reason, expireDate, isReasonShowingEnabled, isPermBlocked)
                        .doOnSubscribe { presenter.viewState.onShowLoadingView() }
                        .doFinally { presenter.viewState.onHideLoadingView() }
                        .subscribe({
                            (presenter.state as ArticleCommentsState).comments.map { it.profile as ChannelProfile }
                                .filter { it.id == targetProfileId }.forEach { it.isBlocked = true }
                            presenter.viewState.onBlockManaged(true)
                        }, { DialogUtils.showToast(context, getString(R.string.error)) })
                }
                return true
            }
        }
        // Any other tag goes to the base class.
        return super.handleIntent(intent, tag, action)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelProfileChanged(event: OnUpdateChannelProfile) {
        val channelProfile = event.profile
        val state = presenter.state as ArticleCommentsState
        // Before the first load there are no comments to patch, so the event is dropped.
        if (!state.isLoaded) {
            return
        }
        for (comment in state.comments.iterator()) {
            val commentProfile = comment.profile
            // A match needs both the channel id and the profile id, so the same user in another
            // channel is left untouched; comments without a profile are skipped.
            if (commentProfile != null && channelProfile.channelId == commentProfile.channelId && channelProfile.id == commentProfile.id) {
                commentProfile.permission = channelProfile.permission
                commentProfile.permissionCreationDate = channelProfile.permissionCreationDate
                commentProfile.isBlocked = channelProfile.isBlocked
                commentProfile.blockReason = channelProfile.blockReason
                commentProfile.blockExpireDate = channelProfile.blockExpireDate
                commentProfile.isPermBlocked = channelProfile.isPermBlocked
            }
        }
    }
}
