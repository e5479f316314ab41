/*
 * Declares the single method that the fragment's component is cast to so it can inject a
 * FeedFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed;

public interface FeedFragment_GeneratedInjector {
  void inject(FeedFragment feedFragment);
}
