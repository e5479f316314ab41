/*
 * Watches the flexible update's install state for AuthActivity: status 11 shows the activity's
 * downloaded-update snackbar, status 4 unregisters this listener, and every other status is
 * ignored.
 */
package com.lanvolix.anixartd.ui.activity

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class AuthActivityAppUpdatedListener(private val activity: AuthActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        val installStatus = installState.installStatus()
        if (installStatus == 11) {
            activity.showUpdateDownloadedSnackbar()
        } else if (installState.installStatus() == 4) {
            activity.appUpdateManager.unregisterListener(this)
        }
    }
}
