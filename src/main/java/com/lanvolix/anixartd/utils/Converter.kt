/*
 * Converts a nullable string list to a JSON array string with Gson and back.
 */
package com.lanvolix.anixartd.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converter {

    @JvmStatic
    fun toJson2(list: List<String?>?): String {
        // A null list becomes an empty string, which fromJsonList turns back into an empty list
        // rather than null.
        return if (list == null) {
            ""
        } else Gson().toJson(list)
    }

    @JvmStatic
    fun fromJsonList(value: String?): List<String> {
        return if (value.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(value, type)
        }
    }

}
