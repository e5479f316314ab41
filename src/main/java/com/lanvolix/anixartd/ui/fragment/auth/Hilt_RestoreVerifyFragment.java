package com.lanvolix.anixartd.ui.fragment.auth;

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
 * Base for RestoreVerifyFragment. It creates the fragment's Hilt component and injects the
 * fragment a single time, on first attach.
 */
public abstract class Hilt_RestoreVerifyFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * The field is volatile so the read outside the lock never sees a partly published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RestoreVerifyFragment(KClass kclass) {
        super(kclass);
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        // A detached fragment returns null unless contextFixed is set. Otherwise the wrapper built
        // earlier is still returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models go through Hilt's factory, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created only once. contextFixed comes from the first base context
            // seen.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to another activity fails the precondition, since the wrapper and the
        // injected objects are bound to the first one.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag makes injection happen once, even if both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            RestoreVerifyFragment_GeneratedInjector injector = (RestoreVerifyFragment_GeneratedInjector) this.generatedComponent();
            RestoreVerifyFragment fragment = (RestoreVerifyFragment) this;
            injector.inject(fragment);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RestoreVerifyFragment_GeneratedInjector injector = (RestoreVerifyFragment_GeneratedInjector) this.generatedComponent();
            RestoreVerifyFragment fragment = (RestoreVerifyFragment) this;
            injector.inject(fragment);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        Context context = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(context);
    }
}
