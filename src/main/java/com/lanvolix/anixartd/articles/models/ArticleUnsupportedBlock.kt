/*
 * Block for the "unsupported" type, which Jackson also uses for unknown types. Its preview copy
 * keeps the id and wraps the data's preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleUnsupportedData

class ArticleUnsupportedBlock(id: String, data: ArticleUnsupportedData) :
    ArticleBlock<ArticleUnsupportedData>(id, NAME, data) {

    companion object {
        const val NAME = "unsupported"
    }

    override fun copyForPreview(): ArticleUnsupportedBlock {
        return ArticleUnsupportedBlock(id, data.copyForPreview())
    }
}
