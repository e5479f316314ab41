/*
 * Hilt entry point that injects dependencies into a NotificationsFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.notifications;

public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
