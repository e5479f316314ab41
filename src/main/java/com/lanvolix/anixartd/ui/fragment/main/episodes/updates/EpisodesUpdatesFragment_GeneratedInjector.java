/*
 * Declares the single method that the fragment's component is cast to so it can inject an
 * EpisodesUpdatesFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes.updates;

public interface EpisodesUpdatesFragment_GeneratedInjector {
  void inject(EpisodesUpdatesFragment episodesUpdatesFragment);
}
