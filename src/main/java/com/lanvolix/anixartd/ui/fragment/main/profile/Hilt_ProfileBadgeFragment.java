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
 * Base that injects the fragment on first attach and supplies a context wrapper bound to its
 * component. The subclass must be ProfileBadgeFragment, or the casts in onAttach fail.
 */
public abstract class Hilt_ProfileBadgeFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager; creation
     * under the lock happens only once.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True only after the wrapper exists; then getContext returns that wrapper even after detach.
     */
    public boolean contextFixed;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, which may both run for one attach; injection happens once
     * per instance.
     */
    public boolean injected = false;

    public Hilt_ProfileBadgeFragment(KClass kClass) {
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
     * Null after detach, like a plain fragment, unless the flag says otherwise.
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
     * Created once; later attaches reuse it, hence the activity check in onAttach(Activity).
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
        // super.onAttach comes first so super.getContext() is ready for the wrapper. A wrapper
        // kept from an earlier attach must point at the same activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileBadgeFragment_GeneratedInjector) generatedComponent()).injectProfileBadgeFragment((ProfileBadgeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileBadgeFragment_GeneratedInjector) generatedComponent()).injectProfileBadgeFragment((ProfileBadgeFragment) this);
        }
    }

    /**
     * A fresh wrapper around the inflater on each call, so inflated views resolve through this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater availableLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return availableLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(availableLayoutInflater, this));
    }
}
