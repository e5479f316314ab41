/*
 * Block for the "media" type holding ArticleMediaData. Its preview copy keeps the same id and
 * wraps the data's preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleMediaData

class ArticleMediaBlock(id: String, data: ArticleMediaData) :
    ArticleBlock<ArticleMediaData>(id, NAME, data) {

    companion object {
        const val NAME = "media"
    }

    override fun copyForPreview(): ArticleMediaBlock {
        return ArticleMediaBlock(id, data.copyForPreview())
    }
}
