/*
 * Builds a fresh OkHttp client on each call that allows HTTP/2 or HTTP/1.1 and bounds each whole
 * request by one call timeout.
 */
package com.lanvolix.anixartd.dagger.module;

import dagger.internal.Provider;

import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public abstract class AnixNetModule_ProvideAnixNetFetcherHttpClientFactory implements Provider {
    
    public static OkHttpClient provideAnixNetFetcherHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp rejects a protocol list that lacks HTTP/1.1, so it must stay listed; putting
        // HTTP/2 first marks it as preferred.
        Protocol[] protocolArr = new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1};
        builder.protocols(CollectionsKt.listOf(protocolArr));

        // 5 second timeout
        builder.callTimeout(5L, TimeUnit.SECONDS);

        return new OkHttpClient(builder);
    }
}
