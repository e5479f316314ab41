/*
 * Builds the replies screen for one comment thread on a release. newInstance packs the release id,
 * the parent comment id, an optional comment id and three flags into the arguments Bundle under
 * fixed string keys. The overrides supply a report target type, an error string resource, and
 * factories for the release screen and for a comment's votes screen.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.release

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.presentation.main.comments.release.replies.ReleaseCommentRepliesPresenter
import com.lanvolix.anixartd.presentation.main.comments.release.replies.ReleaseCommentRepliesView
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.state.main.comments.release.ReleaseCommentRepliesState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseCommentRepliesFragment :
    Hilt_ReleaseCommentRepliesFragment<ReleaseCommentRepliesState, ReleaseCommentRepliesPresenter, ReleaseComment, ReleaseCommentRepliesView>(),
    ReleaseCommentRepliesView {

    companion object {

        fun newInstance(
            id: Long,
            parentCommentId: Long,
            commentId: Long? = null,
            isReply: Boolean = false,
            isKeyboardShowRequired: Boolean = false,
            isDirectLoad: Boolean = false
        ): ReleaseCommentRepliesFragment {
            val fragment = ReleaseCommentRepliesFragment()
            val args = Bundle()
            args.putLong("ID_VALUE", id)
            args.putLong("PARENT_COMMENT_ID_VALUE", parentCommentId)
            // COMMENT_ID_VALUE is written only when commentId is non-null, so an absent key, not a
            // zero, marks the no-comment case.
            commentId?.let { args.putLong("COMMENT_ID_VALUE", it) }
            args.putBoolean("IS_REPLY_VALUE", isReply)
            args.putBoolean("IS_KEYBOARD_SHOW_REQUIRED", isKeyboardShowRequired)
            args.putBoolean("IS_DIRECT_LOAD", isDirectLoad)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Same target type number that ReleaseCommentsFragment passes to ReportFragment.newInstance.
     */
    override val reportTargetType: Int = 2
    override val releaseNotFoundErrorRes: Int = R.string.error_comment_create_release_not_found

    override fun createEmbeddableFragment(id: Long): Fragment {
        return ReleaseFragment.newInstance(id)
    }

    /**
     * The id given here goes on to ReleaseCommentVotesFragment as its COMMENT_ID argument.
     */
    override fun createCommentTargetFragment(id: Long): Fragment {
        return ReleaseCommentVotesFragment.newInstance(id)
    }
}
