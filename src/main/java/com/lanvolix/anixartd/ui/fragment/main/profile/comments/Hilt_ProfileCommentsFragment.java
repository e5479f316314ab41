package com.lanvolix.anixartd.ui.fragment.main.profile.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.ui.fragment.main.CommonTabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.reflect.KClass;

/**
 * Base for ProfileCommentsFragment. onAttach casts this to that type, so any other subclass fails
 * when attached.
 */
public abstract class Hilt_ProfileCommentsFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends CommonTabsFragment<U, T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation publishes a fully built manager to every
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when FragmentGetContextFix is disabled. getContext then keeps handing out the wrapper
     * after super.getContext() becomes null.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Set ahead of the inject call, so members are injected at most once even if both onAttach
     * overloads run.
     */
    public boolean injected = false;

    public Hilt_ProfileCommentsFragment(KClass bindingClass) {
        super(bindingClass);
    }

    /**
     * Lazily builds the component manager once; the lock is taken only while it is still null.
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
        // While unattached this returns null, unless contextFixed permits the cached wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Routes ViewModel creation through Hilt, with the default factory as the fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Creates the wrapper on the first call only. The check in onAttach(Activity) guards against a
     * changed host.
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

        // Reattaching to another activity throws IllegalStateException, since the wrapper and
        // injected members belong to the first activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // onAttach(Context) in androidx may call onAttach(Activity) as well; this keeps injection
        // to a single run.
        if (!injected) {
            injected = true;
            ((ProfileCommentsFragment_GeneratedInjector) generatedComponent()).injectProfileCommentsFragment((ProfileCommentsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileCommentsFragment_GeneratedInjector) generatedComponent()).injectProfileCommentsFragment((ProfileCommentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper as their context, which gives them access to the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
