/*
 * Binds an error object's code, message and list of RequestParam entries.
 */
package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and any absent field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VkApiError(
    @JsonProperty("error_code") val errorCode: Int? = null,
    @JsonProperty("error_msg") val errorMsg: String? = null,
    @JsonProperty("request_params") val requestParams: List<RequestParam>? = null,
)
