/*
 * Edit enforcement for an article comment: Jackson builds it when the type property is
 * article_comment_edit, and it sets the target tag to PROFILE.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment

@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleCommentEditEnforcement(
) : EditEnforcement<ArticleComment>(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.ARTICLE_COMMENT
)
