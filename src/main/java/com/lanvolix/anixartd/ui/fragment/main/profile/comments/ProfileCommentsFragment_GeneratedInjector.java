/*
 * Hook through which a component injects a ProfileCommentsFragment's dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.comments;

public interface ProfileCommentsFragment_GeneratedInjector {
  void injectProfileCommentsFragment(ProfileCommentsFragment profileCommentsFragment);
}
