/*
 * Two list styles, each read and written by Jackson under its lowercase JsonProperty name.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

enum class ListType(private val jsonName: String) : Serializable {
    @JsonProperty("unordered")
    UNORDERED("unordered"),

    @JsonProperty("ordered")
    ORDERED("ordered");

    /**
     * Gives the JSON name rather than the constant name.
     */
    override fun toString(): String {
        return jsonName
    }
}
