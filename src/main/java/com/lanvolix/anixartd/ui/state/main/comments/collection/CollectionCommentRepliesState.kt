/*
 * Reply-thread state for collection comments that adds nothing and only fixes CommentRepliesState
 * to CollectionComment.
 */
package com.lanvolix.anixartd.ui.state.main.comments.collection

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState

class CollectionCommentRepliesState : CommentRepliesState<CollectionComment>()
