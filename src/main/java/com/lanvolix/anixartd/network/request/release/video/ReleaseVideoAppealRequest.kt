/*
 * Body for ReleaseVideoAppealApi.add. release_id and category_id are renamed for JSON, while title
 * and url keep their names.
 */
package com.lanvolix.anixartd.network.request.release.video

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class ReleaseVideoAppealRequest(
    @get:JsonProperty("release_id")
    val releaseId: Long,
    val title: String,
    @get:JsonProperty("category_id")
    val categoryId: Long,
    val url: String
) : Request()
