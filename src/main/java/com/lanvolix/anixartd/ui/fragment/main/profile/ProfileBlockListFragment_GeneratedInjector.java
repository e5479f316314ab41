/*
 * Hook through which a component injects a ProfileBlockListFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile;

public interface ProfileBlockListFragment_GeneratedInjector {
  void injectProfileBlockListFragment(ProfileBlockListFragment profileBlockListFragment);
}
