/*
 * Hook through which a component injects a ProfileBadgeFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile;

public interface ProfileBadgeFragment_GeneratedInjector {
  void injectProfileBadgeFragment(ProfileBadgeFragment profileBadgeFragment);
}
