/*
 * Holds link metadata for an embedded external page. It never offers expansion, and its preview
 * copy keeps every field unchanged; siteName is serialized as site_name.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonProperty

data class ArticleEmbedData(
    val hash: String,
    val url: String,
    val service: String,
    @get:JsonProperty("site_name")
    val siteName: String,
    val title: String?,
    val description: String?,
    val width: Int?,
    val height: Int?,
    val image: String?,
    val embed: String?
) : ArticleData() {

    override fun copyForPreview(): ArticleEmbedData =
        copy()

}
