/*
 * Ties the shared reply-thread state to collection comments and adds nothing.
 */
package com.lanvolix.anixartd.ui.logic.main.comments.collection

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.ui.logic.main.comments.CommentRepliesUiLogic

class CollectionCommentRepliesUiLogic : CommentRepliesUiLogic<CollectionComment>()
