/*
 * Declares a class constructed from a CollectionComment, with no body.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment

class OnUpdateCollectionCommentReplyCount(collectionComment: CollectionComment)
