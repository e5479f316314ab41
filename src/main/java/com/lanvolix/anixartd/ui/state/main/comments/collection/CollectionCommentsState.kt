/*
 * Comment-list state for collections: CommentsState takes Collection as the commented item and
 * CollectionComment as its comment type.
 */
package com.lanvolix.anixartd.ui.state.main.comments.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState

class CollectionCommentsState : CommentsState<Collection, CollectionComment>()
