/*
 * Carries only a type's name; any other fields in its JSON are ignored.
 */
package com.lanvolix.anixartd.database.entity.episode.type

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class TypeCompact(
    val name: String,
) : Serializable
