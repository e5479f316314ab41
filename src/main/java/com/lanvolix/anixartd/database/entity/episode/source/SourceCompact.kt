/*
 * Minimal source view holding only a name and a compact type, read from JSON that may carry extra
 * fields.
 */
package com.lanvolix.anixartd.database.entity.episode.source

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.episode.type.TypeCompact

@JsonIgnoreProperties(ignoreUnknown = true)
class SourceCompact(
    val name: String,
    val type: TypeCompact
)
