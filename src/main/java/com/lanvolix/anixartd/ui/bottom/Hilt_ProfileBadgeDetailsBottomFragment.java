package com.lanvolix.anixartd.ui.bottom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.reflect.KClass;

/**
 * Base for ProfileBadgeDetailsBottomFragment. T is the view binding type passed to
 * BaseBottomFragment.
 */
public abstract class Hilt_ProfileBadgeDetailsBottomFragment<T extends ViewBinding>
        extends BaseBottomFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixNeeded;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileBadgeDetailsBottomFragment(KClass kc) {
        super(kc);
    }

    @Override
    public final Object generatedComponent() {
        // Rechecked under the lock, so concurrent first calls still yield one
        // FragmentComponentManager.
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
        // Returns null while detached unless the flag set at first wrapping is true. In that case
        // the wrapper from the first attach comes back.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Made once and never replaced, so every later call keeps the first context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Runs before ensureContextWrapper so the existing wrapper is compared with the new
        // activity. On first attach it is null and the check holds.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both overloads can run for one attach. This flag is never reset, so the component is
        // fetched once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement ProfileBadgeDetailsBottomFragment_GeneratedInjector, or
        // this cast fails.
        ProfileBadgeDetailsBottomFragment_GeneratedInjector injector = (ProfileBadgeDetailsBottomFragment_GeneratedInjector) generatedComponent();
        ProfileBadgeDetailsBottomFragment fragment = (ProfileBadgeDetailsBottomFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ProfileBadgeDetailsBottomFragment_GeneratedInjector injector = (ProfileBadgeDetailsBottomFragment_GeneratedInjector) generatedComponent();
        ProfileBadgeDetailsBottomFragment fragment = (ProfileBadgeDetailsBottomFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call gives inflated views a context tied to this fragment.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
