/*
 * Specialises CommentRepliesPresenter for collection comments, starting it from a new
 * CollectionCommentRepliesState; it adds no members of its own.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection.replies

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.ui.state.main.comments.collection.CollectionCommentRepliesState

import moxy.InjectViewState

/**
 * Moxy generates a view state for this presenter, which replays commands to a reattached view.
 */
@InjectViewState
class CollectionCommentRepliesPresenter :
    CommentRepliesPresenter<CollectionCommentRepliesState, CollectionComment, CollectionCommentRepliesView>(
        CollectionCommentRepliesState()
    ) {
}
