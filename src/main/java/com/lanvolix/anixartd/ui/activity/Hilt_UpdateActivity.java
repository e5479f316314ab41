/*
 * Base for UpdateActivity that binds Hilt to its lifecycle. The constructor attaches a listener
 * that injects the activity when its context is ready. generatedComponent and onCreate rely on one
 * lazily created ActivityComponentManager, and default ViewModel factories go through Hilt's. A
 * SavedStateHandleHolder picked up in onCreate is cleared in onDestroy.
 */
package com.lanvolix.anixartd.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import moxy.MvpAppCompatActivity;

public abstract class Hilt_UpdateActivity extends MvpAppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in getComponentManager makes a fully constructed
     * manager visible to every thread that reads it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The context listener sets this before injecting, so the injector runs no more than once for
     * each instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_UpdateActivity() {
        addOnContextAvailableListener(new Hilt_UpdateActivity$1((UpdateActivity) this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {

            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With a non-Hilt application, onCreate stops here and no holder is stored, so the field
        // remains null and onDestroy checks for it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Only a holder that reports itself invalid is given the activity's default ViewModel
        // creation extras.
        if (holder.isInvalid()) {

            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {

            savedStateHandleHolder.clear();
        }
    }
}
