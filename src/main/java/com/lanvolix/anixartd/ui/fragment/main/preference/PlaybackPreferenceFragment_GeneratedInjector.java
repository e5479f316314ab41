/*
 * Hilt contract for injecting dependencies into a PlaybackPreferenceFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface PlaybackPreferenceFragment_GeneratedInjector {
    void injectPlaybackPreferenceFragment(PlaybackPreferenceFragment playbackPreferenceFragment);
}
