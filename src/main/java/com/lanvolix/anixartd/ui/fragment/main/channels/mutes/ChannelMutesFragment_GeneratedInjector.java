package com.lanvolix.anixartd.ui.fragment.main.channels.mutes;

/** Generated entry point to inject the fragment */
public interface ChannelMutesFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this; Hilt_ChannelMutesFragment casts its component to it
   * on attach.
   */
  void injectChannelMutesFragment(ChannelMutesFragment channelMutesFragment);
}
