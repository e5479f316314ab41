/*
 * Reacts to a notification preference on a NotificationsPreferenceFragment. A change of value
 * selects every type, resets the list or clears the checks; a click resets the list in mode 1 and
 * opens the release notification screen in any other mode.
 */
package unnamed

import androidx.preference.Preference
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment

class NotificationPreferenceListener(
    val fragment: NotificationsPreferenceFragment,
    val mode: Int
) : Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (newValue == 1) {
            // Every type is selected by its index: with three notificationTypes, the list becomes
            // [0, 1, 2].
            fragment.selectedNotificationTypes!!.clear()
            var index = 0
            for (key in fragment.notificationTypes!!) {
                fragment.selectedNotificationTypes!!.add(index++)
            }
            fragment.refreshViews()
            fragment.setChecked(fragment.selectedNotificationTypes, false)
            return true
        } else if (newValue == 2) {
            fragment.resetList()
            return true
        } else if (newValue == 3) {
            fragment.setChecked(null, true)
            return true
        }
        // Every value, known or unknown, is accepted, so the preference always keeps the new
        // value.
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (mode) {
            1 -> {
                fragment.resetList()
                return true
            }

            else -> {
                fragment.navigation?.showFragment(ProfileReleaseNotificationPreferencesFragment())
                return true
            }
        }
    }
}
