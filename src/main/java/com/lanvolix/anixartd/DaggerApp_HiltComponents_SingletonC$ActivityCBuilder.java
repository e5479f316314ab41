/*
 * Holds the parent singleton and activity-retained components plus an Activity set through
 * activity(Activity), and build() creates a new ActivityCImpl from the two parents once that
 * Activity has been supplied.
 */
package com.lanvolix.anixartd;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerApp_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public Activity activity;

  public DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // Null is rejected here at once with a NullPointerException; if activity(...) is never called,
    // the check in build() fails instead.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Only the two parent components go into the new component; the activity is passed to
    // Preconditions.checkBuilderRequirement and then dropped.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    // Each call creates a separate component, so DoubleCheck-scoped providers inside one build are
    // not shared with another.
    return new DaggerApp_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
