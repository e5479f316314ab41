/*
 * Block for the "list" type holding ArticleListData. Its preview copy keeps the id and wraps the
 * data's preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleListData

class ArticleListBlock(id: String, data: ArticleListData) :
    ArticleBlock<ArticleListData>(id, NAME, data) {

    companion object {
        const val NAME = "list"
    }

    override fun copyForPreview(): ArticleListBlock {
        return ArticleListBlock(id, data.copyForPreview())
    }
}
