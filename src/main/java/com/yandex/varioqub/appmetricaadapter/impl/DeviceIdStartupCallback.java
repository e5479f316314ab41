/*
 * Passes AppMetrica startup results for the device ID on to an AdapterIdentifiersCallback: a
 * received result becomes onSuccess, and a request error becomes onError carrying the reason's
 * value.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import io.appmetrica.analytics.StartupParamsCallback;

public final class DeviceIdStartupCallback implements StartupParamsCallback {
    public final AdapterIdentifiersCallback callback;

    public DeviceIdStartupCallback(AdapterIdentifiersCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Result result) {
        // A null result or a null device ID is still reported as success, with an empty string,
        // not as an error.
        String deviceId = "";
        if (result != null && result.deviceId != null) {
            deviceId = result.deviceId;
        }
        callback.onSuccess(deviceId);
    }

    @Override
    public final void onRequestError(Reason reason, Result result) {
        // Only the reason's value is passed on; the result argument is ignored.
        callback.onError(reason.value);
    }
}
