/*
 * Dagger members injector for CollectionCommentRepliesFragment. Calling injectMembers leaves the
 * instance untouched, because its body is empty.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment;
import dagger.MembersInjector;

public final class CollectionCommentsRepliesFragment_MembersInjector implements MembersInjector<CollectionCommentRepliesFragment> {
    @Override
    public void injectMembers(CollectionCommentRepliesFragment instance) {
    }
}
