/*
 * Declares no fields beyond those it inherits from Response.
 */
package com.lanvolix.anixartd.network.response.articles.suggestions

import com.lanvolix.anixartd.network.Response

class ArticleSuggestionDeleteResponse : Response()
