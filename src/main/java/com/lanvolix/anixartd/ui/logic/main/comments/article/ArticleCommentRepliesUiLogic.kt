/*
 * Reuses the shared reply-thread state for article comments and adds a channel profile. The
 * channel stays null until it is set.
 */
package com.lanvolix.anixartd.ui.logic.main.comments.article

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.ui.logic.main.comments.CommentRepliesUiLogic

class ArticleCommentRepliesUiLogic : CommentRepliesUiLogic<ArticleComment>() {
    var channel: ChannelProfile? = null
}
