/*
 * Serializable value holding one media file's UUID, hash, URL, width and height.
 */
package com.lanvolix.anixartd.articles.models.data

import java.io.Serializable
import java.util.UUID

data class MediaFile(
    val id: UUID, val hash: String, val url: String, val width: Int, val height: Int
) : Serializable
