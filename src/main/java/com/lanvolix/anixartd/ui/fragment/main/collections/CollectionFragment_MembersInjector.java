/*
 * Dagger members injector for CollectionFragment. Its injectMembers has an empty body and changes
 * nothing.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;
import dagger.MembersInjector;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
    @Override
    public void injectMembers(CollectionFragment instance) {
    }
}
