/*
 * Overrides the shared comment-replies screen's hooks for comments on a collection. These hooks
 * set deletion rights, build the collection view and a comment's votes view, choose the report
 * type and hide the parent comment when the collection is private. newInstance packs the
 * collection id, the parent comment id and the reply, keyboard and direct-load flags into the
 * fragment's arguments.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.collection

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.collection.replies.CollectionCommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.comments.collection.replies.CollectionCommentRepliesView
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.state.main.comments.collection.CollectionCommentRepliesState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionCommentRepliesFragment : Hilt_CollectionCommentRepliesFragment<CollectionCommentRepliesState, CollectionCommentRepliesPresenter, CollectionComment, CollectionCommentRepliesView>(), CollectionCommentRepliesView {
    override val releaseNotFoundErrorRes: Int
        get() = R.string.error_comment_create_collection_not_found

    override fun canDeleteComment(comment: CollectionComment): Boolean {
        // Only the collection's creator, matched against App.prefs.timestamp, may delete comments
        // in its threads.
        return comment.collection.creator?.id == App.prefs.timestamp
    }

    override fun createEmbeddableFragment(id: Long): Fragment {
        // On this screen the embeddable is the collection itself, while the votes list is built as
        // the comment target below.
        return CollectionFragment.newInstance(id)
    }

    override fun createCommentTargetFragment(commentId: Long): Fragment {
        // Built by hand with the same COMMENT_ID key that CollectionCommentsFragment uses for its
        // votes fragment.
        val fragment = CollectionCommentVotesFragment()
        val args = Bundle()
        args.putLong("COMMENT_ID", commentId)
        fragment.arguments = args
        return fragment
    }

    override fun shouldHideParentComment(parentComment: CollectionComment): Boolean {
        // A null isPrivate counts as public: a public collection's thread takes replies, a private
        // one's does not.
        return parentComment.collection.isPrivate == true
    }

    /**
     * This is the same value CollectionCommentsFragment passes to ReportFragment.newInstance for
     * collection comments.
     */
    override val reportTargetType: Int = 3

    companion object {
        const val initialDepth = 0
        /**
         * The comment id key is written only when one is given, so its absence means no comment is
         * preselected. For example, newInstance(5, 12) stores ID_VALUE 5, PARENT_COMMENT_ID_VALUE
         * 12 and three false flags.
         */
        fun newInstance(id: Long, parentCommentId: Long, commentId: Long? = null, isReply: Boolean = false, isKeyboardShowRequired: Boolean = false, isDirectLoad: Boolean = false): CollectionCommentRepliesFragment {
            val args = Bundle()
            args.putLong("ID_VALUE", id)
            args.putLong("PARENT_COMMENT_ID_VALUE", parentCommentId)
            commentId?.let { args.putLong("COMMENT_ID_VALUE", it) }
            args.putBoolean("IS_REPLY_VALUE", isReply)
            args.putBoolean("IS_KEYBOARD_SHOW_REQUIRED", isKeyboardShowRequired)
            args.putBoolean("IS_DIRECT_LOAD", isDirectLoad)
            val fragment = CollectionCommentRepliesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
