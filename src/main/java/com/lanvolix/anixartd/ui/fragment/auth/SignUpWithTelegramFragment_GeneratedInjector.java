/*
 * Hilt entry point that injects fields into the given sign-up fragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignUpWithTelegramFragment_GeneratedInjector {
  void inject(SignUpWithTelegramFragment signUpWithTelegramFragment);
}
