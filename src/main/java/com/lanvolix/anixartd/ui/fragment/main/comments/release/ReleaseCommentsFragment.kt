/*
 * Shows the comments of one release and routes comment actions to other screens. newInstance
 * stores the release id and the whole Release object in the arguments. The overrides open the
 * votes screen for a comment, the replies screen for a parent comment, and the report screen with
 * target type 2.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.release

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.comments.release.ReleaseCommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.release.ReleaseCommentsView
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseCommentsFragment :
    Hilt_ReleaseCommentsFragment<ReleaseCommentsPresenter, Release, ReleaseComment, ReleaseCommentsView>(),
    ReleaseCommentsView {

    companion object {
        const val defaultValue = 0

        fun newInstance(id: Long, release: Release): ReleaseCommentsFragment {
            val fragment = ReleaseCommentsFragment()
            val args = Bundle()
            args.putLong("ID_VALUE", id)
            // putSerializable requires Release to be Serializable.
            args.putSerializable("EMBEDDABLE_VALUE", release)
            fragment.arguments = args

            return fragment
        }
    }

    override val notFoundErrorResId: Int = R.string.error_comment_create_release_not_found

    /**
     * Unlike the replies screen, where this factory opens the release, here the id is a comment id
     * and yields its votes screen.
     */
    override fun createEmbeddableFragment(commentId: Long): Fragment {
        return ReleaseCommentVotesFragment.newInstance(commentId)
    }

    override fun createCommentsFragment(
        commentable: Commentable,
        parentCommentId: Long,
        isReply: Boolean
    ): Fragment {
        // The cast throws ClassCastException for any Commentable that is not a Release. isReply
        // drives both flags, so opening as a reply also requests the keyboard; commentId and
        // isDirectLoad keep their defaults of null and false.
        return ReleaseCommentRepliesFragment.newInstance(
            (commentable as Release).id,
            parentCommentId,
            isReply = isReply,
            isKeyboardShowRequired = isReply,
        )
    }

    override fun createReportFragment(comment: ReleaseComment): ReportFragment {
        // The 2 matches reportTargetType in ReleaseCommentRepliesFragment.
        return ReportFragment.newInstance(2, comment)
    }
}
