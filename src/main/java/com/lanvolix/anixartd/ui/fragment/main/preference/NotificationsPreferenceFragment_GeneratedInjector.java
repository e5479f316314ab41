/*
 * Hilt contract for injecting dependencies into a NotificationsPreferenceFragment instance.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

public interface NotificationsPreferenceFragment_GeneratedInjector {
    void injectNotificationsPreferenceFragment(NotificationsPreferenceFragment notificationsPreferenceFragment);
}
