package com.lanvolix.anixartd.ui.fragment.main.profile.videos;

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
 * Base of ProfileReleaseVideoAppealsFragment that owns its fragment component and wraps its
 * context. onAttach casts this to that subclass, so no other class may extend it.
 */
public abstract class Hilt_ProfileReleaseVideoAppealsFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager = null;
    // Whether the fragment getContext() fix is disabled for this app
    public boolean contextFixed;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileReleaseVideoAppealsFragment(KClass clazz) {
        super(clazz);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field lets the unlocked check skip the lock once set. The second check
        // under the lock keeps a single manager when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no attached context this returns null, as the platform does. The exception is when
        // contextFixed is set: then the wrapper built at attach is still returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once and the flag is read at the same time. Both therefore reflect
     * the first context this fragment was attached to.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check only applies from the second attach on. The activity behind the kept wrapper
        // must be the one being attached.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards against double injection when both onAttach overloads run, or on reattach. It is
        // marked before injecting, so an injection that throws is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProfileReleaseVideoAppealsFragment_GeneratedInjector) generatedComponent()).injectProfileReleaseVideoAppealsFragment((ProfileReleaseVideoAppealsFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProfileReleaseVideoAppealsFragment_GeneratedInjector) generatedComponent()).injectProfileReleaseVideoAppealsFragment((ProfileReleaseVideoAppealsFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context carries this fragment, so inflated views can find the
        // fragment component.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }
}
