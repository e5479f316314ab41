/*
 * Dagger members injector for CollectionListFragment. Its injectMembers is empty, so no fields get
 * injected through it.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment;
import dagger.MembersInjector;

public final class CollectionListFragment_MembersInjector implements MembersInjector<CollectionListFragment> {
    @Override
    public void injectMembers(CollectionListFragment instance) {
    }
}
