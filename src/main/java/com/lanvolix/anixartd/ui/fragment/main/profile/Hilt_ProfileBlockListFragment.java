package com.lanvolix.anixartd.ui.fragment.main.profile;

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
 * Base that injects the fragment on its first attach and gives out a context wrapper bound to its
 * component. Only a ProfileBlockListFragment subclass works; any other fails the casts in
 * onAttach.
 */
public abstract class Hilt_ProfileBlockListFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the first null check in generatedComponent is sound without the lock; the lock
     * keeps creation to one manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Only set once the wrapper exists; when true, getContext still returns the wrapper after
     * detach.
     */
    public boolean contextFixed;
    public final Object componentManagerLock = new Object();
    /**
     * Either onAttach overload may inject, and both can run for one attach; the flag keeps it to
     * once per instance.
     */
    public boolean injected = false;

    public Hilt_ProfileBlockListFragment(KClass kClass) {
        super(kClass);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Gives null after detach, as a plain fragment does, unless the flag above is set.
     */
    @Override
    public final Context getContext() {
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

    /**
     * Made once per instance and kept across attaches; onAttach(Activity) checks it still matches
     * the activity.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // super.onAttach first, so super.getContext() is available when the wrapper is made. An
        // old wrapper must belong to the activity attaching now, since it is not rebuilt.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileBlockListFragment_GeneratedInjector) generatedComponent()).injectProfileBlockListFragment((ProfileBlockListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileBlockListFragment_GeneratedInjector) generatedComponent()).injectProfileBlockListFragment((ProfileBlockListFragment) this);
        }
    }

    /**
     * Wraps the inflater freshly on every call so inflated views resolve through this fragment's
     * component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater availableLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return availableLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(availableLayoutInflater, this));
    }
}
