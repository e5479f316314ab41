/*
 * Cast target in Hilt_ProfileReleaseNotificationPreferencesFragment.onAttach; its single method
 * injects the attached fragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface ProfileReleaseNotificationPreferencesFragment_GeneratedInjector {
    void injectProfileReleaseNotificationPreferencesFragment(ProfileReleaseNotificationPreferencesFragment profileReleaseNotificationPreferencesFragment);
}
