/*
 * Builds the service component from the singleton component after a Service has been supplied; the
 * setter accepts only Hilt_NotificationService instances.
 */
package com.lanvolix.anixartd;

import android.app.Service;

import com.lanvolix.anixartd.notification.Hilt_NotificationService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerApp_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public Hilt_NotificationService service;

  public DaggerApp_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // The cast throws ClassCastException for any other Service subclass, while null passes the
    // cast and is caught only by the check in build().
    this.service = (Hilt_NotificationService) service;
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    // The service is only checked; the new component receives just the singleton parent.
    return new DaggerApp_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
  }
}
