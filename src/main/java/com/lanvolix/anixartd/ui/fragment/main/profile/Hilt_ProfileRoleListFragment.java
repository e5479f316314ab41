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
 * Base for ProfileRoleListFragment. onAttach casts this to that type, so any other subclass fails
 * with a ClassCastException on attach.
 */
public abstract class Hilt_ProfileRoleListFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when FragmentGetContextFix is disabled. getContext then keeps returning the wrapper
     * even after super.getContext() has gone null.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so injection runs at most once per instance, even when both
     * onAttach overloads fire.
     */
    public boolean injected = false;

    public Hilt_ProfileRoleListFragment(KClass bindingClass) {
        super(bindingClass);
    }

    /**
     * The manager is created once under componentLock; later calls read the volatile field without
     * locking.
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
        // Before attach or after detach this returns null, unless contextFixed was set.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * ViewModels go through Hilt's factory, which falls back to the fragment's default factory for
     * classes it does not inject.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * The wrapper is built only on the first call and then kept. A later host is never picked up,
     * which is why onAttach(Activity) checks the activity.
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

        // Attaching to a different activity throws IllegalStateException, because the wrapper and
        // the injected members belong to the first one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The androidx Fragment.onAttach(Context) can itself call onAttach(Activity), so both
        // paths may run; this flag keeps injection to one.
        if (!injected) {
            injected = true;
            ((ProfileRoleListFragment_GeneratedInjector) generatedComponent()).injectProfileRoleListFragment((ProfileRoleListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileRoleListFragment_GeneratedInjector) generatedComponent()).injectProfileRoleListFragment((ProfileRoleListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the fragment's wrapper as their context, so they
        // can reach the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
