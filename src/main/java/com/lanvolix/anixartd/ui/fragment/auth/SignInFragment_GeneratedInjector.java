/*
 * Hilt entry point that injects dependencies into a SignInFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignInFragment_GeneratedInjector {
  void inject(SignInFragment signInFragment);
}
