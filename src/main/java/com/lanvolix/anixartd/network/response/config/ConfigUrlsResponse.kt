/*
 * Immutable Jackson model whose annotated constructor binds URL settings, a mirror flag, and
 * availability and consent flags.
 */
package com.lanvolix.anixartd.network.response.config

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.LinkedHashSet

/**
 * Only the first four parameters lack defaults, and the five remaining flags default to true;
 * apiUrls is a LinkedHashSet, so repeated URLs collapse while first-seen order is kept.
 */
class ConfigUrlsResponse(
    @JsonProperty("api_urls")
    val apiUrls: LinkedHashSet<String>,
    @JsonProperty("editor_url")
    val editorUrl: String,
    @JsonProperty("static_domain")
    val staticDomain: String,
    @JsonProperty("should_use_mirror_urls")
    val shouldUseMirrorUrls: Boolean,
    @JsonProperty("google_auth_available")
    val googleAuthAvailable: Boolean = true,
    @JsonProperty("telegram_auth_available")
    val telegramAuthAvailable: Boolean = true,
    @JsonProperty("vk_auth_available")
    val vkAuthAvailable: Boolean = true,
    @JsonProperty("yandex_auth_available")
    val yandexAuthAvailable: Boolean = true,
    @JsonProperty("consent_required")
    val consentRequired: Boolean = true
)
