package com.lanvolix.anixartd.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for BlogCreateDialogFragment: it wraps the fragment's context, builds its component lazily and
 * injects it during attach.
 */
public abstract class Hilt_BlogCreateDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The wrapper is built only once, so later calls keep the first wrapper and the flag read
   * alongside it.
   */
  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach the flag is still false, so callers get null rather than a wrapper
    // around no context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This holds on the first attach, or when the new activity is the one the existing wrapper
    // already belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    // Both onAttach overloads can run for one attach, and the same object may be attached again,
    // so the flag limits inject to one call.
    if (!injected) {
      injected = true;
      ((BlogCreateDialogFragment_GeneratedInjector) generatedComponent()).injectBlogCreateDialogFragment((BlogCreateDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // The Activity overload may already have injected during super.onAttach, so this often finds
    // the flag set.
    if (!injected) {
      injected = true;
      ((BlogCreateDialogFragment_GeneratedInjector) generatedComponent()).injectBlogCreateDialogFragment((BlogCreateDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a fresh wrapper tied to it, not the bare host
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // This is a double-checked lock: the volatile field lets the unlocked read skip the lock once
    // a manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
