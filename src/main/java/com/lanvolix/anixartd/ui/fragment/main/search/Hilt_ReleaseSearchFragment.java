/*
 * Adds Hilt injection to a search fragment whose presenter extends SearchPresenter. Attaching
 * first ensures a cached context wrapper, then injects once through
 * ReleaseSearchFragment_GeneratedInjector taken from a FragmentComponentManager that is created
 * lazily under a lock. getContext and onGetLayoutInflater expose that wrapper so inflated views
 * and callers see this fragment's component. Injection casts this to ReleaseSearchFragment.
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

public abstract class Hilt_ReleaseSearchFragment<T extends SearchPresenter<?, ?>> extends SearchFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Yields null only when no host context exists and contextFixEnabled is false. The flag
        // turns true only beside a newly created contextWrapper, so in that case the cached
        // wrapper is still returned.
        if (super.getContext() == null && this.contextFixEnabled == false) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper at most once and records isFragmentGetContextFixDisabled for the
        // same host context in contextFixEnabled.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // One attach may pass through both overloads, so the flag keeps injection to one time.
        if (!this.injected) {
            this.injected = true;
            ((ReleaseSearchFragment_GeneratedInjector) this.generatedComponent()).inject((ReleaseSearchFragment) this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Since the first wrapper is never replaced, a reattach to another activity fails this
        // checkState instead of silently reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReleaseSearchFragment_GeneratedInjector) this.generatedComponent()).inject((ReleaseSearchFragment) this);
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
        // Double-checked locking: volatile makes the published manager visible without the lock,
        // and the inner check keeps creation to one manager.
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
