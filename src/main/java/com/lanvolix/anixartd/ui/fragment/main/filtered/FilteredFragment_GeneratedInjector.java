/*
 * Declares the single callback through which a FilteredFragment receives its injected
 * dependencies.
 */
package com.lanvolix.anixartd.ui.fragment.main.filtered;

public interface FilteredFragment_GeneratedInjector {
  void injectFilteredFragment(FilteredFragment filteredFragment);
}
