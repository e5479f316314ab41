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
 * Base for ProfileSocialFragment. Injection casts this to that type, so another subclass throws a
 * ClassCastException when it attaches.
 */
public abstract class Hilt_ProfileSocialFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    /**
     * Volatile so that the second null check in generatedComponent never sees a half-constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Records whether FragmentGetContextFix is disabled. If so, getContext returns the wrapper
     * even once the fragment is detached.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so a second onAttach call skips injection instead of overwriting
     * members.
     */
    public boolean injected = false;

    public Hilt_ProfileSocialFragment(KClass bindingClass) {
        super(bindingClass);
    }

    /**
     * The component is built lazily, and only once, under componentLock.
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
        // Returns null while unattached unless contextFixed allows the cached wrapper through.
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
     * Only the first call creates the wrapper. It stays bound to that host for the fragment's
     * lifetime.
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

        // A reattach to another activity throws IllegalStateException rather than reusing a
        // wrapper tied to the old one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // super.onAttach(Context) may route through onAttach(Activity); the flag makes sure
        // injection happens once.
        if (!injected) {
            injected = true;
            ((ProfileSocialFragment_GeneratedInjector) generatedComponent()).injectProfileSocialFragment((ProfileSocialFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileSocialFragment_GeneratedInjector) generatedComponent()).injectProfileSocialFragment((ProfileSocialFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets inflated views resolve bindings from this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
