/*
 * Reply-thread state for article comments; it adds a nullable channelProfile to what
 * CommentRepliesState keeps for ArticleComment.
 */
package com.lanvolix.anixartd.ui.state.main.comments.article

import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState

class ArticleCommentRepliesState : CommentRepliesState<ArticleComment>() {
    var channelProfile: ChannelProfile? = null
}
