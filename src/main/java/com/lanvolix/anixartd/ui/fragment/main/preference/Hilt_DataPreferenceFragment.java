package com.lanvolix.anixartd.ui.fragment.main.preference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.ui.fragment.BasePreferenceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Only DataPreferenceFragment may extend this, because injection casts this instance to that type.
 */
public abstract class Hilt_DataPreferenceFragment<T extends BasePresenter<?, ?>> extends BasePreferenceFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings from it.
    public final void ensureContextWrapper() {
        if (this.contextWrapper != null) {
            return;
        }
        this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The component manager is checked twice, the second time under componentLock and through
        // a volatile field, so concurrent callers share one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes on the first attach, when no wrapper exists yet, and on a re-attach to
        // the same activity. It fails only when the stored wrapper belongs to another activity.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to once per
        // instance.
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an exception thrown during injection is not retried
        // on a later attach.
        this.injected = true;
        ((DataPreferenceFragment_GeneratedInjector) generatedComponent()).injectDataPreferenceFragment((DataPreferenceFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DataPreferenceFragment_GeneratedInjector) generatedComponent()).injectDataPreferenceFragment((DataPreferenceFragment) this);
    }

    @Override
    public final Context getContext() {
        // While detached this returns null. If contextFixed is true, it returns the wrapper from
        // the first attach instead.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
