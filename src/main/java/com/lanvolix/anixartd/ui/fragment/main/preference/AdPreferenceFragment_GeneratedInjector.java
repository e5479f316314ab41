/*
 * Hilt entry point that injects dependencies into an AdPreferenceFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface AdPreferenceFragment_GeneratedInjector {
    void injectAdPreferenceFragment(AdPreferenceFragment adPreferenceFragment);
}
