/*
 * Hilt entry point that injects dependencies into a ChangeLoginPreferenceFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface ChangeLoginPreferenceFragment_GeneratedInjector {
    void injectChangeLoginPreferenceFragment(ChangeLoginPreferenceFragment changeLoginPreferenceFragment);
}
