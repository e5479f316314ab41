/*
 * One inject method, called by Hilt_ChooseGenresDialogFragment after it casts its component to
 * this type.
 */
package com.lanvolix.anixartd.ui.dialog;

public interface ChooseGenresDialogFragment_GeneratedInjector {
  void inject(ChooseGenresDialogFragment chooseGenresDialogFragment);
}
