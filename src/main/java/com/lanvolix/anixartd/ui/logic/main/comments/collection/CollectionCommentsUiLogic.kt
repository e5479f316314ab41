/*
 * Ties the shared paged comment state to collections and their comments, with no members of its
 * own.
 */
package com.lanvolix.anixartd.ui.logic.main.comments.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.ui.logic.main.comments.CommentsUiLogic

class CollectionCommentsUiLogic : CommentsUiLogic<Collection, CollectionComment>()
