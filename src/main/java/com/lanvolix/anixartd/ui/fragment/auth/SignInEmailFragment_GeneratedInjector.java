/*
 * Hilt entry point that injects dependencies into a SignInEmailFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignInEmailFragment_GeneratedInjector {
  void inject(SignInEmailFragment signInEmailFragment);
}
