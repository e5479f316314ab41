/*
 * Hilt contract for injecting dependencies into a ProfilePreferenceFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface ProfilePreferenceFragment_GeneratedInjector {
    void injectProfilePreferenceFragment(ProfilePreferenceFragment profilePreferenceFragment);
}
