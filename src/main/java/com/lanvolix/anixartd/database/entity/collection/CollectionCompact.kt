/*
 * Carries only a collection's id, title and image, all fixed at construction.
 */
package com.lanvolix.anixartd.database.entity.collection

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionCompact(
    val id: Long,
    val title: String?,
    val image: String?
)
