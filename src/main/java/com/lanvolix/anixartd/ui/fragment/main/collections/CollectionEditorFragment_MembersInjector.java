/*
 * Dagger members injector for CollectionEditorFragment whose injectMembers does nothing, so no
 * fields are injected by it.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionEditorFragment;
import dagger.MembersInjector;

public final class CollectionEditorFragment_MembersInjector implements MembersInjector<CollectionEditorFragment> {
    @Override
    public void injectMembers(CollectionEditorFragment instance) {
    }
}
