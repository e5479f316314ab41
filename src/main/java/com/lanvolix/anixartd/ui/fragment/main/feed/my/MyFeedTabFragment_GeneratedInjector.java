/*
 * Declares the single method that the fragment's component is cast to so it can inject a
 * MyFeedTabFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed.my;

public interface MyFeedTabFragment_GeneratedInjector {
  void inject(MyFeedTabFragment myFeedTabFragment);
}
