/*
 * Block for the "header" type holding ArticleHeaderData. Its preview copy keeps the same id and
 * wraps the data's preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleHeaderData

class ArticleHeaderBlock(id: String, data: ArticleHeaderData) :
    ArticleBlock<ArticleHeaderData>(id, NAME, data) {

    companion object {
        const val NAME = "header"
    }

    override fun copyForPreview(): ArticleHeaderBlock {
        return ArticleHeaderBlock(id, data.copyForPreview())
    }
}
