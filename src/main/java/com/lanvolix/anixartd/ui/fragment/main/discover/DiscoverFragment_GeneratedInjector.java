/*
 * Declares the hook a Hilt component implements to inject DiscoverFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
