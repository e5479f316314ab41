/*
 * Hilt entry point that injects dependencies into a DataPreferenceFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface DataPreferenceFragment_GeneratedInjector {
    void injectDataPreferenceFragment(DataPreferenceFragment dataPreferenceFragment);
}
