/*
 * Dagger factory that creates a fresh TransferBookmarksPresenter on each get call, passing
 * whatever the TransferRepository provider returns at that moment.
 */
package com.lanvolix.anixartd.presentation.transfer.bookmarks;

import com.lanvolix.anixartd.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferBookmarksPresenter_Factory implements Factory {
    public final Provider<TransferRepository> repositoryProvider;

    public TransferBookmarksPresenter_Factory(Provider<TransferRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached, so two calls yield two separate presenters.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return new TransferBookmarksPresenter(this.repositoryProvider.get());
    }
}
