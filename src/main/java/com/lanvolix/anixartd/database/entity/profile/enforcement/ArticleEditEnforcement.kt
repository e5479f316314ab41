/*
 * Edit enforcement on an article, built for type article_edit, with entity typed as Article and
 * the entity type tag set to ARTICLE.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.article.Article

@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleEditEnforcement(
) : EditEnforcement<Article>(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.ARTICLE
)
