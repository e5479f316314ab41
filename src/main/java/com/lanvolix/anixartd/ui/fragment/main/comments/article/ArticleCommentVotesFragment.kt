/*
 * Votes list for article comments. It adds only a factory whose "COMMENT_ID" key matches what
 * CommentVotesFragment.onCreate reads.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.article

import android.os.Bundle
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleCommentVotesFragment :
    Hilt_ArticleCommentVotesFragment<ArticleComment>() {
    companion object {
        fun newInstance(commentId: Long) = ArticleCommentVotesFragment().apply {
            arguments = Bundle().apply {
                putLong("COMMENT_ID", commentId)
            }
        }
    }
}
