/*
 * Declares the call that injects a MainActivity's dependencies through its component.
 */
package com.lanvolix.anixartd.ui.activity;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
