/*
 * Declares the inject call that supplies a ProfileListsTabFragment's dependencies from its
 * component.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.lists;

public interface ProfileListsTabFragment_GeneratedInjector {
    void inject(ProfileListsTabFragment profileListsTabFragment);
}
