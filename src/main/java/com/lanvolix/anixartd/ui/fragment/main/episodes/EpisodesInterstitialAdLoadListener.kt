/*
 * Receives an interstitial ad load result for EpisodesFragment: a loaded ad is stored in
 * fragment.interstitialAd, and a failure leaves that field unchanged.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener

class EpisodesInterstitialAdLoadListener(
    private val fragment: EpisodesFragment
) : InterstitialAdLoadListener {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        fragment.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {}

}
