/*
 * Hilt entry point that injects into an AdditionalPreferenceFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface AdditionalPreferenceFragment_GeneratedInjector {
    void injectAdditionalPreferenceFragment(AdditionalPreferenceFragment additionalPreferenceFragment);
}
