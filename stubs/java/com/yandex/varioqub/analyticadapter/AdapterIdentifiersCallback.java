// Stand-in for Varioqub's analytic-adapter API (not served by the registry): not the library.
// How an analytics adapter hands an identifier (or the reason it has none) back to Varioqub.
package com.yandex.varioqub.analyticadapter;

public interface AdapterIdentifiersCallback {
    void onSuccess(String identifier);

    void onError(String reason);
}
