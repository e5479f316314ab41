/*
 * Component contract that injects dependencies into a ProfileHealthFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.status;

public interface ProfileHealthFragment_GeneratedInjector {
    void injectProfileHealthFragment(ProfileHealthFragment profileHealthFragment);
}
