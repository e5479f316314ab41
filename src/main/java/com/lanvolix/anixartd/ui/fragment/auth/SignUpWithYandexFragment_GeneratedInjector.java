/*
 * Hilt entry point that fills the injected fields of its fragment argument.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignUpWithYandexFragment_GeneratedInjector {
  void inject(SignUpWithYandexFragment signUpWithYandexFragment);
}
