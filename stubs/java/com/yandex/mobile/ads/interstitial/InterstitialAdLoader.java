// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): not the library.
// Loads nothing: each load is reported to the registered listener as "no ad".
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.NoAdLoads;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        NoAdLoads.report(configuration.getAdUnitId(), error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
