package com.lanvolix.anixartd.ui.fragment.main.channels;

/**
 * Hilt_ChannelFragment casts its component to this type to inject the fragment.
 */
public interface ChannelFragment_GeneratedInjector {
    void injectChannelFragment(ChannelFragment channelFragment);
}
