package com.lanvolix.anixartd.ui.fragment.main.profile.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.ui.fragment.main.TabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for ProfileCommentsTabFragment. Unlike the other bases it takes no binding class, and
 * onAttach casts this to ProfileCommentsTabFragment.
 */
public abstract class Hilt_ProfileCommentsTabFragment<U extends BasePresenter<?, ?>> extends TabFragment<U> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the manager
     * safely.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when FragmentGetContextFix is disabled; getContext then returns the wrapper even after
     * detach.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated onAttach calls never inject twice.
     */
    public boolean injected = false;

    /**
     * The manager is created once, under componentLock, the first time it is needed.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host, unless contextFixed is set.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Builds the wrapper once and keeps it; onAttach(Activity) rejects a different host.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);

            superContext = super.getContext();
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if the fragment is reattached to a different activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads can fire during a single attach; only the first one injects.
        if (!injected) {
            injected = true;
            ((ProfileCommentsTabFragment_GeneratedInjector) generatedComponent()).injectProfileCommentsTabFragment((ProfileCommentsTabFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileCommentsTabFragment_GeneratedInjector) generatedComponent()).injectProfileCommentsTabFragment((ProfileCommentsTabFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapper context and can reach this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
