/*
 * Lazily creates the Hilt service component for the notification service and injects its
 * dependencies once, when the service is created.
 */
package com.lanvolix.anixartd.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotificationService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock make sure only one
        // ServiceComponentManager is built even if several threads call this at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // The injected flag keeps a second onCreate call from injecting again; injection runs
        // before super.onCreate so members are set when the base setup runs.
        if (!this.injected) {
            this.injected = true;
            ((NotificationService_GeneratedInjector) generatedComponent()).inject((NotificationService) this);
        }
        super.onCreate();
    }
}
