/*
 * Dagger factory that builds a new TransferPresenter on each get call from the current values of
 * its TransferRepository and Prefs providers, passed in that order.
 */
package com.lanvolix.anixartd.presentation.transfer;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPresenter_Factory implements Factory {
    public final Provider<Prefs> prefsProvider;
    public final Provider<TransferRepository> repositoryProvider;

    /**
     * The repository provider comes first and the prefs provider second, the reverse of the field
     * order. Callers must follow the parameter order.
     */
    public TransferPresenter_Factory(Provider<TransferRepository> repositoryProvider, Provider<Prefs> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TransferPresenter(this.repositoryProvider.get(), this.prefsProvider.get());
    }
}
