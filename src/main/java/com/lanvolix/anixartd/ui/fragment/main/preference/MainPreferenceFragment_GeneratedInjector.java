/*
 * Hilt contract for injecting dependencies into a MainPreferenceFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface MainPreferenceFragment_GeneratedInjector {
    void injectMainPreferenceFragment(MainPreferenceFragment mainPreferenceFragment);
}
