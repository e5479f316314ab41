/*
 * Adapts the shared comments list to collections. Only the collection's creator may delete
 * comments, private collections take no new comments, and reports pass target type 3. Opening a
 * comment's replies or votes builds a CollectionCommentRepliesFragment or a
 * CollectionCommentVotesFragment for it.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.collection

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.collection.CollectionCommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.collection.CollectionCommentsView
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionCommentsFragment : Hilt_CollectionCommentsFragment<CollectionCommentsPresenter, Collection, CollectionComment, CollectionCommentsView>(), CollectionCommentsView {
    override val notFoundErrorResId: Int
        get() = R.string.error_comment_create_collection_not_found

    override fun canDeleteComment(commentable: Commentable): Boolean {
        // Compares the creator's id with App.prefs.timestamp, the same test the replies screen
        // uses.
        return (commentable as Collection).creator?.id == App.prefs.timestamp
    }

    override fun isCommentingAllowed(commentable: Commentable): Boolean {
        // The replies screen uses the same condition and hides the parent comment when isPrivate
        // is true.
        return !(commentable as Collection).isPrivate
    }

    override fun createReportFragment(comment: CollectionComment): ReportFragment {
        return ReportFragment.newInstance(3, comment)
    }

    override fun createCommentsFragment(commentable: Commentable, commentId: Long, isReply: Boolean): Fragment {
        // isReply drives both reply mode and the keyboard flag.
        return CollectionCommentRepliesFragment.newInstance((commentable as Collection).id, commentId, null, isReply, isReply, false)
    }

    override fun createEmbeddableFragment(commentId: Long): Fragment {
        // Here the embeddable is the votes list, whereas the replies screen embeds the collection
        // itself and builds the votes list as its comment target.
        val fragment = CollectionCommentVotesFragment()
        val args = Bundle()
        args.putLong("COMMENT_ID", commentId)
        fragment.arguments = args
        return fragment
    }
}
