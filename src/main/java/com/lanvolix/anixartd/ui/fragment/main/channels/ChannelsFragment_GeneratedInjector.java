package com.lanvolix.anixartd.ui.fragment.main.channels;

/**
 * Hilt_ChannelsFragment casts its component to this type to inject the fragment.
 */
public interface ChannelsFragment_GeneratedInjector {
    void injectChannelsFragment(ChannelsFragment channelsFragment);
}
