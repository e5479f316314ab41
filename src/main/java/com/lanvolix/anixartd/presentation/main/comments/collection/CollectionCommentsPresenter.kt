package com.lanvolix.anixartd.presentation.main.comments.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.ui.state.main.comments.collection.CollectionCommentsState
import moxy.InjectViewState

/**
 * The comments of one collection.
 */
@InjectViewState
class CollectionCommentsPresenter :
    CommentsPresenter<CollectionCommentsState, Collection, CollectionComment, CollectionCommentsView>(CollectionCommentsState())
