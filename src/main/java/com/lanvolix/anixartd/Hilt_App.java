/*
 * Base Application that owns the singleton component: the manager's supplier builds a
 * SingletonCImpl around an ApplicationContextModule wrapping this Application, and
 * generatedComponent() returns it through the manager.
 */
package com.lanvolix.anixartd;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentManager {
  /**
   * Guards onCreate so the injection step runs at most once, even if onCreate is entered again.
   */
  public boolean isInjected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
      return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(module);
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!isInjected) {
      isInjected = true;
      // App has no members to inject; only the component and the instance types are checked
      App_GeneratedInjector injector = (App_GeneratedInjector) componentManager.generatedComponent();
      // The cast throws ClassCastException if this Application is not an App, so a wrong subclass
      // fails here at start-up.
      App app = (App) this;
      injector.getClass();
    }
    // The component check runs before super.onCreate(), so a wrong component or subclass type
    // fails before the base class start-up.
    super.onCreate();
  }
}
