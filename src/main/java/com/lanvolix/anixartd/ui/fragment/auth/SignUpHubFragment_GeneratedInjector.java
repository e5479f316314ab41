/*
 * Hilt entry point that injects dependencies into a SignUpHubFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignUpHubFragment_GeneratedInjector {
  void inject(SignUpHubFragment signUpHubFragment);
}
