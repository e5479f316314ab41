// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): not the library.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
