/*
 * Hilt entry point that injects dependencies into a RestoreFragment.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

public interface RestoreFragment_GeneratedInjector {
  void inject(RestoreFragment restoreFragment);
}
