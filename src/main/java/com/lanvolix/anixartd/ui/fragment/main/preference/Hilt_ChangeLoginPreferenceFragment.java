package com.lanvolix.anixartd.ui.fragment.main.preference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.reflect.KClass;

/**
 * Base for ChangeLoginPreferenceFragment built on BaseFragment, not the preference base. It holds
 * its component, wraps its context and injects once on attach.
 */
public abstract class Hilt_ChangeLoginPreferenceFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    /**
     * Keeps a repeated onAttach on this instance from injecting a second time.
     */
    public boolean injected = false;

    public Hilt_ChangeLoginPreferenceFragment(KClass kClass) {
        super(kClass);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read keeps repeat calls cheap, and the locked re-check creates exactly one
        // manager.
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
    public final Context getContext() {
        // Returns null only with no host context and the flag false. Otherwise a wrapper is built,
        // even around a null context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be built from this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once, so the wrapper and the flag both keep the first host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A repeat attach must target the activity the existing wrapper resolves to, or the state
        // check fails.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so re-entry never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((ChangeLoginPreferenceFragment_GeneratedInjector) generatedComponent()).injectChangeLoginPreferenceFragment((ChangeLoginPreferenceFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check and only ensures the wrapper and injection.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChangeLoginPreferenceFragment_GeneratedInjector) generatedComponent()).injectChangeLoginPreferenceFragment((ChangeLoginPreferenceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper around the inflater's context that is tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
