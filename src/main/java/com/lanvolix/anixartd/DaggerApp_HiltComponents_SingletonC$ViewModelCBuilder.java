/*
 * Gathers a SavedStateHandle and a ViewModelLifecycle, both of which build() requires, and returns
 * a view-model component with empty maps; the activity component makes a fresh builder on each
 * getHiltInternalFactoryFactory() call.
 */
package com.lanvolix.anixartd;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle retainedLifecycle;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder() {
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(
      SavedStateHandle handle) {
    // There is no null check here, unlike the activity and fragment setters, so a null handle
    // fails only when build() runs.
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(
      ViewModelLifecycle retainedLifecycle) {
    // Same as the handle setter: null is stored as given and is rejected only in build().
    this.retainedLifecycle = retainedLifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both values are passed to Preconditions.checkBuilderRequirement, the lifecycle under the
    // ViewModelLifecycle type. Neither is stored in the built component.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(retainedLifecycle, ViewModelLifecycle.class);
    return new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl();
  }
}
