/*
 * Declares the call that injects an UpdateActivity's dependencies through its component.
 */
package com.lanvolix.anixartd.ui.activity;

public interface UpdateActivity_GeneratedInjector {
    void injectUpdateActivity(UpdateActivity updateActivity);
}
