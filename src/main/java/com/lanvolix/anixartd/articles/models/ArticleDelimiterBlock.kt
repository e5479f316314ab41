/*
 * Block for the "delimiter" type holding ArticleDelimiterData. Its preview copy keeps the same id
 * and wraps the data's own preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleDelimiterData

class ArticleDelimiterBlock(id: String, data: ArticleDelimiterData) :
    ArticleBlock<ArticleDelimiterData>(id, NAME, data) {

    companion object {
        const val NAME = "delimiter"
    }

    override fun copyForPreview(): ArticleDelimiterBlock {
        return ArticleDelimiterBlock(id, data.copyForPreview())
    }
}
