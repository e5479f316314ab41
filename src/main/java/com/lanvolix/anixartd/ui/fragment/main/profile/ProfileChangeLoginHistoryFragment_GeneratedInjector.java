/*
 * Hook through which a component fills the dependencies of a ProfileChangeLoginHistoryFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile;

public interface ProfileChangeLoginHistoryFragment_GeneratedInjector {
  void injectProfileChangeLoginHistoryFragment(
      ProfileChangeLoginHistoryFragment profileChangeLoginHistoryFragment);
}
