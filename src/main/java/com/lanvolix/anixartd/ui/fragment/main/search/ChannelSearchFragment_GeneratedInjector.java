/*
 * Lets the fragment component inject the fields of a given ChannelSearchFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface ChannelSearchFragment_GeneratedInjector {
    void inject(ChannelSearchFragment channelSearchFragment);
}
