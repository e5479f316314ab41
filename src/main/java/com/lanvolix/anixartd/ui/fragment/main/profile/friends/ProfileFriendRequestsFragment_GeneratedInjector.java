/*
 * Declares the inject call that fills a ProfileFriendRequestsFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.friends;

public interface ProfileFriendRequestsFragment_GeneratedInjector {
    void inject(ProfileFriendRequestsFragment profileFriendRequestsFragment);
}
