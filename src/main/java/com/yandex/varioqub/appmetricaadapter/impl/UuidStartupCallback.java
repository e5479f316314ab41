/*
 * Passes AppMetrica startup results for the UUID on to an AdapterIdentifiersCallback: a received
 * result becomes onSuccess, and a request error becomes onError with the reason's value, ignoring
 * the result.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import io.appmetrica.analytics.StartupParamsCallback;

public final class UuidStartupCallback implements StartupParamsCallback {
    public final AdapterIdentifiersCallback callback;

    public UuidStartupCallback(AdapterIdentifiersCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Result result) {
        // A null result or a null UUID is reported as success with an empty string, not as an
        // error.
        String uuid = "";
        if (result != null && result.uuid != null) {
            uuid = result.uuid;
        }
        callback.onSuccess(uuid);
    }

    @Override
    public final void onRequestError(Reason reason, Result result) {
        callback.onError(reason.value);
    }
}
