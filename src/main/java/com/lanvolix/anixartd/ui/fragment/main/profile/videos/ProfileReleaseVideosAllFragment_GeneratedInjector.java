/*
 * Component contract that injects dependencies into a ProfileReleaseVideosAllFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.videos;

public interface ProfileReleaseVideosAllFragment_GeneratedInjector {
    void injectProfileReleaseVideosAllFragment(ProfileReleaseVideosAllFragment profileReleaseVideosAllFragment);
}
