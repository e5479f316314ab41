/*
 * Hilt entry point that injects fields into the fragment passed to inject.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface SignUpWithGoogleFragment_GeneratedInjector {
  void inject(SignUpWithGoogleFragment signUpWithGoogleFragment);
}
