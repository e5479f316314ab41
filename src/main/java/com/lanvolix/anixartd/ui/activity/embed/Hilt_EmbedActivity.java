/*
 * Moxy-based parent of EmbedActivity that lazily creates one Hilt ActivityComponentManager and
 * serves its component and ViewModel factory. The constructor registers a context listener, so
 * injection happens once before onCreate's body. onCreate then binds the saved-state holder, and
 * onDestroy clears its extras.
 */
package com.lanvolix.anixartd.ui.activity.embed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import moxy.MvpAppCompatActivity;

public abstract class Hilt_EmbedActivity extends MvpAppCompatActivity implements
    GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Double-checked locking on lock: the volatile read skips synchronization once the field is set,
   * and the second check stops racing threads from building two managers.
   */
  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  /** @return the Hilt generated Component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public Hilt_EmbedActivity() {
    super();
    // The cast requires the concrete subclass to be EmbedActivity; any other subclass fails here
    // with a ClassCastException.
    addOnContextAvailableListener(new Hilt_EmbedActivity$1((EmbedActivity) this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not a Hilt component holder, which leaves the holder null;
    // onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.setExtras(null);
    }
  }
}
