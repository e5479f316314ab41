/*
 * Declares the hook a Hilt component implements to inject TorlookFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes;

public interface TorlookFragment_GeneratedInjector {
  void injectTorlookFragment(TorlookFragment torlookFragment);
}
