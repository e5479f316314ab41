/*
 * Declares the single callback through which a FilterFragment receives its injected dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
