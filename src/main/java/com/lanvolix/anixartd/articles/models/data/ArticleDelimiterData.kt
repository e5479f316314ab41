/*
 * Marker block with no fields; its preview copy is a fresh instance.
 */
package com.lanvolix.anixartd.articles.models.data

class ArticleDelimiterData : ArticleData() {

    override fun copyForPreview(): ArticleDelimiterData =
        ArticleDelimiterData()

}
