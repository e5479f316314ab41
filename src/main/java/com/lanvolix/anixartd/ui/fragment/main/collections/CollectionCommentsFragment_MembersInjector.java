/*
 * Dagger members injector for CollectionCommentsFragment. Its injectMembers is empty, so the
 * fragment gets no fields set through this class.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment;
import dagger.MembersInjector;

public final class CollectionCommentsFragment_MembersInjector implements MembersInjector<CollectionCommentsFragment> {
    @Override
    public void injectMembers(CollectionCommentsFragment instance) {
    }
}
