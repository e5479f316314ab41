package com.lanvolix.anixartd.ui.dialog;

/**
 * Implemented by the generated fragment component; Hilt_ChoosePlayerDialogFragment calls it once per fragment.
 */
public interface ChoosePlayerDialogFragment_GeneratedInjector {
    void injectChoosePlayerDialogFragment(ChoosePlayerDialogFragment choosePlayerDialogFragment);
}
