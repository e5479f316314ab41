package com.lanvolix.anixartd.ui.fragment.main.watching;

/**
 * Implemented by the generated fragment component; Hilt_WatchingFragment calls it once per fragment.
 */
public interface WatchingFragment_GeneratedInjector {
    void injectWatchingFragment(WatchingFragment watchingFragment);
}
