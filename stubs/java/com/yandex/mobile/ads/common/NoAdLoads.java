// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): not the library.
// The one rule of the stand-in: there is no ad server, so every load ends in a "no ad" error,
// reported on the main thread after the load call returns, as a network answer would be.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public final class NoAdLoads {
    private NoAdLoads() {
    }

    public static void report(String adUnitId, java.util.function.Consumer<AdRequestError> failed) {
        AdRequestError error = new AdRequestError(AdRequestError.NO_FILL, "No ad for " + adUnitId + ": ads are not served here");
        new Handler(Looper.getMainLooper()).post(() -> failed.accept(error));
    }
}
