/*
 * Hook through which a component injects a ProfileCommentsTabFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.comments;

public interface ProfileCommentsTabFragment_GeneratedInjector {
  void injectProfileCommentsTabFragment(ProfileCommentsTabFragment profileCommentsTabFragment);
}
