/*
 * Hook through which a component injects a ProfileRoleListFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile;

public interface ProfileRoleListFragment_GeneratedInjector {
  void injectProfileRoleListFragment(ProfileRoleListFragment profileRoleListFragment);
}
