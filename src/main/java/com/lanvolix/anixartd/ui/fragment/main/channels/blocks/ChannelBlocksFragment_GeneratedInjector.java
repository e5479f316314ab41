package com.lanvolix.anixartd.ui.fragment.main.channels.blocks;

/** Generated entry point to inject the fragment */
public interface ChannelBlocksFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this; Hilt_ChannelBlocksFragment casts its component to
   * it on attach.
   */
  void injectChannelBlocksFragment(ChannelBlocksFragment channelBlocksFragment);
}
