/*
 * Dagger factory that constructs a new TransferSponsorPresenter on every get call, using the
 * values its TransferRepository and Prefs providers return at that moment.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferSponsorPresenter_Factory implements Factory {
    public final Provider<Prefs> prefsProvider;
    public final Provider<TransferRepository> repositoryProvider;

    /**
     * The parameters are taken repository first, prefs second, which differs from the field
     * declaration order. Both providers are stored without a null check.
     */
    public TransferSponsorPresenter_Factory(Provider<TransferRepository> repositoryProvider, Provider<Prefs> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TransferSponsorPresenter(this.repositoryProvider.get(), this.prefsProvider.get());
    }
}
