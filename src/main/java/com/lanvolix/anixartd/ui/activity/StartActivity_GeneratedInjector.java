/*
 * Declares the call that injects a StartActivity's dependencies through its component.
 */
package com.lanvolix.anixartd.ui.activity;

public interface StartActivity_GeneratedInjector {
    void injectStartActivity(StartActivity startActivity);
}
