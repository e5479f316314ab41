/*
 * Shows the replies to one article comment and adds channel administration actions on top of its
 * generated Hilt base. newInstance packs the arguments into a Bundle. A block or unblock menu item
 * appears only when the parent comment's channel grants administrator rights and the author is
 * someone else. Choosing block calls the channel repository, stores the profile in
 * state.channelProfile and opens ChannelBlockDialogFragment. The dialog's result returns through
 * handleIntent under its tag and is applied to the stored profile with presenter.manageBlock.
 * Profile update events copy permission and block fields onto the parent comment and the loaded
 * replies whose profile matches.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.article

import android.content.Intent
import android.os.Bundle
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesView
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.state.main.comments.article.ArticleCommentRepliesState
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ArticleCommentRepliesFragment :
    Hilt_ArticleCommentRepliesFragment<ArticleCommentRepliesState, ArticleCommentRepliesPresenter, ArticleComment, ArticleCommentRepliesView>(),
    ArticleCommentRepliesView, BaseDialogFragment.BaseDialogListener {
    companion object {
        fun newInstance(
            articleId: Long,
            parentCommentId: Long,
            replyId: Long? = null,
            isReplyHeader: Boolean = false,
            showKeyboard: Boolean = false,
            loadDirectly: Boolean = false
        ) = ArticleCommentRepliesFragment()
            .apply {
                arguments = Bundle().apply {
                    putLong("ID_VALUE", articleId)
                    putLong("PARENT_COMMENT_ID_VALUE", parentCommentId)
                    // The reply id is written only when given, so the key is absent rather than 0
                    // when there is none.
                    if (replyId != null) {
                        putLong("COMMENT_ID_VALUE", replyId)
                    }
                    putBoolean("IS_REPLY_VALUE", isReplyHeader)
                    putBoolean("IS_KEYBOARD_SHOW_REQUIRED", showKeyboard)
                    putBoolean("IS_DIRECT_LOAD", loadDirectly)
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdated(e: OnUpdateChannelProfile) {
        val profile = e.profile
        // hasParentComment guards the !! below. The parent is included so that its header also
        // takes the change.
        if (presenter.state.isInitialized && presenter.state.hasParentComment()) {
            val newProfileId = profile.id
            val newProfileGroupId = profile.channelId

            (listOf(presenter.state.parentComment!!) + presenter.state.replies).forEach { reply ->
                val profileId = reply.profile.id
                val profileGroupId = reply.profile.channelId

                // Both ids must match. An event for profile 5 in channel 2 updates a reply by 5/2
                // but not one by 5/3.
                if (newProfileId == profileId && newProfileGroupId == profileGroupId) {
                    // Only the permission and block fields are copied, by changing the loaded
                    // objects in place.
                    reply.profile.permission = profile.permission
                    reply.profile.permissionCreationDate = profile.permissionCreationDate
                    reply.profile.isBlocked = profile.isBlocked
                    reply.profile.blockReason = profile.blockReason
                    reply.profile.blockExpireDate = profile.blockExpireDate
                    reply.profile.isPermBlocked = profile.isPermBlocked
                }
            }
        }
    }

    override val inBlockListErrorRes: Int = R.string.error_vote_profile_in_block_list_blog
    override val releaseNotFoundErrorRes = R.string.error_comment_create_article_not_found
    override val reportTargetType: Int = 8
    val pageSize = 8

    override fun canDeleteComment(comment: ArticleComment): Boolean {
        // Deletion rights depend only on channel administrator rights, not on authorship. The
        // result is false while the parent comment is not loaded.
        return isAdministrator()
    }

    override fun addExtraMenuItems(comment: ArticleComment, menuItems: ArrayList<String>) {
        val profile = comment.profile
        val isSelf = profile.id == presenter.prefs.userId
        // For example, an administrator viewing another user's comment whose profile has isBlocked
        // true gets the "unblock" label.
        if (!isSelf && isAdministrator()) {
            // onCommentEdited matches this localized text to decide the action, so the two must
            // use the same strings.
            menuItems.add(getString(if (profile.isBlocked) R.string.unblock else R.string.block))
        }
    }

    fun isAdministrator(): Boolean {
        if (presenter.state.hasParentComment()) {
            val parentComment = presenter.state.parentComment
            return parentComment!!.article.channel.isAdministratorOrHigher
        }
        return false
    }

    /**
     * Returns false when the parent comment is not loaded, when commenting is disabled, or when
     * the channel is blocked. Otherwise it returns true.
     */
    override fun shouldHideParentComment(targetComment: ArticleComment): Boolean {
        if (presenter.state.hasParentComment()) {
            val parentComment = presenter.state.parentComment!!
            if (parentComment.article.channel.isCommentingEnabled) {
                if (presenter.state.hasParentComment() &&
                    presenter.state.parentComment!!.article.channel.isBlocked
                ) {
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun handleIntent(intent: Intent?, tag: String?, action: String?): Boolean {
        // A null intent is reported as unhandled without reaching the base class.
        if (intent == null) return false
        when (tag) {
            "CHANNEL_BLOCK_DIALOG_TAG" -> {
                val profileId = intent.getLongExtra("TARGET_PROFILE_ID_VALUE", 0)
                val reason = intent.getStringExtra("REASON_VALUE")
                val blockExpires = intent.getLongExtra("EXPIRE_DATE_VALUE", 0)
                val showReason = intent.getBooleanExtra("IS_REASON_SHOWING_ENABLED_VALUE", false)
                val isPermBlocked = intent.getBooleanExtra("IS_PERM_BLOCKED_VALUE", false)
                // 0 is the default for a missing extra. Such a result is ignored but still
                // consumed, because true is returned.
                if (profileId > 0) {
                    // The result is applied to channelProfile, which was stored when the block
                    // request succeeded. profileId is not used to look it up.
                    presenter.state.channelProfile?.let { presenter.manageBlock(it, true, reason, blockExpires,showReason,isPermBlocked) }
                }
                return true
            }
        }
        // Intents with any other tag go to the base handling.
        return super.handleIntent(intent, tag, action)
    }

    override fun onBlock(profileId: Long, blocking: ChannelBlock?) {
        // Without an existing block, the dialog opens with a null reason and expiry and with both
        // flags false.
        val dialog = ChannelBlockDialogFragment.newInstance(profileId, blocking?.reason, blocking?.expireDate, blocking?.isReasonShowingEnabled ?:false,blocking?.isPermBlocked ?:false)
        dialog.show(childFragmentManager, "CHANNEL_BLOCK_DIALOG_TAG")
    }

    override fun onBlockManaged(isBlocked: Boolean) {
        val resId = if (isBlocked) {
            R.string.channel_profile_blocked
        } else {
            R.string.channel_profile_unblocked
        }
        DialogUtils.showToast(context, getString(resId))
    }

    override fun onCommentEdited(comment: ArticleComment, action: String) {
        val profile = comment.profile
        when (action) {
            // Each action is matched by the same localized label that addExtraMenuItems added.
            getString(R.string.block) -> {
                // The loading view covers the request. On failure a generic error toast is shown
                // and no dialog opens.
                presenter.channelRepository.block(profile.id, profile.channelId)
                    .doOnSubscribe { presenter.viewState.onShowLoadingView() }
                    .doFinally { presenter.viewState.onHideLoadingView() }
                    .subscribe({ response ->
                        // Remember the profile so the block dialog result can be applied to it
                        presenter.state.channelProfile = profile
                        presenter.viewState.onBlock(profile.id, response.channelBlock)
                    }, { DialogUtils.showToast(context, getString(R.string.error)) })
            }

            getString(R.string.unblock) -> {
                // Unblocking skips the dialog and applies at once, with no reason and no expiry.
                presenter.manageBlock(profile, false, null, null, false, false)
            }
        }
    }

    /**
     * The vote list opened from here is the article-specific votes fragment.
     */
    override fun createCommentTargetFragment(id: Long) =
        ArticleCommentVotesFragment.newInstance(id)

    override fun createEmbeddableFragment(id: Long) = ArticleFragment.newInstance(id)
}
