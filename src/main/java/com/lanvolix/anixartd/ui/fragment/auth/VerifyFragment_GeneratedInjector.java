/*
 * Hilt entry point that Hilt_VerifyFragment calls to inject a VerifyFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface VerifyFragment_GeneratedInjector {
  void inject(VerifyFragment verifyFragment);
}
