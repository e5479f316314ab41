/*
 * Adds Hilt injection to a search fragment parameterised by a SearchPresenter subtype. On attach
 * it creates a context wrapper once and caches it, then injects the fragment a single time via
 * ProfileSearchFragment_GeneratedInjector from a lazily built FragmentComponentManager. The cached
 * wrapper is what getContext returns and what the cloned inflater uses. The cast during injection
 * works only if this object is a ProfileSearchFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvolix.anixartd.presentation.main.search.SearchPresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProfileSearchFragment<T extends SearchPresenter<?, ?>> extends SearchFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only if the host context is null and contextFixEnabled is false.
        // Because that flag is set together with contextWrapper, a true flag means a wrapper
        // already exists and is returned after detach.
        if (super.getContext() == null && this.contextFixEnabled == false) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // The null check makes creation happen once. The flag takes the value of
        // isFragmentGetContextFixDisabled for the host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Guards against a second injection when both onAttach overloads run during the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((ProfileSearchFragment_GeneratedInjector) this.generatedComponent()).inject((ProfileSearchFragment) this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper from an earlier attach is kept, so it must belong to this same activity or
        // checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileSearchFragment_GeneratedInjector) this.generatedComponent()).inject((ProfileSearchFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips locking after publication. The second check under componentLock
        // stops two racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
