/*
 * Adds Hilt injection to a BaseFragment that is typed by a presenter and a ViewBinding. The
 * binding class goes straight to BaseFragment. On attach the fragment builds and caches a context
 * wrapper, then injects itself once through ReleaseStreamingPlatformFragment_GeneratedInjector
 * from a lazily created FragmentComponentManager. getContext and the cloned layout inflater both
 * use the cached wrapper, and the injection cast requires the object to be a
 * ReleaseStreamingPlatformFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.streaming;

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

public abstract class Hilt_ReleaseStreamingPlatformFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Forwards the binding class to BaseFragment unchanged.
     */
    public Hilt_ReleaseStreamingPlatformFragment(KClass bindingClass) {
        super(bindingClass);
    }

    @Override
    public final Context getContext() {
        // Returns null only if the host context is null and contextFixEnabled is false. That flag
        // becomes true only where contextWrapper is also assigned, so otherwise the cached wrapper
        // is returned even while detached.
        if (super.getContext() == null && this.contextFixEnabled == false) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once per instance. contextFixEnabled holds the result of
        // isFragmentGetContextFixDisabled for the same host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Both onAttach overloads can run for a single attach, so this flag limits injection to
        // one call.
        if (!this.injected) {
            this.injected = true;
            ((ReleaseStreamingPlatformFragment_GeneratedInjector) this.generatedComponent()).inject((ReleaseStreamingPlatformFragment) this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from a previous attach is never replaced, so attaching to a different activity
        // makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReleaseStreamingPlatformFragment_GeneratedInjector) this.generatedComponent()).inject((ReleaseStreamingPlatformFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the fragment's own default factory as the fallback passed to Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check prevents two threads from each creating a manager.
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
