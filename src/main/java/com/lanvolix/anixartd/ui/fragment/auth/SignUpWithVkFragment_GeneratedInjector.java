/*
 * Hilt entry point that injects fields into this sign-up fragment type.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignUpWithVkFragment_GeneratedInjector {
  void inject(SignUpWithVkFragment signUpWithVkFragment);
}
