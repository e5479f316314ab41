/*
 * Hilt contract for injecting dependencies into a ProfileDeletionPreferenceFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface ProfileDeletionPreferenceFragment_GeneratedInjector {
    void injectProfileDeletionPreferenceFragment(ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment);
}
