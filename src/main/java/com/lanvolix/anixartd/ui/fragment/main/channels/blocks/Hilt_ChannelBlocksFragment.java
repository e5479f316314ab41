package com.lanvolix.anixartd.ui.fragment.main.channels.blocks;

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
 * The concrete subclass must be ChannelBlocksFragment, or the casts in onAttach throw.
 */
public abstract class Hilt_ChannelBlocksFragment<U extends BasePresenter<?,?>, T extends ViewBinding>
 extends BaseFragment<U, T>
 implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  public Hilt_ChannelBlocksFragment(KClass aClass) {
    super(aClass);
  }

  /**
   * Runs once; the wrapper keeps the first base context for the fragment's whole life.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
      // Before attach this returns null, unless the FragmentGetContextFix flag is set.
      if (super.getContext() == null && !contextFixEnabled) {
          return null;
      }
      initializeComponentContext();
      return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that leads back to this fragment, so view injection can reach
    // its component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, so the flag limits injection to once per
    // instance.
    if (!injected) {
      injected = true;
      ((ChannelBlocksFragment_GeneratedInjector) generatedComponent())
          .injectChannelBlocksFragment((ChannelBlocksFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper already exists for a different activity, because it would still hold the
    // old context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChannelBlocksFragment_GeneratedInjector) generatedComponent())
          .injectChannelBlocksFragment((ChannelBlocksFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // A volatile field plus a second check under the lock means racing callers create only one
    // manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
