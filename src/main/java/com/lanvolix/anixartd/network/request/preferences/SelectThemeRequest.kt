/*
 * Body for selectTheme, written to JSON as theme_id.
 */
package com.lanvolix.anixartd.network.request.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class SelectThemeRequest(
    @get:JsonProperty("theme_id")
    val themeId: Long
) : Request()
