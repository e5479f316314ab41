/*
 * Creates the votes screen for one release comment; its only code of its own is a factory storing
 * the comment id in the arguments Bundle.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.release

import android.os.Bundle

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseCommentVotesFragment : Hilt_ReleaseCommentVotesFragment<ReleaseComment>() {

    companion object {

        fun newInstance(id: Long): ReleaseCommentVotesFragment {
            val fragment = ReleaseCommentVotesFragment()
            val args = Bundle()
            // This key differs from the COMMENT_ID_VALUE key used by the replies screen.
            args.putLong("COMMENT_ID", id)
            fragment.arguments = args

            return fragment
        }
    }
}
