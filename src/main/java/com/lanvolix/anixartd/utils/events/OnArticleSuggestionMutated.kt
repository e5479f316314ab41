/*
 * Bundles two Long ids with an ArticleMutation; all three are read-only properties.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

class OnArticleSuggestionMutated(
    val articleId: Long,
    val suggestionId: Long,
    val mutation: ArticleMutation
)
