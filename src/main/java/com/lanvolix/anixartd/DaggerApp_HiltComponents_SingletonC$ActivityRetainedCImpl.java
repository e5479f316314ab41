/*
 * Sits between the singleton and activity components: it keeps one ActivityRetainedLifecycle,
 * built on the first getActivityRetainedLifecycle() call and cached by DoubleCheck, and hands out
 * activity component builders that share this component as their retained parent.
 */
package com.lanvolix.anixartd;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends App_HiltComponents$ActivityRetainedC {
  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // DoubleCheck makes the RetainedLifecycleImpl a single instance per retained component, so
    // every caller of getActivityRetainedLifecycle() gets the same lifecycle object.
    this.retainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A new builder is made per call; every activity component built from it shares singletonCImpl
    // and this retained component.
    return new DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedLifecycleProvider.get();
  }

  /**
   * Has no id or component references because its only binding, the retained lifecycle, needs no
   * dependencies.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
