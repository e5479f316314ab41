/*
 * Component contract that injects dependencies into a ProfileReleaseVideoAppealsFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.videos;

public interface ProfileReleaseVideoAppealsFragment_GeneratedInjector {
    void injectProfileReleaseVideoAppealsFragment(ProfileReleaseVideoAppealsFragment profileReleaseVideoAppealsFragment);
}
