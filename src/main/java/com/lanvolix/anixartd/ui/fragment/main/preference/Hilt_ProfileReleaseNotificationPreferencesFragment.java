package com.lanvolix.anixartd.ui.fragment.main.preference;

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
 * Base for the fragment: it injects the fragment on first attach and hands out a context wrapper
 * tied to the fragment's component. The concrete subclass must be
 * ProfileReleaseNotificationPreferencesFragment, or the casts in onAttach throw
 * ClassCastException.
 */
public abstract class Hilt_ProfileReleaseNotificationPreferencesFragment<U extends BasePresenter<?, ?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null test in generatedComponent never sees a half-built manager;
     * the lock makes sure only one manager is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only inside ensureContextWrapper, so when true the wrapper already exists and getContext
     * keeps returning it even after detach.
     */
    public boolean contextFixed;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag limits injection to once per
     * instance, reattaches included.
     */
    public boolean injected = false;

    public Hilt_ProfileReleaseNotificationPreferencesFragment(KClass kClass) {
        super(kClass);
    }

    /**
     * Double-checked lazy creation; every caller gets the same manager's component.
     */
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
     * Returns null once detached, as a plain fragment does, unless the flag turned that off.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The fragment's own default factory is passed in as the fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once per instance; a later attach keeps the first wrapper, which is why
     * onAttach(Activity) checks the activity.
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
        // super.onAttach runs first so super.getContext() is set when the wrapper is built. An
        // existing wrapper is never replaced, so it must belong to the same activity that is
        // attaching now.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileReleaseNotificationPreferencesFragment_GeneratedInjector) generatedComponent()).injectProfileReleaseNotificationPreferencesFragment((ProfileReleaseNotificationPreferencesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileReleaseNotificationPreferencesFragment_GeneratedInjector) generatedComponent()).injectProfileReleaseNotificationPreferencesFragment((ProfileReleaseNotificationPreferencesFragment) this);
        }
    }

    /**
     * Each call wraps the inflater anew, so views inflated for this fragment resolve through its
     * component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater availableLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return availableLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(availableLayoutInflater, this));
    }
}
