// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): not the library.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError adRequestError);
}
