package com.lanvolix.anixartd.ui.fragment.main.top;

/**
 * Implemented by the generated fragment component; Hilt_TopTabFragment calls it once per fragment.
 */
public interface TopTabFragment_GeneratedInjector {
    void injectTopTabFragment(TopTabFragment topTabFragment);
}
