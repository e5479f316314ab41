package com.lanvolix.anixartd.ui.fragment.main.top;

/**
 * Implemented by the generated fragment component; Hilt_TopFragment calls it once per fragment.
 */
public interface TopFragment_GeneratedInjector {
    void injectTopFragment(TopFragment topFragment);
}
