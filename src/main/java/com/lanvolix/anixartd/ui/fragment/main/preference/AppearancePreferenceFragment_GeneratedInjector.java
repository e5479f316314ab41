/*
 * Hilt entry point that injects into an AppearancePreferenceFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface AppearancePreferenceFragment_GeneratedInjector {
    void injectAppearancePreferenceFragment(AppearancePreferenceFragment appearancePreferenceFragment);
}
