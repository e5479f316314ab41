/*
 * Edit enforcement on a collection, selected by type collection_edit, with entity typed as
 * Collection and the entity type tag set to COLLECTION.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.collection.Collection

@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionEditEnforcement(
) : EditEnforcement<Collection>(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.COLLECTION
)
