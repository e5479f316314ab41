/*
 * Builds a release's watch options. It shows a placeholder when there are no platforms, then one
 * row per platform, then exactly one trailing row: a hint when third-party sources are disabled,
 * otherwise the third-party entry. Every row gets the same listener. Because a trailing row is
 * always added, isEmpty is false after any build.
 */
package com.lanvolix.anixartd.ui.controller.main.streaming

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform
import com.lanvolix.anixartd.ui.model.main.streaming.EmptyReleaseStreamingPlatformModel
import com.lanvolix.anixartd.ui.model.main.streaming.ReleaseStreamingPlatformModel
import com.lanvolix.anixartd.ui.model.main.streaming.ReleaseThirdPartyPlatformModel
import com.lanvolix.anixartd.ui.model.main.streaming.ThirdPartyDisabledHintModel

/**
 * Where a release can be watched: its streaming platforms, then the in-app (third-party) sources,
 * or a hint when those are disabled for the release.
 */
class ReleaseStreamingPlatformUiController :
    Typed3EpoxyController<List<ReleaseStreamingPlatform>, Boolean, ReleaseStreamingPlatformUiController.Listener>() {

    /**
     * One listener serves platform rows and both trailing rows.
     */
    interface Listener {
        fun onReleaseStreamingPlatformClicked(title: String, imageUrl: String?, description: String?)
        fun onOpenThirdPartySplitViewClicked()
    }

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(platforms: List<ReleaseStreamingPlatform>, thirdPartyDisabled: Boolean, listener: Listener) {
        // The placeholder goes before the trailing row, so an empty list still ends with the hint
        // or the third-party entry.
        if (platforms.isEmpty()) object : EmptyReleaseStreamingPlatformModel() {}.id("empty").addTo(this)
        platforms.forEach { platform ->
            object : ReleaseStreamingPlatformModel(R.layout.item_release_stream_platform) {}.apply {
                title = platform.name
                imageUrl = platform.icon
                // The platform's URL is stored in the row's description field.
                description = platform.url
                this.listener = listener
            }.id("platform", platform.id).addTo(this)
        }
        // Both trailing rows have fixed ids, so each build holds only one of them.
        if (thirdPartyDisabled) {
            object : ThirdPartyDisabledHintModel(R.layout.item_third_party_disabled_hint) {}.apply { this.listener = listener }
                .id("thirdPartyDisabled").addTo(this)
        } else {
            object : ReleaseThirdPartyPlatformModel() {}.apply { this.listener = listener }.id("thirdParty").addTo(this)
        }
    }

    /**
     * False after any build, since one trailing row is always added.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0
}
