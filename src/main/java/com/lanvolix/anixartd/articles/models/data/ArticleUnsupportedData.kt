/*
 * Fieldless article data that ignores unknown JSON properties; its preview copy is a new empty
 * instance.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleUnsupportedData : ArticleData() {
    override fun copyForPreview(): ArticleUnsupportedData {
        return ArticleUnsupportedData()
    }
}
