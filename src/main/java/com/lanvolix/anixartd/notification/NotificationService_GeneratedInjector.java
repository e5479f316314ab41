/*
 * Hilt entry point that injects dependencies into a NotificationService instance.
 */
package com.lanvolix.anixartd.notification;

public interface NotificationService_GeneratedInjector {
    void inject(NotificationService notificationService);
}
