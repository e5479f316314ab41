/*
 * Binds the generic comment-votes fragment to collection comments and adds no behaviour of its
 * own.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.collection

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionCommentVotesFragment : Hilt_CollectionCommentVotesFragment<CollectionComment>()
