/*
 * Lets the fragment component inject the fields of a given CollectionSearchFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface CollectionSearchFragment_GeneratedInjector {
    void inject(CollectionSearchFragment collectionSearchFragment);
}
