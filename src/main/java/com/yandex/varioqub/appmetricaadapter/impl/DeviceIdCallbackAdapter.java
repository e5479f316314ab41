/*
 * Wraps an AdapterIdentifiersCallback as an IIdentifierCallback, keeping it in a public final
 * field set by the constructor.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

public final class DeviceIdCallbackAdapter implements IIdentifierCallback {
    public final AdapterIdentifiersCallback callback;

    public DeviceIdCallbackAdapter(AdapterIdentifiersCallback callback) {
        this.callback = callback;
    }
}
