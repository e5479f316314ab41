/*
 * Handles interstitial ad display events for EpisodesFragment; only dismissal does work, dropping
 * the shown ad and asking the fragment to load another.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class EpisodesInterstitialAdEventListener(
    private val fragment: EpisodesFragment
) : InterstitialAdEventListener {

    override fun onAdShown() {}

    override fun onAdFailedToShow(adError: AdError) {}

    override fun onAdDismissed() {
        if (fragment.interstitialAd != null) {}

        // Until a new load completes, the fragment holds no ad.
        fragment.interstitialAd = null
        fragment.loadInterstitialAd()
    }

    override fun onAdClicked() {}

    override fun onAdImpression(impressionData: ImpressionData?) {}

}
