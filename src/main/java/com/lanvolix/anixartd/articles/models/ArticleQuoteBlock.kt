/*
 * Block for the "quote" type holding ArticleQuoteData. Its preview copy keeps the same id and
 * wraps the data's preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleQuoteData

class ArticleQuoteBlock(id: String, data: ArticleQuoteData) :
    ArticleBlock<ArticleQuoteData>(id, NAME, data) {

    companion object {
        const val NAME = "quote"
    }

    override fun copyForPreview(): ArticleQuoteBlock {
        return ArticleQuoteBlock(id, data.copyForPreview())
    }
}
