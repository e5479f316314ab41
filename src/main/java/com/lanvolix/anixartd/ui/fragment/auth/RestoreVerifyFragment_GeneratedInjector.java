/*
 * Hilt entry point that injects dependencies into a RestoreVerifyFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface RestoreVerifyFragment_GeneratedInjector {
  void inject(RestoreVerifyFragment restoreVerifyFragment);
}
