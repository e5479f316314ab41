package com.lanvolix.anixartd.ui.fragment.main.collections;

import dagger.MembersInjector;

public final class CollectionCommentsRepliesFragment_MembersInjector implements MembersInjector<CollectionCommentsRepliesFragment> {
    /**
     * Empty body: the instance is left exactly as it was passed.
     */
    @Override
    public void injectMembers(CollectionCommentsRepliesFragment instance) {
    }
}
