/*
 * Hook through which a component injects a ProfileSocialFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile;

public interface ProfileSocialFragment_GeneratedInjector {
  void injectProfileSocialFragment(ProfileSocialFragment profileSocialFragment);
}
