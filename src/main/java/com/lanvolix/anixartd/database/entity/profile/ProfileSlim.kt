/*
 * An immutable id, login and avatar triple; all three must be supplied at construction.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileSlim(
    val id: Long,
    val login: String,
    val avatar: String
): Serializable
