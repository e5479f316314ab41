/*
 * Dagger factory that, on each get call, fetches a Retrofit instance from its provider and hands
 * it, along with the module and the TransferApi class, to RetrofitServiceCreator.createService,
 * returning the resulting service as an Object.
 */
package com.lanvolix.anixartd.dagger.module;

import com.lanvolix.anixartd.network.api.TransferApi;

import shared.util.network.retrofit.RetrofitServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideTransferApiFactory implements Factory {
    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideTransferApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The provider is asked again on every call, and the two string literals are passed along
        // unchanged.
        return RetrofitServiceCreator.createService(this.module, this.retrofitProvider.get(), "retrofit", TransferApi.class, "retrofit.create(TransferApi::class.java)");
    }
}
