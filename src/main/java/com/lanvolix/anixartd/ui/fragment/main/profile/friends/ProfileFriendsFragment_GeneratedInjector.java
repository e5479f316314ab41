/*
 * Declares the inject call that fills a ProfileFriendsFragment's dependencies from its component.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.friends;

public interface ProfileFriendsFragment_GeneratedInjector {
    void inject(ProfileFriendsFragment profileFriendsFragment);
}
