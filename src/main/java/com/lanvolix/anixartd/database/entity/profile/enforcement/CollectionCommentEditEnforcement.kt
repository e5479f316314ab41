/*
 * Edit enforcement on a collection comment, chosen when the type is collection_comment_edit; the
 * inherited entity field is typed as CollectionComment.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment

@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionCommentEditEnforcement(
) : EditEnforcement<CollectionComment>(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.COLLECTION_COMMENT
)
