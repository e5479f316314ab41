/*
 * Lets the fragment component inject the fields of a given ChannelSubscriberSearchFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface ChannelSubscriberSearchFragment_GeneratedInjector {
    void inject(ChannelSubscriberSearchFragment channelSubscriberSearchFragment);
}
