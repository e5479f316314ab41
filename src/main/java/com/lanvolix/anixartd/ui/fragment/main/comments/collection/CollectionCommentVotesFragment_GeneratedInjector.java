/*
 * Declares the single inject method that supplies the dependencies of a
 * CollectionCommentVotesFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.collection;

public interface CollectionCommentVotesFragment_GeneratedInjector {
  void inject(CollectionCommentVotesFragment collectionCommentVotesFragment);
}
