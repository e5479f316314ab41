/*
 * Dagger members injector for CollectionProfileListFragment whose injectMembers is empty, leaving
 * every passed instance unchanged.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment;
import dagger.MembersInjector;

public final class CollectionProfileListFragment_MembersInjector implements MembersInjector<CollectionProfileListFragment> {
    @Override
    public void injectMembers(CollectionProfileListFragment instance) {
    }
}
