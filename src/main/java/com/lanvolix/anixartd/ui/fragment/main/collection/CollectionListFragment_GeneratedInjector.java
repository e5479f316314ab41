/*
 * Declares the Hilt injector hook that fills CollectionListFragment's injected members.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection;

public interface CollectionListFragment_GeneratedInjector {
  void inject(CollectionListFragment fragment);
}
