/*
 * Declares the call that injects an AuthActivity's dependencies through its component.
 */
package com.lanvolix.anixartd.ui.activity;

public interface AuthActivity_GeneratedInjector {
    void injectAuthActivity(AuthActivity authActivity);
}
