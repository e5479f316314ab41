/*
 * Meets Dagger's MembersInjector contract for CollectionMyListFragment, but sets no field, so
 * injecting a fragment leaves it as it was.
 */
package com.lanvolix.anixartd.ui.fragment.main.collections;

import dagger.MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionMyListFragment_MembersInjector implements MembersInjector<CollectionMyListFragment> {

  @Override
  public void injectMembers(CollectionMyListFragment instance) {
  }

}
