/*
 * Holds remote settings for the app: update version codes and prompts, and an important message
 * with its colors and link. It also holds ad block ids and delays, player and source URLs,
 * sponsorship, a blog rating threshold, a search bar icon, sign-in provider flags and consent.
 * Nearly every field is bound to a snake_case key. Each field keeps its default of false, 0 or
 * null when the reply omits it.
 */
package com.lanvolix.anixartd.network.response.config

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class TogglesResponse : Response() {
    /**
     * The Kotlin name keeps GP in capitals, and only the annotation ties it to
     * override_gp_version.
     */
    @get:JsonProperty("override_gp_version")
    var overrideGPVersion: Boolean = false

    @get:JsonProperty("in_app_updates")
    var inAppUpdates: Boolean = false

    @get:JsonProperty("in_app_updates_immediate")
    var inAppUpdatesImmediate: Boolean = false

    /**
     * A Long that stays 0 when the key is absent.
     */
    @get:JsonProperty("in_app_updates_flexible_delay")
    var inAppUpdatesFlexibleDelay: Long = 0

    /**
     * A plain Int. A missing key gives 0, which is below any positive version code.
     */
    @get:JsonProperty("min_version_code")
    var minVersionCode: Int = 0

    @get:JsonProperty("last_version_code")
    var lastVersionCode: Int = 0

    @get:JsonProperty("whats_new")
    var whatsNew: String? = null

    @get:JsonProperty("download_link")
    var downloadLink: String? = null

    /**
     * The imp_message fields are read independently; nothing in this class ties the text, colors
     * or link to this flag.
     */
    @get:JsonProperty("imp_message_enabled")
    var impMessageEnabled: Boolean = false

    @get:JsonProperty("imp_message_text")
    var impMessageText: String? = null

    /**
     * Colors arrive as raw strings and are not parsed here.
     */
    @get:JsonProperty("imp_message_background_color")
    var impMessageBackgroundColor: String? = null

    @get:JsonProperty("imp_message_text_color")
    var impMessageTextColor: String? = null

    @get:JsonProperty("imp_message_link")
    var impMessageLink: String? = null

    @get:JsonProperty("ad_banner_block_id")
    var adBannerBlockId: String? = null

    /**
     * The size type is a Long number, not a string, and is 0 when absent.
     */
    @get:JsonProperty("ad_banner_size_type")
    var adBannerSizeType: Long = 0

    @get:JsonProperty("ad_interstitial_block_id")
    var adInterstitialBlockId: String? = null

    @get:JsonProperty("ad_banner_delay")
    var adBannerDelay: Long = 0

    @get:JsonProperty("ad_interstitial_delay")
    var adInterstitialDelay: Long = 0

    @get:JsonProperty("codec_profile")
    var codecProfile: String? = null

    @get:JsonProperty("kodik_video_links_url")
    var kodikVideoLinksUrl: String? = null

    @get:JsonProperty("kodik_iframe_ad")
    var kodikIframeAd: Boolean = false

    @get:JsonProperty("sibnet_rand_user_agent")
    var sibnetRandUserAgent: Boolean = false

    @get:JsonProperty("sibnet_user_agent")
    var sibnetUserAgent: String? = null

    @get:JsonProperty("torlook_url")
    var torlookUrl: String? = null

    @get:JsonProperty("base_url")
    var baseUrl: String? = null

    @get:JsonProperty("iframe_embed_url")
    var iframeEmbedUrl: String? = null

    @get:JsonProperty("kodik_ad_iframe_url")
    var kodikAdIframeUrl: String? = null

    @get:JsonProperty("editor_url")
    var editorUrl: String? = null

    @get:JsonProperty("static_domain")
    var staticDomain: String? = null

    @get:JsonProperty("sponsorship_promotion")
    var sponsorshipPromotion: Boolean = false

    @get:JsonProperty("sponsorship_text")
    var sponsorshipText: String? = null

    @get:JsonProperty("sponsorship_available")
    var sponsorshipAvailable: Boolean = false

    @get:JsonProperty("page_no_connection_url")
    var pageNoConnectionUrl: String? = null

    @get:JsonProperty("min_blog_create_rating_score")
    var minBlogCreateRatingScore: Int = 0

    /**
     * Without an annotation, the JSON key is the property name itself, snowfall.
     */
    var snowfall: Boolean = false

    @get:JsonProperty("search_bar_icon_url")
    var searchBarIconUrl: String? = null

    @get:JsonProperty("search_bar_icon_tint")
    var searchBarIconTint: Boolean = false

    @get:JsonProperty("search_bar_icon_action")
    var searchBarIconAction: String? = null

    @get:JsonProperty("search_bar_icon_value")
    var searchBarIconValue: String? = null

    /**
     * The provider flags default to false, so a reply lacking them leaves all four false.
     */
    @get:JsonProperty("google_auth_available")
    var googleAuthAvailable: Boolean = false

    @get:JsonProperty("telegram_auth_available")
    var telegramAuthAvailable: Boolean = false

    @get:JsonProperty("vk_auth_available")
    var vkAuthAvailable: Boolean = false

    @get:JsonProperty("yandex_auth_available")
    var yandexAuthAvailable: Boolean = false

    /**
     * Defaults to false when the key is absent.
     */
    @get:JsonProperty("consent_required")
    var consentRequired: Boolean = false
}
