/*
 * Declares the one call that injects dependencies into an OwnChannelsFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels;

public interface OwnChannelsFragment_GeneratedInjector {
  void injectOwnChannelsFragment(OwnChannelsFragment ownChannelsFragment);
}
