/*
 * Two quote alignments, each read and written by Jackson under its lowercase JsonProperty name.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

enum class QuoteAlignment(private val jsonName: String) : Serializable {
    @JsonProperty("left")
    LEFT("left"),

    @JsonProperty("center")
    CENTER("center");

    /**
     * Gives the JSON name rather than the constant name.
     */
    override fun toString(): String {
        return jsonName
    }
}
