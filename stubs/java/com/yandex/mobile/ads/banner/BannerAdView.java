// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): not the library.
// An empty banner slot: a load shows nothing and reports "no ad" to the registered listener.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.NoAdLoads;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdLoads.report(adUnitId, error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
