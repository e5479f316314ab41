/*
 * Declares the single inject method that supplies the dependencies of a
 * CollectionCommentRepliesFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.collection;

public interface CollectionCommentRepliesFragment_GeneratedInjector {
  void inject(CollectionCommentRepliesFragment collectionCommentRepliesFragment);
}
