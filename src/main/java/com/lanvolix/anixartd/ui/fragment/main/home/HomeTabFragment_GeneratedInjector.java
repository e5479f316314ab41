/*
 * Declares the single callback through which a HomeTabFragment receives its injected dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.home;

public interface HomeTabFragment_GeneratedInjector {
  void injectHomeTabFragment(HomeTabFragment homeTabFragment);
}
