/*
 * Fills the notification service's field when Hilt injects it, reaching its dependency through the
 * singleton component that this instance is built with.
 */
package com.lanvolix.anixartd;

import com.lanvolix.anixartd.notification.NotificationService;

/**
 * The service component that $ServiceCBuilder builds: NotificationService gets the singleton
 * Prefs.
 */
final class DaggerApp_HiltComponents_SingletonC$ServiceCImpl extends App_HiltComponents$ServiceC {
    /**
     * Held so that inject can reach the singleton's Prefs provider; it is set in the constructor,
     * before any inject call.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerApp_HiltComponents_SingletonC$ServiceCImpl(
            DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(NotificationService notificationService) {
        // Asks the provider on each call, so this component keeps no Prefs of its own.
        notificationService.prefs = singletonCImpl.prefsProvider.get();
    }
}
