/*
 * Edit enforcement on a release comment, chosen for type release_comment_edit; the inherited
 * isDeleted and isRestored work on its change list.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseCommentEditEnforcement(
) : EditEnforcement<ReleaseComment>(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.RELEASE_COMMENT
)
