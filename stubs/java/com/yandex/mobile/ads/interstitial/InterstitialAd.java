// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): not the library. The
// stand-in loader never produces one (no ad is loaded).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
