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
 * Base that injects the fragment on first attach and provides a context wrapper bound to its
 * component. The subclass must be ProfileChangeLoginHistoryFragment; otherwise the casts in
 * onAttach throw.
 */
public abstract class Hilt_ProfileChangeLoginHistoryFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free null check in generatedComponent never sees a partly built
     * manager; the lock makes creation happen once.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Becomes true only after the wrapper is built; then getContext keeps handing out the wrapper
     * after detach.
     */
    public boolean contextFixed;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can fire for one attach, so this limits injection to once per
     * instance, across reattaches too.
     */
    public boolean injected = false;

    public Hilt_ProfileChangeLoginHistoryFragment(KClass kClass) {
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
     * Null after detach, matching a plain fragment, unless the flag disables that.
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
     * Built on first need and never replaced; that is why onAttach(Activity) checks the activity.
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
        // super.onAttach runs first so super.getContext() exists when the wrapper is built. A
        // wrapper from an earlier attach must belong to this same activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileChangeLoginHistoryFragment_GeneratedInjector) generatedComponent()).injectProfileChangeLoginHistoryFragment((ProfileChangeLoginHistoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileChangeLoginHistoryFragment_GeneratedInjector) generatedComponent()).injectProfileChangeLoginHistoryFragment((ProfileChangeLoginHistoryFragment) this);
        }
    }

    /**
     * Each call clones the inflater with a new wrapper so inflated views resolve through this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater availableLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return availableLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(availableLayoutInflater, this));
    }
}
