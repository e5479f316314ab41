/*
 * Only bundles an ArticleSuggestionApi with Prefs and declares no methods of its own.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ArticleSuggestionApi

class ArticleSuggestionRepository(
    @JvmField val api: ArticleSuggestionApi,
    @JvmField val prefs: Prefs
) {

}
