/*
 * Implements AppMetricaFacade with methods that do nothing except log the same debug message under
 * the "AppMetricaStub" tag, saying AppMetrica was not found. Every argument is ignored.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;
import android.util.Log;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

public final class AppMetricaStub implements AppMetricaFacade {
    @Override
    public final void requestDeviceId(Context context, AdapterIdentifiersCallback callback) {
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public final void setApiKey(Context context, String apiKey) {
        // The API key is dropped, so no later call is configured by it.
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public final void reportBinaryEvent(byte[] data) {
        // Reported data is discarded here, as are the parameters and UUID requests below.
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public final void reportParams(LinkedHashMap params) {
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public final void requestUuid(Context context, AdapterIdentifiersCallback callback) {
        // As with requestDeviceId, the callback is never invoked.
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }
}
