/*
 * Builds a new CollectionMyListPresenter each time get() is called, passing it a
 * CollectionRepository and a Prefs drawn from the two providers supplied at construction.
 */
package com.lanvolix.anixartd.presentation.main.collection.mylist;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.repository.CollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CollectionMyListPresenter_Factory implements Factory {
  public final Provider<CollectionRepository> collectionRepositoryProvider;

  public final Provider<Prefs> prefsProvider;

  public CollectionMyListPresenter_Factory(Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    // Both providers are asked again on every call, so whether the repository and prefs are shared
    // between presenters depends on how those providers are scoped.
    return new CollectionMyListPresenter(collectionRepositoryProvider.get(), prefsProvider.get());
  }
}
