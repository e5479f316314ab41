/*
 * The fragment's component implements this, and the Hilt base calls it on first attach to inject
 * members.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface ProfileSectionPreferenceFragment_GeneratedInjector {
    public void injectMembers(ProfileSectionPreferenceFragment fragment);
}
