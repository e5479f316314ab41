/*
 * Wraps a suggestion payload that Jackson emits as raw JSON, so the string must already be valid
 * JSON.
 */
package com.lanvolix.anixartd.network.request.articles.suggestions

import com.fasterxml.jackson.annotation.JsonRawValue
import com.lanvolix.anixartd.network.Request

class ArticleSuggestionCreateEditRequest(
    @get:JsonRawValue
    val payload: String
) : Request()
