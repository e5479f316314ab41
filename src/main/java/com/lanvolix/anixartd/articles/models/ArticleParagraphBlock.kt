/*
 * Block for the "paragraph" type holding ArticleParagraphData. Its preview copy keeps the same id
 * and wraps the data's own preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleParagraphData

class ArticleParagraphBlock(id: String, data: ArticleParagraphData) :
    ArticleBlock<ArticleParagraphData>(id, NAME, data) {

    companion object {
        const val NAME = "paragraph"
    }

    override fun copyForPreview(): ArticleParagraphBlock {
        return ArticleParagraphBlock(id, data.copyForPreview())
    }
}
