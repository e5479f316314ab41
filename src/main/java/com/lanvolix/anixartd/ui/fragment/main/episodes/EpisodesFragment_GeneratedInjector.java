/*
 * Declares the hook a Hilt component implements to inject EpisodesFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}
