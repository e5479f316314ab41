/*
 * Adds dependency injection to a profile lists tab, placed between TabFragment and the concrete
 * tab fragment. On the first attach it wraps the host context, creates a FragmentComponentManager
 * on demand, and injects the subclass via ProfileListsTabFragment_GeneratedInjector. The wrapper
 * is what getContext returns, and each inflater is cloned around a new one. View models are
 * created through Hilt's fragment factory, and fields the tab needs injected are unset before
 * attach.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.lists;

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

public abstract class Hilt_ProfileListsTabFragment<U extends BasePresenter<?, ?>> extends TabFragment<U> implements GeneratedComponentManager {
    /**
     * Created on demand by generatedComponent. It is volatile so the lock-free read never sees a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Records isFragmentGetContextFixDisabled for the base context; getContext checks it when
     * there is no base context.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marks injection done before it runs, so later attaches of this instance do not inject again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The first null test avoids locking after creation, and the second, under the lock,
        // ensures a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Made once from the current base context and then kept while the field is non-null.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the flag unset, this returns null rather than handing out the old
        // wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so this tab's view models can take injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, or checkState
        // fails.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection follows super.onAttach and wrapper creation so the host is available to the
        // component manager. The cast assumes a ProfileListsTabFragment instance.
        if (!this.injected) {
            this.injected = true;
            ((ProfileListsTabFragment_GeneratedInjector) generatedComponent()).inject((ProfileListsTabFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Skips the activity comparison and depends only on the flag to inject once.
        if (!this.injected) {
            this.injected = true;
            ((ProfileListsTabFragment_GeneratedInjector) generatedComponent()).inject((ProfileListsTabFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, separate from contextWrapper, so views inflated here get a
        // context bound to this fragment.
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(viewComponentManager$FragmentContextWrapper);
    }
}
