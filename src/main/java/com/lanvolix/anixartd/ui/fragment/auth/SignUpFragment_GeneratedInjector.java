/*
 * Hilt entry point that injects dependencies into a SignUpFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignUpFragment_GeneratedInjector {
  void inject(SignUpFragment signUpFragment);
}
