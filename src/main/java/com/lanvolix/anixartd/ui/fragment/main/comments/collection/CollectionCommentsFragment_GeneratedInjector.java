/*
 * Declares the single inject method that supplies the dependencies of a
 * CollectionCommentsFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.collection;

public interface CollectionCommentsFragment_GeneratedInjector {
  void inject(CollectionCommentsFragment collectionCommentsFragment);
}
