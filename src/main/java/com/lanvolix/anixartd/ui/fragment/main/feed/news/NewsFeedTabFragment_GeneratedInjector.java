package com.lanvolix.anixartd.ui.fragment.main.feed.news;

/**
 * Hilt_NewsFeedTabFragment casts its fragment component to this to inject fields.
 */
public interface NewsFeedTabFragment_GeneratedInjector {
  void inject(NewsFeedTabFragment newsFeedTabFragment);
}
