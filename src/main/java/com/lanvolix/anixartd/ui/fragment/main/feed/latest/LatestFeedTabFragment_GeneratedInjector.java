/*
 * Declares the single method that the fragment's component is cast to so it can inject a
 * LatestFeedTabFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed.latest;

public interface LatestFeedTabFragment_GeneratedInjector {
  void inject(LatestFeedTabFragment latestFeedTabFragment);
}
