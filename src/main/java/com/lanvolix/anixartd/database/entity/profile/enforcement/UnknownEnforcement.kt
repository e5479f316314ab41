/*
 * Fallback for a missing or unlisted type name; both of its type tags stay UNKNOWN.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class UnknownEnforcement(
) : ProfileEnforcement()
