/*
 * Declares the method a generated component uses to inject a ChooseGenresBottomFragment.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface ChooseGenresBottomFragment_GeneratedInjector {
  void inject(ChooseGenresBottomFragment chooseGenresBottomFragment);
}
