package com.lanvolix.anixartd.ui.fragment.auth;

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
 * Base for SignUpWithVkFragment; the casts in both onAttach overloads assume this instance is a
 * SignUpWithVkFragment.
 */
public abstract class Hilt_SignUpWithVkFragment<U extends BasePresenter<?,?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {

  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentLock = new java.lang.Object();

  /**
   * Both onAttach overloads share this flag, so whichever runs first injects and the other skips.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

      public Hilt_SignUpWithVkFragment(final KClass presenterClass) {
      super(presenterClass);
  }

  // The component manager is created lazily with double-checked locking.
  @Override
public final java.lang.Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock){
        if (componentManager == null){
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
 public final android.content.Context getContext() {
    // Returns null before attach. After detach it also returns null, unless contextFixed is set,
    // in which case the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
 public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment, so they resolve bindings through it.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only once and reads super.getContext(), so it must run after
   * super.onAttach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Members are injected only once per instance.
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      ((SignUpWithVkFragment_GeneratedInjector) generatedComponent()).inject((SignUpWithVkFragment) this);
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);

    // A retained fragment re-attached to another activity would keep a stale context wrapper.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SignUpWithVkFragment_GeneratedInjector) generatedComponent()).inject((SignUpWithVkFragment) this);
    }
  }
}
