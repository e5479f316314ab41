/*
 * Concrete state for the collection comment screen; every command comes from CommentsViewState.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsViewState

class `CollectionCommentsView$$State` : CommentsViewState<CollectionComment, CollectionCommentsView>(), CollectionCommentsView
