/*
 * Lists the AppMetrica operations the adapter relies on: setting the API key, reporting binary
 * events and ordered parameter maps, and requesting the device ID and the UUID through an
 * AdapterIdentifiersCallback.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

public interface AppMetricaFacade {
    void requestDeviceId(Context context, AdapterIdentifiersCallback callback);

    void setApiKey(Context context, String apiKey);

    void reportBinaryEvent(byte[] data);

    void reportParams(LinkedHashMap params);

    void requestUuid(Context context, AdapterIdentifiersCallback callback);
}
