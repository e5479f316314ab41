/*
 * Hilt component contract that injects dependencies into ProfileReleaseVoteFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.vote;

public interface ProfileReleaseVoteFragment_GeneratedInjector {
    void injectFragment(ProfileReleaseVoteFragment fragment);
}
