/*
 * Hook through which a component injects a ProfileFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
