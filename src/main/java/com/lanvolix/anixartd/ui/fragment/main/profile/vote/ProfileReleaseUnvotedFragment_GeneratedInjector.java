/*
 * Hilt component contract that injects dependencies into ProfileReleaseUnvotedFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.vote;

public interface ProfileReleaseUnvotedFragment_GeneratedInjector {
    void injectFragment(ProfileReleaseUnvotedFragment fragment);
}
